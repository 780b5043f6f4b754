/*
 * Plain holder, not a RecyclerView one, caching an image view, a text view and the row position.
 */
package com.alvirio.winegps.adapter.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

public class PicViewHolder {
    public TextView tvEndNumber;

    public int position;

    public ImageView imageView;

    public void setPosition(int position) {
        this.position = position;
    }
}
