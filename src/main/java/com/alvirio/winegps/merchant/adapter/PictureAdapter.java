/*
 * Feeds a grid from a list of PictureData. The constructor fixes one cell size from the given
 * width, and getView creates or reuses an ImageView of that height and has GlideUtils load the
 * item's path into it at that size. A null list reports no items.
 */
package com.alvirio.winegps.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.utils.GlideUtils;

import java.util.List;

/**
 * Square picture cells for the shop's picture grids, three to a row of the given screen width.
 * Taps are handled by the grid's own item click listener.
 */
public class PictureAdapter extends BaseAdapter {

    /** Cells per row the cell size is worked out for. */
    private static final int COLUMNS = 3;

    private List<PictureData> list;
    private Context context;
    private int cellSize;

    /**
     * @param screenWidth the grid's width in pixels; each cell is a third of it, e.g. 1080 gives
     *                    360 x 360 cells
     */
    public PictureAdapter(List<PictureData> list, Context context, int screenWidth) {
        this.list = list;
        this.context = context;
        // Integer division drops the remainder, so a width of 1000 gives cells of 333.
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
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
            // Width follows the grid column while height is pinned to cellSize, and CENTER_CROP
            // fills the cell and trims what overflows.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // A recycled view already carries its layout and scale type, so only the image is
            // reloaded into it.
            imageView = (ImageView) convertView;
        }
        // The thumbnail is asked for at the cell's width.
        GlideUtils.goodGlide(context, list.get(position).getPath(), imageView, cellSize);
        return imageView;
    }
}
