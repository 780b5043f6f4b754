/*
 * Builds the intents for getting one picture from the user. getOutputFileUri picks where a new
 * photo will go, and createChooseIntent wraps that location in a camera intent offered beside the
 * gallery picker. The caller must keep the Uri it passed, because a camera photo is read back from
 * there rather than from the result.
 */
package com.alvirio.winegps.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * A chooser that offers both the camera and the gallery for one picture.
 */
public class CameraUtils {

    /**
     * Must match the authority under which the app's FileProvider is declared, or getUriForFile
     * throws.
     */
    private static final String AUTHORITY = "com.alvirio.winegps.fileprovider";

    /**
     * A file:// Uri for a new photo, "IMG_<millis>.jpg" in Pictures/winegps of the external
     * storage. The folder is made when missing; the file itself is left to the camera.
     */
    public static Uri getOutputFileUri() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "winegps");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond time keeps each new photo name distinct, so an earlier photo is not
        // overwritten.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        return Uri.fromFile(file);
    }

    /**
     * The system chooser over "pick an image" with the camera as an extra choice. The camera
     * writes its photo to outputUri; from Android 7 a file:// outputUri is handed to the camera
     * through the app's FileProvider, since file Uris may not leave the app there. A gallery pick
     * comes back as the result's data Uri.
     */
    public Intent createChooseIntent(Context context, Uri outputUri) {
        Uri cameraUri = outputUri;
        if (outputUri != null && "file".equals(outputUri.getScheme())
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(context, AUTHORITY, new File(outputUri.getPath()));
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // Lets the camera app write the photo to a content Uri it could not open otherwise.
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("image/*");
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);

        Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
        // Adds the camera as an extra entry in the same chooser as the gallery pick.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        return chooserIntent;
    }
}
