/*
 * Shows city names in a RecyclerView, with a letter header above the first city of each letter
 * group. The list is the caller's own list kept by reference, so the caller changes it and must
 * then notify this adapter. Row taps are passed to the listener with the row's current adapter
 * position. Headers are grouped by comparing each row with the one before it, so cities with the
 * same letter must sit next to each other.
 */
package com.alvirio.winegps.merchant.location.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.LocationCityResultBean;

import java.util.List;

/**
 * 城市列表适配器
 */
public class LocationCityAdapter extends RecyclerView.Adapter<LocationCityAdapter.ViewHolder> {

    private Context context;
    private List<LocationCityResultBean.ProvinceBean.CityBean> list;
    private LayoutInflater mInflater;

    public LocationCityAdapter(Context context, List<LocationCityResultBean.ProvinceBean.CityBean> list) {
        this.list = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public interface SetLocationCityItemClickListener {
        void itemClick(int position);
    }

    /**
     * Each ViewHolder takes this listener when it is created. Setting a new listener later does
     * not change holders that already exist.
     */
    private SetLocationCityItemClickListener listener;

    public void setLocationCityItemClickListener(SetLocationCityItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLetter, tvCityName;
        View item;

        public ViewHolder(View itemView, SetLocationCityItemClickListener locationCityItemClickListiener) {
            super(itemView);
            item = itemView;
            tvLetter = itemView.findViewById(R.id.tv_adapter_location_city_letter);
            tvCityName = itemView.findViewById(R.id.tv_adapter_location_city);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than at bind time, so the index
                    // matches the list after items have shifted.
                    locationCityItemClickListiener.itemClick(getAdapterPosition());
                }
            });
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = mInflater.inflate(R.layout.adapter_location_city, viewGroup, false);
        return new ViewHolder(itemView, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        LocationCityResultBean.ProvinceBean.CityBean bean = list.get(i);
        viewHolder.tvLetter.setText(bean.getLetter());
        viewHolder.tvCityName.setText(bean.getName());
        // Row 0 always shows its header. For letters A, A, B, headers show on rows 0 and 2, and
        // row 1's header is hidden.
        if (i == 0) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
        } else {
            String lastLetter = list.get(i - 1).getLetter();
            if ((bean.getLetter()).equals(lastLetter)) {
                viewHolder.tvLetter.setVisibility(View.GONE);
            } else {
                viewHolder.tvLetter.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
