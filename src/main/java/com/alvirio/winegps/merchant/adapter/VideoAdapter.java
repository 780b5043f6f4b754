/*
 * Feeds the video grid from a list of PictureData. Each cell is a FrameLayout of height cellSize
 * that holds a cover ImageView under a centred system play icon. The first call for a cell builds
 * the frame and keeps the cover in a ViewHolder stored as the frame's tag. Recycled cells reuse
 * that holder, so each bind only asks GlideUtils to load the item's path into the cover.
 */
package com.alvirio.winegps.merchant.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.utils.GlideUtils;

import java.util.List;

/**
 * Cells of the shop's video grid, three to a row of the given screen width: the video's first
 * frame with a play sign over it. Taps are handled by the grid's own item click listener.
 */
public class VideoAdapter extends BaseAdapter {

    /** Cells per row the cell size is worked out for. */
    private static final int COLUMNS = 3;

    private List<PictureData> list;
    private Context context;
    private int cellSize;

    /**
     * @param screenWidth the grid's width in pixels; each cell is a third of it
     */
    public VideoAdapter(List<PictureData> list, Context context, int screenWidth) {
        this.list = list;
        this.context = context;
        // Integer division, so a width of 1000 gives a cell height of 333.
        this.cellSize = screenWidth / COLUMNS;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
            holder = new ViewHolder();
            holder.cover = new ImageView(context);
            holder.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frameLayout.addView(holder.cover, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView play = new ImageView(context);
            play.setImageResource(android.R.drawable.ic_media_play);
            // The icon is added after the cover, so the frame draws it on top.
            frameLayout.addView(play, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            frameLayout.setTag(holder);
            convertView = frameLayout;
        } else {
            // This cast holds only because every convertView the grid passes back was built above
            // with a ViewHolder as its tag.
            holder = (ViewHolder) convertView.getTag();
        }
        GlideUtils.videoCenterCropCoverLoad(context, list.get(position).getPath(), holder.cover);
        return convertView;
    }

    /**
     * Holds the one view that changes per item. The play icon is never touched after the cell is
     * created.
     */
    private static class ViewHolder {
        ImageView cover;
    }
}
