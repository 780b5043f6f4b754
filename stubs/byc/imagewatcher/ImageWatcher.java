// Stands in for ImageWatcher (byc.imagewatcher): a full-screen pager of zoomable pictures shown over an activity.
package byc.imagewatcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * A black full-screen layer that pages through pictures, each zoomable, with "n/total" at the top.
 * It fades in on {@link #show(List, int)}; a tap on a picture or the Back key fades it out again.
 * Pictures are fetched through the {@link Loader} given to it.
 */
public class ImageWatcher extends FrameLayout {

    /** Action tag of the state callbacks while the layer is coming in. */
    public static final int STATE_ENTER_DISPLAYING = 3;
    /** Action tag of the state callbacks while the layer is going away. */
    public static final int STATE_EXIT_HIDING = 4;

    /** Fetches a picture for the layer. */
    public interface Loader {
        /** Loads {@code uri} and reports through {@code lc}, on the main thread. */
        void load(Context context, Uri uri, LoadCallback lc);
    }

    /** How a {@link Loader} reports one picture. */
    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        /** Each animation frame of coming in or going away; {@code animatedValue} runs 0 to 1. */
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri,
                                 float animatedValue, int actionTag);

        /** Coming in or going away has finished. */
        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    private final ViewPager pager;
    private final TextView indexView;
    private final List<Uri> uris = new ArrayList<>();
    private final List<PhotoView> pages = new ArrayList<>();

    private Loader loader;
    private int errorImageRes;
    private OnPictureLongPressListener longPressListener;
    private OnStateChangedListener stateListener;
    private ValueAnimator animator;
    private boolean shown;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);

        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indexView = new TextView(context);
        indexView.setTextColor(Color.WHITE);
        indexView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        indexView.setPadding(pad, pad, pad, pad);
        addView(indexView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex(position);
            }
        });
    }

    void setLoader(Loader loader) {
        this.loader = loader;
    }

    /** Keeps the page counter below a translucent status bar of this height (pixels). */
    void setTranslucentStatus(int statusBarHeight) {
        ((LayoutParams) indexView.getLayoutParams()).topMargin = statusBarHeight;
        indexView.requestLayout();
    }

    /** Picture shown when loading fails and the loader offers none. */
    void setErrorImageRes(int resId) {
        this.errorImageRes = resId;
    }

    void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        this.longPressListener = listener;
    }

    void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateListener = listener;
    }

    /** Shows {@code urlList} starting at {@code position}. */
    void show(List<Uri> urlList, int position) {
        uris.clear();
        if (urlList != null) {
            uris.addAll(urlList);
        }
        pages.clear();
        for (int i = 0; i < uris.size(); i++) {
            pages.add(null);
        }
        int start = uris.isEmpty() ? 0 : Math.max(0, Math.min(position, uris.size() - 1));
        pager.setAdapter(new Adapter());
        pager.setCurrentItem(start, false);
        updateIndex(start);
        shown = true;
        setVisibility(VISIBLE);
        bringToFront();
        requestFocus();
        animate(0f, 1f, STATE_ENTER_DISPLAYING);
    }

    /** Fades the layer out; returns false when it was not showing. */
    boolean dismiss() {
        if (!shown) {
            return false;
        }
        shown = false;
        animate(1f, 0f, STATE_EXIT_HIDING);
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (shown && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void updateIndex(int position) {
        indexView.setText(uris.isEmpty() ? "" : (position + 1) + "/" + uris.size());
        indexView.setVisibility(uris.size() > 1 ? VISIBLE : GONE);
    }

    private void animate(float from, final float to, final int actionTag) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(220);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                setAlpha(value);
                if (stateListener != null) {
                    int pos = pager.getCurrentItem();
                    stateListener.onStateChangeUpdate(ImageWatcher.this, pageAt(pos), pos, uriAt(pos),
                            actionTag == STATE_ENTER_DISPLAYING ? value : 1f - value, actionTag);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                if (actionTag == STATE_EXIT_HIDING) {
                    setVisibility(GONE);
                    pager.setAdapter(null);
                }
                if (stateListener != null) {
                    int pos = pager.getCurrentItem();
                    stateListener.onStateChanged(ImageWatcher.this, pos, uriAt(pos), actionTag);
                }
            }
        });
        animator.start();
    }

    private Uri uriAt(int pos) {
        return pos >= 0 && pos < uris.size() ? uris.get(pos) : null;
    }

    private ImageView pageAt(int pos) {
        return pos >= 0 && pos < pages.size() ? pages.get(pos) : null;
    }

    private Drawable errorDrawable() {
        return errorImageRes == 0 ? null : ContextCompat.getDrawable(getContext(), errorImageRes);
    }

    private final class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final PhotoView view = new PhotoView(container.getContext());
            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pages.set(position, view);
            final Uri uri = uris.get(position);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            view.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longPressListener != null) {
                        longPressListener.onPictureLongPress(view, uri, position);
                        return true;
                    }
                    return false;
                }
            });
            if (loader == null) {
                view.setImageDrawable(errorDrawable());
            } else {
                loader.load(getContext(), uri, new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        view.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        view.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable error) {
                        view.setImageDrawable(error != null ? error : errorDrawable());
                    }
                });
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            if (position < pages.size() && pages.get(position) == object) {
                pages.set(position, null);
            }
        }
    }
}
