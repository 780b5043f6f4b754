/*
 * Shows a list of pictures full screen, one per page, in a ViewPager built in code over a black
 * background, with a page counter at the bottom. The constructor copies the list, builds the
 * views, attaches the adapter and jumps to the starting page. Both the page-change listener and
 * the first call go through showIndex, so the counter always follows the selected page. Each page
 * loads its picture's path with Glide and sends taps to onClickListener, which is read at tap time
 * so a later setOnClickListener also reaches pages already built.
 */
package view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏翻页看图的对话框：从第 position 张开始，左右滑动切换，底部显示"当前/总数"；点击图片关闭
 * （或交给 setOnClickListener 设置的监听器）
 */
public class PagerDialog extends Dialog {
    private final List<PictureData> pictures;
    private final TextView indexView;
    private View.OnClickListener onClickListener;

    public PagerDialog(Context context, List<PictureData> pictures, int position) {
        this(context, pictures, position, null);
    }

    public PagerDialog(Context context, List<PictureData> pictures, int position, View.OnClickListener listener) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Copying the list means later changes to the caller's list do not reach the adapter
        // count. A null list becomes an empty one.
        this.pictures = pictures == null ? new ArrayList<PictureData>() : new ArrayList<>(pictures);
        this.onClickListener = listener;

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        ViewPager viewPager = new ViewPager(context);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indexView = new TextView(context);
        indexView.setTextColor(Color.WHITE);
        indexView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indexParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        root.addView(indexView, indexParams);

        setContentView(root);

        viewPager.setAdapter(new PicturePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showIndex(page);
            }
        });
        // Clamps the start to the list. Position 7 with 5 pictures starts at 4, a negative
        // position starts at 0, and an empty list also starts at 0 because min gives -1 and max
        // lifts it.
        int start = Math.max(0, Math.min(position, this.pictures.size() - 1));
        // false skips the scroll animation, so the dialog opens directly on that page.
        viewPager.setCurrentItem(start, false);
        showIndex(start);
    }

    /**
     * Replaces what a tap on a picture does; without one a tap closes the dialog.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    private void showIndex(int page) {
        // The counter is 1-based: page 0 of 5 shows 1/5, and an empty list shows nothing.
        indexView.setText(pictures.isEmpty() ? "" : (page + 1) + "/" + pictures.size());
    }

    private class PicturePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    } else {
                        dismiss();
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(container.getContext()).load(pictures.get(position).getPath()).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page's view. Pages are not reused, so scrolling back to a page rebuilds
            // it and loads its picture again.
            container.removeView((View) object);
        }
    }
}
