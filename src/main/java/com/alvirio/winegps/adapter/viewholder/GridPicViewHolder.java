/*
 * Plain holder, not a RecyclerView one, for a picture cell's image and its delete icon.
 */
package com.alvirio.winegps.adapter.viewholder;

import android.widget.ImageView;

import view.XCRoundRectImageView;

public class GridPicViewHolder {
    //Images
    public XCRoundRectImageView imageView;

    public ImageView deleteImageView;
}
