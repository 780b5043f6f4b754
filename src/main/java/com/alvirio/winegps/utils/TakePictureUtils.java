/*
 * Lets the user get an image from a bottom dialog, either by camera or from the gallery; it also
 * saves a bitmap to storage and launches a square crop. takePicture shows the dialog, and its
 * buttons call chooseFromCamera or one of the two gallery pickers. These start activities for
 * result, so the image reaches the calling activity's onActivityResult under the caller's request
 * code or a default: 101 for camera, 102 for gallery, 103 for crop. The dialog is held in one
 * static field that each button click dismisses and sets to null.
 */
package com.alvirio.winegps.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.core.content.FileProvider;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.widget.gallery.GifSizeFilter;
import com.alvirio.winegps.widget.gallery.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 获取图片，可以是拍照或从图库选取
 */
public class TakePictureUtils {
    /**
     * Shared by takePicture and its click listeners. A new takePicture call overwrites any
     * reference to a dialog already shown.
     */
    private static Dialog takePictureDialog;

    public static void takePicture(final Activity activity, final Uri uri, final boolean byMatisse, final Integer requestGalleryCode, final Integer requestCameraCode, final Integer maxCount) {
        // maxCount defaults to 9. It only takes effect for the Matisse picker when
        // requestGalleryCode is null; every other path ignores it.
        int restNumber = 9;
        if (maxCount != null) {
            restNumber = maxCount;
        }
        final int finalRestNumber = restNumber;
        takePictureDialog = new Dialog(activity, R.style.cdialog);
        takePictureDialog.setCanceledOnTouchOutside(true);
        takePictureDialog.setCancelable(true);
        // 设置显示动画
        Window window = takePictureDialog.getWindow();
        // Bottom gravity, together with the full-width, wrap-content layout set below, makes the
        // dialog sit as a sheet along the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View content = View.inflate(activity, R.layout.popupwindow_camera_gallery_check_layout, null);
        View btnCancel = content.findViewById(R.id.btn_popup_send_task_cacle);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                takePictureDialog.dismiss();
                takePictureDialog = null;

            }
        });
        Button btnCamera = (Button) content.findViewById(R.id.btn_popup_send_task_camera);
        btnCamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                chooseFromCamera(activity, uri, requestCameraCode);

                // The picker is launched before the dialog is dismissed. Nulling the shared field
                // afterwards leaves no stale reference for the next call.
                takePictureDialog.dismiss();
                takePictureDialog = null;
            }
        });
        Button btnfile = (Button) content.findViewById(R.id.btn_popup_send_task_file);
        btnfile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // byMatisse chooses between the system picker and the Matisse selection screen.
                if (!byMatisse) {
                    chooseFromGallery(activity, requestGalleryCode);
                } else {
                    chooseFromGalleryByMatisse(activity, requestGalleryCode, finalRestNumber);
                }
                takePictureDialog.dismiss();
                takePictureDialog = null;

            }
        });
        window.setContentView(content);
        // 设置窗口的大小
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        takePictureDialog.show();

    }



    private static void chooseFromGallery(final Activity activity, Integer requestGalleryCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Because the action is set last, the intent ends up as ACTION_PICK on the external images
        // collection. The request code falls back to 102.
        intent.setAction(Intent.ACTION_PICK);
        if (requestGalleryCode == null) {
            activity.startActivityForResult(intent, 102);

        } else {
            activity.startActivityForResult(intent, requestGalleryCode);
        }
    }


    private static void chooseFromGalleryByMatisse(final Activity activity, Integer requestGalleryCode, int restNumber) {
        // With no code given, the picker uses 102 and allows up to restNumber images. With a
        // caller's code, it allows only one image.
        if (requestGalleryCode == null) {
            requestGalleryCode = 102;
            Matisse.from(activity)
                    .choose(MimeType.ofImage())
                    .theme(R.style.Matisse_Dracula) // 选择主题 暗色主题 R.style.Matisse_Dracula / 白色主题 R.style.Matisse_Zhihu
                    .countable(false)//设置图片上是否显示数字
                    .addFilter(new GifSizeFilter(50, 50, 10*1024*1024))
                    .maxSelectable(restNumber)
                    .originalEnable(true)//是否显示原图
                    .maxOriginalSize(10)//原图最大大小
                    .imageEngine(new Glide4Engine())//图片加载引擎
                    .forResult(requestGalleryCode);//启动页面以及设置请求码,最后一个参数为请求码
        } else {
            Matisse.from(activity)
                    .choose(MimeType.ofImage())
                    .theme(R.style.Matisse_Dracula) // 选择主题 暗色主题 R.style.Matisse_Dracula / 白色主题 R.style.Matisse_Zhihu
                    .countable(false)//设置图片上是否显示数字
                    .addFilter(new GifSizeFilter(50, 50, 10*1024*1024))
                    .maxSelectable(1)
                    .originalEnable(true)//是否显示原图
                    .maxOriginalSize(10)//原图最大大小
                    .imageEngine(new Glide4Engine())//图片加载引擎
                    .forResult(requestGalleryCode);//启动页面以及设置请求码,最后一个参数为请求码
        }



    }

    private static void chooseFromCamera(final Activity activity, final Uri uri, Integer requestCameraCode) {
        Integer requestCameraCodetemp;
        if (requestCameraCode == null) {
            requestCameraCodetemp = 101;
        } else {
            requestCameraCodetemp = requestCameraCode;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT tells the camera app to write the full image to uri. The caller must
        // therefore pass a writable uri and read the file from it when the result arrives.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, requestCameraCodetemp);
    }

	/**
	 * 图片另存
	 */
    public static void saveBitmap(Bitmap bitmap,String userName) {
        // Only one folder level is created under the external storage root. userName becomes the
        // file name, with no extension added.
        String path= Environment.getExternalStorageDirectory()+"/userInfo";
        File f1=new File(path);
        if(!f1.exists()){//当文件夹不存在的时候就创建一个文件夹
            f1.mkdir();
        }
        File f=new File(f1.getAbsolutePath() + "/"+userName);

        try {
            FileOutputStream fout = new FileOutputStream(f);
            // PNG is lossless, so the quality value 85 has no effect. Open and write failures are
            // printed and posted to Bugly crash reporting, not thrown to the caller.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fout);
            fout.flush();
            fout.close();
            Log.i("保存图像成功", "++++");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        } catch (IOException e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }
	/**
	 * 裁剪图片
	 */
    public static void startImageZoom(Activity activity, String path, String fileName) {
        File imageUrlFile = new File(path);
        // If the file is missing, nothing is started. From Android N a FileProvider content uri is
        // used instead of a file uri; its authority must match the provider declared for the app.
        if (imageUrlFile.exists()) {
            Uri imageUri = Build.VERSION.SDK_INT>=Build.VERSION_CODES.N? FileProvider.getUriForFile(activity,"com.alvirio.winegps.fileprovider",imageUrlFile):Uri.fromFile(imageUrlFile);
            startImageZoom(activity,imageUri,fileName);
        }
    }

    public static void startImageZoom(Activity activity, Uri imageUri, String fileName) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // Grants the crop app read access to the content uri passed in.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", 1);// 输出是X方向的比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 90);// 输出X方向的像素
        intent.putExtra("outputY", 90);
        // With return-data false, the 1:1, 90x90 crop is written to fileName at the external
        // storage root rather than returned in the intent. The result arrives under request code
        // 103.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath()+"/"+fileName));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, 103);
    }





}
