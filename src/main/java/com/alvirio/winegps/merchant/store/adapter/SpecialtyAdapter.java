/*
 * Shows specialty dishes in a list built with data binding and opens the detail screen on a tap.
 * The adapter is the click listener for every row. It reads the row position from the view tag and
 * starts the detail activity with the dish ID, the shop ID and that position. The shop ID is held
 * on the adapter and sent with whatever value it has at click time. A caller should therefore set
 * it before rows can be tapped.
 */
package com.alvirio.winegps.merchant.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.AdapterSpecialtyBinding;
import com.alvirio.winegps.merchant.store.GreensDetailActivity;
import com.alvirio.winegps.merchant.store.bean.GreensData;
import com.alvirio.winegps.utils.GlideUtils;

import java.util.List;

public class SpecialtyAdapter extends RecyclerView.Adapter<SpecialtyAdapter.ViewHolder> implements View.OnClickListener{
    private Context context;
    private LayoutInflater mInflater;
    private List<GreensData> list;
    /**
     * Copied into each detail intent; it stays null until setShopID is called.
     */
    private String shopID;

    public SpecialtyAdapter(Context context, List<GreensData> list) {
        this.list = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

    }

    public String getShopID() {
        return shopID;
    }

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The generated binding class gives the holder typed access to the row views.
        AdapterSpecialtyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_specialty, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AdapterSpecialtyBinding binding = holder.binding;
        // The image, name and counts are all taken from the item at this position on each bind.
        GlideUtils.goodGlide(holder.itemView.getContext(),list.get(position).getUrl(),binding.imageAdapterSpecialty,500);

        binding.tvName.setText(list.get(position).getName());

        // The like count and comment count views are both filled from getNumber, so they always
        // show the same value.
        binding.tvZanNumber.setText(list.get(position).getNumber());
        binding.tvCommentNumber.setText(list.get(position).getNumber());
        holder.itemView.setOnClickListener(this);
        // The tag holds the position that onClick later reads back to find the list item.
        holder.itemView.setTag(position);


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
        // Relies on onBindViewHolder having stored an Integer position in the tag.
        int position = (int) v.getTag();

        // The detail screen receives the dish ID as "id", the shop as "shopID" and the row index
        // as "position".
        Intent intent = new Intent();
        intent.setClass(v.getContext(), GreensDetailActivity.class);
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("shopID", shopID);
                intent.putExtra("position", position);
        v.getContext().startActivity(intent);
    }


    /**
     * Keeps the binding so that onBindViewHolder can reach the row's views without calling
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterSpecialtyBinding binding;

        public ViewHolder(AdapterSpecialtyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }


}
