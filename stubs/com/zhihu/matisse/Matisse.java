// Stands in for Matisse (com.zhihu.matisse): picks images through the system picker and reads the picked paths back.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Entry point of the image picker.
 * <p>
 * {@code Matisse.from(activity).choose(MimeType.ofImage())...forResult(code)} opens the system's
 * picker (ACTION_GET_CONTENT, or ACTION_PICK from the media store when nothing answers that) and
 * the result comes back to the activity's onActivityResult. There,
 * {@link #obtainPathResult(Intent)} turns the picked items into file paths: a file: URI or a media
 * store entry with a readable file gives its own path; any other content is copied into the app's
 * cache. The last request's type set, count limit and filters are applied to the result.
 */
public final class Matisse {

    private static final String TAG = "Matisse";

    /** Spec of the last request, read when its result comes back. */
    static volatile SelectionSpec lastSpec;

    /** Results already worked out, by result Intent, so repeated reads copy nothing twice. */
    private static final Map<Intent, List<String>> RESULTS = new WeakHashMap<>();

    private final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** Starts a request for the given types. */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity.get();
    }

    /**
     * The picked images of a result as file paths, in picking order; empty when nothing usable
     * was picked or the result carries no data.
     */
    public static List<String> obtainPathResult(Intent data) {
        // Null data gives an empty list here, and the paths are resolved from the returned URIs.
        // The library instead reads the path list that its own gallery activity put in the Intent,
        // and it calls that read on data directly.
        if (data == null) {
            return new ArrayList<>();
        }
        synchronized (RESULTS) {
            List<String> known = RESULTS.get(data);
            if (known != null) {
                return new ArrayList<>(known);
            }
        }
        SelectionSpec spec = lastSpec;
        List<String> paths = new ArrayList<>();
        if (spec == null) {
            // The request was made before the process restarted: only plain file results are usable.
            for (Uri uri : urisOf(data)) {
                if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
                    paths.add(uri.getPath());
                }
            }
        } else {
            Context context = spec.context;
            List<String> refusals = new ArrayList<>();
            for (Uri uri : urisOf(data)) {
                if (paths.size() >= spec.maxSelectable) {
                    break;
                }
                String mime = mimeTypeOf(context, uri);
                MimeType type = MimeType.of(mime);
                if (type != null && !spec.mimeTypes.contains(type)) {
                    continue;
                }
                String reason = null;
                // Filters and the count limit run here on the returned result, after the user has
                // picked. In the library they run inside its own gallery as each item is tapped,
                // so an item that is refused or over the limit cannot be chosen at all.
                for (Filter filter : spec.filters) {
                    reason = filter.filter(context, uri, mime);
                    if (reason != null) {
                        break;
                    }
                }
                if (reason != null) {
                    refusals.add(reason);
                    continue;
                }
                String path = pathOf(context, uri, mime);
                if (path != null) {
                    paths.add(path);
                }
            }
            if (!refusals.isEmpty()) {
                Toast.makeText(context, TextUtils.join("\n", refusals), Toast.LENGTH_SHORT).show();
            }
        }
        synchronized (RESULTS) {
            RESULTS.put(data, Collections.unmodifiableList(new ArrayList<>(paths)));
        }
        return paths;
    }

    private static List<Uri> urisOf(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        Uri single = data.getData();
        if (single != null && !uris.contains(single)) {
            uris.add(single);
        }
        return uris;
    }

    private static String mimeTypeOf(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String type = context.getContentResolver().getType(uri);
            if (type != null) {
                return type;
            }
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.US));
    }

    /** A readable file path for the picked item, copying it into the cache when need be. */
    private static String pathOf(Context context, Uri uri, String mime) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String data = queryString(context, uri, MediaStore.MediaColumns.DATA);
        if (data != null) {
            File file = new File(data);
            if (file.isFile() && file.canRead()) {
                return data;
            }
        }
        // The library hands back the media store's own file path, while this stub copies content
        // with no readable file into the cache's matisse folder under a time-prefixed name.
        return copyToCache(context, uri, mime);
    }

    private static String copyToCache(Context context, Uri uri, String mime) {
        File dir = new File(context.getCacheDir(), "matisse");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
            return null;
        }
        String name = queryString(context, uri, OpenableColumns.DISPLAY_NAME);
        if (name == null || name.contains("/")) {
            String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            name = "image" + (ext == null ? "" : "." + ext);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot read " + uri, e);
            out.delete();
            return null;
        }
    }

    private static String queryString(Context context, Uri uri, String column) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int index = c.getColumnIndex(column);
                if (index >= 0 && !c.isNull(index)) {
                    return c.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // Providers that do not know the column throw; the caller falls back.
        }
        return null;
    }

    /** What the last request asked for. */
    static final class SelectionSpec {
        final Context context;
        final Set<MimeType> mimeTypes;
        final List<Filter> filters;
        final int maxSelectable;

        SelectionSpec(Context context, Set<MimeType> mimeTypes, List<Filter> filters, int maxSelectable) {
            this.context = context;
            this.mimeTypes = mimeTypes;
            this.filters = filters;
            this.maxSelectable = maxSelectable;
        }
    }
}
