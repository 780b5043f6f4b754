/*
 * Serves a ViewPager from a list of views it does not build. instantiateItem attaches the view at
 * the position and returns that same view as the page key, isViewFromObject matches keys by
 * identity, and destroyItem only detaches the view. Because the instances stay in the list, the
 * pager can ask for a page again and get the same view back.
 */
package com.alvirio.winegps.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of already built views, one view a page. The views keep their own state
 * (video players, listeners), so a page scrolled out is only detached and comes back as it was.
 */
public class BannerAdapter extends PagerAdapter {

    private Context mContext;
    private List<? extends View> mViewList;

    /**
     * The list is kept by reference; page i shows mViewList.get(i).
     */
    public BannerAdapter(Context context, List<? extends View> viewList) {
        this.mContext = context;
        this.mViewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never asks this adapter for a view.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        // A view still attached elsewhere is moved here, since a view can have only one parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
