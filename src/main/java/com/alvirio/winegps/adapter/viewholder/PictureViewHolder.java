/*
 * Plain field holder caching a row's root view and its rounded image view.
 */
package com.alvirio.winegps.adapter.viewholder;

import android.view.View;

import view.XCRoundRectImageView;

public class PictureViewHolder {
    public XCRoundRectImageView imageView;
    public View rootview;
}
