/*
 * Serves a fixed list of fragments to a ViewPager, with optional tab titles paired by index.
 */
package com.alvirio.winegps.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mStringTitle;

    public ViewPagerAdapter(FragmentManager fm , List<Fragment> fragments,List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        mStringTitle = titles;
        // Titles past the end of the list, or a null title list, give an empty title.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(mStringTitle != null && mStringTitle.size() > position) {
            return mStringTitle.get(position);
        }
        return "";
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed on notifyDataSetChanged,
        // so it rebuilds the pages.
        return POSITION_NONE;//强制viewpager刷新
    }
}
