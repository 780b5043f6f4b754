/*
 * Plain holder caching a grid cell's rounded image and its delete icon.
 */
package com.alvirio.winegps.adapter.viewholder;

import android.widget.ImageView;

import view.XCRoundRectImageView;

public class WineNotesGridPicViewHolder {
    public XCRoundRectImageView imageView;
    public ImageView deleteImageView;
}
