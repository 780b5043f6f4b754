/*
 * Holds a member-detail coupon row's binding publicly so the adapter can fill it. The binding's
 * root serves as the recycled item view.
 */
package com.alvirio.winegps.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.databinding.ItemMemberDetailCouponBinding;

public class ItemMemberDetailCouponViewHolder extends RecyclerView.ViewHolder {
    public ItemMemberDetailCouponBinding binding;
    public ItemMemberDetailCouponViewHolder(@NonNull ItemMemberDetailCouponBinding itemView) {
        super(itemView.getRoot());
        this.binding=itemView;
    }
}
