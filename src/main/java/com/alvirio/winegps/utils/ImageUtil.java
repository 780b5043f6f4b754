/*
 * Static helpers for image bytes and bitmaps: encode a Bitmap as PNG, download a URL body, read a
 * stream or a file range into bytes, decode a scaled or center-cropped thumbnail, report an
 * image's MIME subtype, and blur a bitmap with RenderScript. getHtmlByteArray feeds its connection
 * stream into inputStreamToByte; the other methods stand alone, and most of them report failure by
 * logging and returning null.
 */
package com.alvirio.winegps.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import junit.framework.Assert;

public class ImageUtil {

    private static final String TAG = "SDK_Sample.ImageUtil";

    // 解码时允许的最大像素数，超过则增大采样率
    private static final int MAX_DECODE_PICTURE_SIZE = 1920 * 1440;

    /**
     * 把bitmap转换成byteArray
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect; the encoded bytes are
        // already in output before any recycle.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 根据 Url 获取html文档并转换成 byteArray
     */
    public static byte[] getHtmlByteArray(final String url) {
        URL htmlUrl;
        InputStream inStream = null;
        try {
            htmlUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) htmlUrl
                    .openConnection();
            // Only a 200 response opens the stream; any other code or an exception leaves inStream
            // null.
            if (connection.getResponseCode() == 200) {
                inStream = connection.getInputStream();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A null inStream makes inputStreamToByte return null, because the failing read is caught
        // there.
        return inputStreamToByte(inStream);
    }

    /**
     * 把 InputStream 转换成 byteArray
     */
    public static byte[] inputStreamToByte(InputStream is) {
        try {
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            // Copies one byte per read until -1 marks end of stream; a null or failing stream is
            // caught and gives null.
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            byte imgdata[] = bytestream.toByteArray();
            bytestream.close();
            return imgdata;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 从文件中解析 byte 数据
     */

    public static byte[] readFromFile(String fileName, int offset, int len) {

        if (fileName == null) return null;

        File file = new File(fileName);
        if (!file.exists()) return null;

        // len -1 means the whole file length, so it passes the bounds check only with offset 0.
        if (len == -1) len = (int) file.length();

        int len2 = offset + len;

        Log.d(TAG, "readFromFile : offset = " + offset + " len = " + len + " offset + len = " + len2);

        if (offset < 0) {
            Log.e(TAG, "readFromFile invalid offset:" + offset);
            return null;
        }
        if (len <= 0) {
            Log.e(TAG, "readFromFile invalid len:" + len);
            return null;
        }

        // Rejects ranges past the end, e.g. a 100-byte file with offset 40 and len 70 gives 110 >
        // 100 and returns null.
        if (len2 > (int) file.length()) {
            Log.e(TAG, "readFromFile invalid file len:" + file.length());
            return null;
        }
        byte[] b = null;
        try {
            RandomAccessFile in = new RandomAccessFile(fileName, "r");
            b = new byte[len]; //创建合适的文件大小
            in.seek(offset);
            in.readFully(b);
            in.close();
        } catch (Exception e) {
            Log.e(TAG, "readFromFile : errMsg = " + e.getMessage());
            e.printStackTrace();
        }
        return b;
    }


    /**
     * 从选择的图片中获得经过缩放的 bitmap
     *
     * @param imgPath 源图片路径
     * @param height  指定输出图像高度
     * @param width   指定输出图像宽度
     * @param crop    指定输出的图像是否需要按照长宽比进行裁减图片
     * @return 返回的图像bitmap, 可能为null
     */
    public static Bitmap extractThumbNail(final String imgPath, final int height, final int width, final boolean crop) {
        // Assert throws an AssertionFailedError for a null or empty path or a non-positive size.
        Assert.assertTrue(imgPath != null && !imgPath.equals("")
                && height > 0 && width > 0);

        Bitmap bmp = null;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        try {
            // This pass only fills outWidth, outHeight and outMimeType; no pixels are decoded.
            opts.inJustDecodeBounds = true;
            bmp = BitmapFactory.decodeFile(imgPath, opts);
            if (bmp != null) {
                bmp.recycle();
            }

            Log.d(TAG, "extractThumbNail: round=" + width + "x" + height
                    + ", crop=" + crop);
            // beY and beX say how many times larger the source is than the target on each axis.
            final double beY = opts.outHeight * 1.0 / height;
            final double beX = opts.outWidth * 1.0 / width;
            Log.d(TAG, "extractThumbNail: extract beX = " + beX + ", beY = " + beY);
            // Crop takes the smaller ratio so the result still covers the target before trimming,
            // and fit takes the larger so it fits inside. E.g. a 4000x3000 source with width 200
            // and height 200 gives beX 20 and beY 15, so crop samples by 15 and fit by 20.
            opts.inSampleSize = (int) (crop ? (beY > beX ? beX : beY) : (beY < beX ? beX
                    : beY));
            if (opts.inSampleSize <= 1) {
                opts.inSampleSize = 1;
            }

            // NOTE: out of memory error
            while (opts.outHeight * opts.outWidth / opts.inSampleSize > MAX_DECODE_PICTURE_SIZE) {
                // The sample rises until the pixel count divided by the sample is at most
                // MAX_DECODE_PICTURE_SIZE; an 8000x6000 source that starts lower stops at 18.
                opts.inSampleSize++;
            }

            // 一边取目标尺寸，另一边按原图长宽比换算
            final boolean fitWidth = crop ? beY > beX : beY < beX;
            // Continuing the example, crop keeps height 200 with width 200*4000/3000 = 266, and
            // fit keeps width 200 with height 200*3000/4000 = 150.
            final int desWidth = fitWidth ? width
                    : (int) (height * 1.0 * opts.outWidth / opts.outHeight);
            final int desHeight = fitWidth ? (int) (width * 1.0 * opts.outHeight / opts.outWidth)
                    : height;

            opts.inJustDecodeBounds = false;
            bmp = BitmapFactory.decodeFile(imgPath, opts);
            if (bmp == null) {
                Log.e(TAG, "bitmap decode failed");
                return null;
            }
            Log.i(TAG, "bitmap decoded size=" + bmp.getWidth() + "x" + bmp.getHeight());
            // The sample size shrinks only coarsely, so the decoded bitmap is rescaled to exactly
            // desWidth x desHeight.
            final Bitmap bmp2 = Bitmap.createScaledBitmap(bmp, desWidth, desHeight, true);
            if (bmp2 != null) {
                bmp.recycle();
                bmp = bmp2;
            }

            if (!crop) return bmp;

            // The center crop offsets are half the excess, e.g. (266 - 200) >> 1 = 33 on x and 0
            // on y, giving a 200x200 result.
            final Bitmap bmp3 = Bitmap.createBitmap(bmp, (bmp.getWidth() - width) >> 1,
                    (bmp.getHeight() - height) >> 1, width, height);
            if (null == bmp3) {
                return bmp;
            }

            bmp.recycle();

            Log.i(TAG, "bitmap croped size=" + bmp3.getWidth() + "x"
                    + bmp3.getHeight());
            return bmp3;

        } catch (final OutOfMemoryError e) {
            Log.e(TAG, "decode bitmap failed: " + e.getMessage());
        }

        return null;
    }

    /**
     * 根据路径，判断是否是哪一种类型的图片格式，png or jpg or ... 格式
     * @param imgPath
     * @return
     */
    public static String getPictureType(String imgPath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, opts);

        // image/png image/jpg 或 image/jpeg
        String contentType = opts.outMimeType;
        // substring(6) drops the "image/" prefix, so "image/png" becomes "png"; an unreadable file
        // leaves outMimeType empty and returns the fixed message instead.
        if (TextUtils.isEmpty(contentType)) contentType = "未能识别的图片";
        else contentType = contentType.substring(6, contentType.length());
        return contentType;
    }

    /**
     * 高斯模糊算法
     * @param context
     * @param bitmap  原始图
     * @param radius  模糊半径，该值可在0～25之间变化
     * @return  返回操作之后的图片
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius){
        //Scale the bitmap down to a quarter and create the output bitmap from it
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/4, bitmap.getHeight()/4, false);
        // The input was shrunk to a quarter per side (e.g. 800x600 becomes 200x150), which makes
        // the blur cheaper and stronger relative to the image; the caller's bitmap is not
        // modified.
        Bitmap outBitmap = Bitmap.createBitmap(scaledBitmap);
        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);

        //Create an script to execute Renderscript code
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //Create type of allocations that shoud be the input and the output
        Allocation allIn = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);

        //Set the blur radius
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The radius is set only on API 17 and above; below that the script's default is used.
            blurScript.setRadius(radius);
        }

        blurScript.setInput(allIn);

        //Perform the blur
        blurScript.forEach(allOut);

        //Copy the output to the blurred bitmap
        allOut.copyTo(outBitmap);

        // The allocations, the script and the RenderScript context are released once the result is
        // copied out, so each call creates and frees its own context.
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return outBitmap;
    }

}
