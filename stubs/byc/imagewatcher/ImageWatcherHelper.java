// Stands in for ImageWatcher's ImageWatcherHelper (byc.imagewatcher): sets up an ImageWatcher over an activity's content.
package byc.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Builds an {@link ImageWatcher} for an activity. The watcher is added over the activity's content
 * the first time {@link #show(List, int)} is called and reused afterwards.
 */
public final class ImageWatcherHelper {

    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private int statusBarHeight;
    private int errorImageRes;
    private ImageWatcher.OnPictureLongPressListener longPressListener;
    private ImageWatcher.OnStateChangedListener stateListener;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** Height (pixels) of a translucent status bar the watcher must keep clear of. */
    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        if (watcher != null) {
            watcher.setTranslucentStatus(statusBarHeight);
        }
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int resId) {
        this.errorImageRes = resId;
        if (watcher != null) {
            watcher.setErrorImageRes(resId);
        }
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        this.longPressListener = listener;
        if (watcher != null) {
            watcher.setOnPictureLongPressListener(listener);
        }
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        this.stateListener = listener;
        if (watcher != null) {
            watcher.setOnStateChangedListener(listener);
        }
        return this;
    }

    /** Shows the pictures full screen, starting at {@code position}. */
    public void show(List<Uri> urlList, int position) {
        if (watcher == null || watcher.getParent() == null) {
            watcher = new ImageWatcher(activity);
            watcher.setLoader(loader);
            watcher.setTranslucentStatus(statusBarHeight);
            watcher.setErrorImageRes(errorImageRes);
            watcher.setOnPictureLongPressListener(longPressListener);
            watcher.setOnStateChangedListener(stateListener);
            ViewGroup root = activity.findViewById(android.R.id.content);
            root.addView(watcher, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        watcher.show(urlList, position);
    }
}
