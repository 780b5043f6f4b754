/*
 * Shares content out of the app: it builds WeChat share requests, shows a full-screen share popup
 * that renders a caller-supplied view into a PNG, and copies text to the clipboard. The popup and
 * its image path live in two static fields, so one share popup is tracked at a time.
 * showSharePopupWindow resets the path, and dismissSharePopupwindow clears it again. Click
 * handlers inside the popup pass the rendered file path to the caller's listener through the
 * clicked view's tag. getBitmap and the two save methods turn a view into a file, and
 * getBitmapBytes shrinks a bitmap into a WeChat thumbnail.
 */
package com.alvirio.winegps.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.PopupwindowCommonShareBinding;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareUtils {
    /**
     * The popup last created, kept so that a new call or dismissSharePopupwindow can close it.
     */
    private static PopupWindow sharePopupWindow;
    /**
     * Path of the PNG rendered for the open popup. Null means it has not been rendered yet, so the
     * first share click renders it and later clicks reuse it.
     */
    private static String savePath;

    /**
     * Sends a WeChat share request through MyApplication.api. wxSceneType 0 picks the chat
     * session, and any other value picks the timeline. If WeChat is not installed, it only shows a
     * toast and returns.
     */
    public static void shareActivityToWx(Context mContext, int wxSceneType, String title, String description, String imgUrl) {
        if (!MyApplication.api.isWXAppInstalled()) {
            ToastUtils.ToastShow(mContext, "您还未安装微信客户端");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://h5.app-host.example/project/share_mid/index.html";

        WXImageObject wxImageObject = new WXImageObject();
        wxImageObject.setImagePath(imgUrl);

        WXMediaMessage msg = new WXMediaMessage(webpage);

        if (title != null) {
            // Titles of up to 512 characters pass unchanged. A longer one is cut to its first 450
            // characters plus "...", so a 600-character title becomes 453 characters.
            if (title.length() <= 512) {
                msg.title = title;
            } else {
                msg.title = title.substring(0, 450) + "...";
            }
        } else {
            msg.title = title;
        }
        if (description != null) {
            // Same rule for the description, with limits 1024 and 800: a 1500-character
            // description becomes 803 characters.
            if (description.length() <= 1024) {
                msg.description = description;
            } else {
                msg.description = description.substring(0, 800) + "...";
            }
        } else {
            msg.description = description;
        }
        msg.mediaObject = wxImageObject;

        // The thumbnail is always the launcher icon, turned into an 80x80 JPEG by getBitmapBytes;
        // false leaves the decoded icon unrecycled.
        Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher);
        msg.thumbData = getBitmapBytes(thumb, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id for this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = wxSceneType == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        MyApplication.api.sendReq(req);
    }

    /**
     * 弹出分享页
     */
    public static void showSharePopupWindow(View anchor, View shareContentView, View.OnClickListener onClickListener) {
        // An earlier popup is closed first, so the static field refers to a single window.
        if (sharePopupWindow != null) {
            if (sharePopupWindow.isShowing()) {
                sharePopupWindow.dismiss();
            }
        }
        // Cleared so that the new popup renders its own content instead of reusing the previous
        // popup's image file.
        savePath = null;
        PopupwindowCommonShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(anchor.getContext()), R.layout.popupwindow_common_share, null, false);
        // Full-screen and focusable, so the popup takes touches and input focus;
        // SOFT_INPUT_ADJUST_RESIZE lets it resize when the keyboard shows.
        sharePopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        sharePopupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        sharePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setOutsideTouchable(true);
        sharePopupWindow.setTouchable(true);
        // Wraps the caller's listener for the QQ and WeChat targets. It renders llAddVg to a PNG
        // on the first click only, stores the path as the clicked view's tag, then forwards the
        // click, so the caller reads view.getTag() to get the file.
        View.OnClickListener mShareListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null == savePath) {
                    Bitmap bitmap = getBitmap(binding.llAddVg);
                    savePath = saveBitmap(bitmap);
                }
                view.setTag(savePath);
                onClickListener.onClick(view);
            }
        };

        // The root, copy-link and cancel views go straight to the caller's listener without
        // rendering, so this code sets no tag on them.
        binding.clRoot.setOnClickListener(onClickListener);
        binding.llToQqGroup.setOnClickListener(mShareListener);
        binding.llToWechatFri.setOnClickListener(mShareListener);
        binding.llToWechatGroup.setOnClickListener(mShareListener);
        binding.llCopyLink.setOnClickListener(onClickListener);
        binding.llToQqFri.setOnClickListener(mShareListener);
        // The caller's content goes into llAddVg, which is the area captured for both sharing and
        // saving.
        binding.llAddVg.addView(shareContentView);
        binding.tvCancel.setOnClickListener(onClickListener);
        // Saving renders and writes a new file in DCIM on every click, independent of savePath,
        // and passes that path as the tag.
        binding.tvSavePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bitmap = getBitmap(binding.llAddVg);
                view.setTag(saveDICMBitmap(bitmap));
                onClickListener.onClick(view);
            }
        });


        if (sharePopupWindow != null) {
            if (!sharePopupWindow.isShowing()) {
                sharePopupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    /**
     * Puts urlStr on the system clipboard as plain text labelled WineGps, replacing the current
     * clip.
     */
    public static void saveToClipBoard(Context context, String urlStr) {
        //获取粘贴板管理器
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText("WineGps", urlStr);
        //添加Clip到粘贴板
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * 将View转为Bitmap
     */
    public static Bitmap getBitmap(View view) {
        // Draws the view as currently laid out onto an ARGB_8888 bitmap of its own size. A view
        // that has not been measured has width or height 0, and Bitmap.createBitmap throws
        // IllegalArgumentException for that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * 保存Bitmap
     *
     * @param b Bitmap
     */
    public static String saveBitmap(Bitmap b) {
        // Writes a full-quality PNG into the app folder on external storage and returns its
        // absolute path. The file name comes from the current millisecond, and the path is
        // returned even if the write threw and was only logged.
        File cacheDir = ShareUtils.getCacheDir();
        String name = "Img_" + System.currentTimeMillis() + ".png";
        File f = new File(cacheDir, name);
        if (f.exists()) {
            f.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return f.getAbsolutePath();
    }

    /**
     * 保存Bitmap
     *
     * @param b Bitmap
     */
    public static String saveDICMBitmap(Bitmap b) {
        // Works like saveBitmap, but writes into the public DCIM directory, which mkdir creates if
        // it is missing.
        String dicm = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File tfile = new File(dicm);
        tfile.mkdir();
        String name = "Img_" + System.currentTimeMillis() + ".png";
        File f = new File(tfile, name);
        if (f.exists()) {
            f.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return f.getAbsolutePath();
    }

    /**
     * 获取图片缓存目录
     */
    private static File getCacheDir() {
        // mkdirs creates both nested folders under the external storage root when they are
        // missing.
        String cachePath = Environment.getExternalStorageDirectory() + "/winegps/shareImages/";
        File newPath = new File(cachePath);
        newPath.mkdirs();
        return newPath;
    }

    /**
     * 将Bitmap转化为微信分享需要的格式
     */

    private static byte[] getBitmapBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output;
        Bitmap originalBitmap = bitmap;
        // The target is a fixed 80x80 RGB_565 canvas, so any alpha is dropped.
        Bitmap bitmap1 = Bitmap.createBitmap(80, 80, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap1);
        int i = -1;
        int height = -1;
        do {
            Rect localRect1;
            // Takes a square from the top-left corner whose side is the shorter edge. A 192x144
            // bitmap uses the 144x144 region at (0,0), which drawBitmap scales down to 80x80.
            if (originalBitmap.getHeight() > originalBitmap.getWidth()) {
                i = originalBitmap.getWidth();
                height = originalBitmap.getWidth();
            } else {
                i = originalBitmap.getHeight();
                height = originalBitmap.getHeight();
            }
            localRect1 = new Rect(0, 0, i, height);
            Rect localRect2 = new Rect(0, 0, 80, 80);
            canvas.drawBitmap(originalBitmap, localRect1, localRect2, null);
            // With needRecycle set, the source is freed once drawn, so callers must not use it
            // afterwards.
            if (needRecycle) {
                originalBitmap.recycle();
            }
            output = new ByteArrayOutputStream();
            // Compressed as JPEG at quality 100. The canvas bitmap is recycled right after, and
            // only the byte array is returned.
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, output);
            bitmap1.recycle();
            try {
                output.close();
                break;
            } catch (Exception localIOException) {
                localIOException.printStackTrace();
            }
        } while (true);
        return output.toByteArray();
    }

    public static void dismissSharePopupwindow() {
        // savePath is reset only when a showing popup is dismissed.
        if (sharePopupWindow != null) {
            if (sharePopupWindow.isShowing()) {
                sharePopupWindow.dismiss();
                savePath = null;
            }
        }
    }


}
