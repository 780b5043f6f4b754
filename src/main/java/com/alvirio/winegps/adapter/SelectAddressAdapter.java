/*
 * Lists saved addresses with info, delete and modify views, each tagged with its AddressBean.
 * Every click goes through this adapter's onClick to the outer listener, which can tell the views
 * apart by id and read the bean from the tag. addData appends, setDataList replaces and clearData
 * empties, and each of them calls notifyDataSetChanged.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.SelectAddressViewHolder;
import com.alvirio.winegps.bean.AddressBean;
import com.alvirio.winegps.databinding.ItemSelectAddressBinding;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressViewHolder> implements View.OnClickListener {

    List<AddressBean> dataList = new ArrayList<>();

    View.OnClickListener onClickListener;


    /**
     * A null list adds nothing, but the refresh still runs.
     */
    public void addData(List<AddressBean> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }


    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * A null list leaves the adapter empty, since the old data is cleared first.
     */
    public void setDataList(List<AddressBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }


    @Override
    public SelectAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_address, parent, false);

        return new SelectAddressViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SelectAddressViewHolder holder, int position) {

        AddressBean data = dataList.get(position);

        GlideUtils.logoGlide(holder.itemView.getContext(),data.getImg(),holder.binding.ivLocation);
        holder.binding.tvLocationAddress.setText(data.getAddress());
        holder.binding.tvLocationName.setText(data.getName());

        // The phone shown comes from the current user's info, not from the address, so every row
        // shows the same number.
        holder.binding.tvPhone.setText(GetUserInfoUtils.getUserInfoBean(holder.binding.clInfo.getContext()).getPhone());

        // Passing the adapter itself means the outer listener is looked up at click time and can
        // be set after rows bind.
        holder.binding.clInfo.setOnClickListener(this);
        holder.binding.clInfo.setTag(data);

        holder.binding.tvDelete.setOnClickListener(this);
        holder.binding.tvDelete.setTag(data);

        holder.binding.tvModify.setOnClickListener(this);
        holder.binding.tvModify.setTag(data);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }
}
