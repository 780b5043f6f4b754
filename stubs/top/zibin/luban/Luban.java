// Stands in for Luban (top.zibin.luban): compresses images to JPEG files by downsampling.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Image compression. Each source image is decoded with a power-of-two sample size that brings its
 * longer side down to at most {@value #MAX_SIDE} pixels (a smaller image keeps its size), turned
 * upright from its EXIF orientation, and written as a JPEG of quality {@value #QUALITY} into the
 * target directory under a new name. The source file is left untouched.
 */
public final class Luban {

    /** Longest side, in pixels, a compressed image may keep. */
    static final int MAX_SIDE = 1280;
    /** JPEG quality of the written files. */
    static final int QUALITY = 75;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Collects the images, where they go and who hears about it. */
    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        /** Directory for the compressed files; by default the app's cache directory. */
        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Compresses on a background thread, one image after the other. For each image the
         * listener hears onStart, then onSuccess with the new file or onError; all on the main
         * thread.
         */
        public void launch() {
            final List<String> sources = new ArrayList<>(paths);
            final OnCompressListener l = listener;
            for (final String path : sources) {
                WORKER.execute(new Runnable() {
                    @Override
                    public void run() {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (l != null) {
                                    l.onStart();
                                }
                            }
                        });
                        try {
                            final File out = compress(path);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    if (l != null) {
                                        l.onSuccess(out);
                                    }
                                }
                            });
                        } catch (final Throwable e) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    if (l != null) {
                                        l.onError(e);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }

        /** Compresses every loaded image on the calling thread and returns the new files in order. */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (String path : paths) {
                files.add(compress(path));
            }
            return files;
        }

        /**
         * This stub always decodes and writes a new JPEG, however small the source image is,
         * whereas Luban by default skips files below its ignore size (100 KB) and hands back the
         * source file unchanged.
         */
        private File compress(String path) throws IOException {
            if (path == null) {
                throw new IOException("no image path");
            }
            File source = new File(path);
            if (!source.isFile()) {
                throw new IOException("image not found: " + path);
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not a readable image: " + path);
            }
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (longer / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("could not decode image: " + path);
            }
            // Power-of-two sampling can leave the longer side up to twice the limit; scale the rest.
            int sampledLonger = Math.max(bitmap.getWidth(), bitmap.getHeight());
            Matrix matrix = new Matrix();
            if (sampledLonger > MAX_SIDE) {
                float scale = MAX_SIDE / (float) sampledLonger;
                matrix.postScale(scale, scale);
            }
            int degrees = rotationOf(path);
            if (degrees != 0) {
                matrix.postRotate(degrees);
            }
            if (!matrix.isIdentity()) {
                Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (transformed != bitmap) {
                    bitmap.recycle();
                    bitmap = transformed;
                }
            }
            // Without a target directory, this stub writes straight into the app's cache
            // directory, whereas Luban uses its own subdirectory of the cache directory.
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                bitmap.recycle();
                throw new IOException("cannot create directory: " + dir);
            }
            File out = new File(dir, String.format(Locale.US, "%d%04d.jpg",
                    System.currentTimeMillis(), (int) (Math.random() * 10000)));
            OutputStream os = new FileOutputStream(out);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                    throw new IOException("could not write JPEG: " + out);
                }
            } finally {
                os.close();
                bitmap.recycle();
            }
            return out;
        }

        private static int rotationOf(String path) {
            try {
                int orientation = new ExifInterface(path).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }

        private static void post(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
