/*
 * Looks up a follower row's avatar, name, abstract text and focus button by id once at
 * construction, so bind code can set them without searching again. The avatar is a circle-cropped
 * image view from the CircleImageView library.
 */
package com.alvirio.winegps.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FollowerViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView bgCircleImageView;
    public TextView btFocus;
    public TextView tvName;
    public TextView tvAbstract;

    public FollowerViewHolder(@NonNull View inflate) {
        super(inflate);
        bgCircleImageView = inflate.findViewById(R.id.rciv_avatar);
        tvName = inflate.findViewById(R.id.tv_name);
        tvAbstract = inflate.findViewById(R.id.tv_abstract);
        btFocus  = inflate.findViewById(R.id.bt_focus);
    }
}
