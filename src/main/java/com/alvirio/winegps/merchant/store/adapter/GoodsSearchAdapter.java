/*
 * Binds a list of goods records to wine cards in a recycler list. Each card shows the first
 * picture that is not a video-type entry, the name, the year, the origin, the volume in
 * millilitres, and the price when it is a non-zero number. A tap reports the bound position to an
 * optional listener. The listener is read from the adapter field when the tap happens, so it can
 * be set or replaced at any time.
 */
package com.alvirio.winegps.merchant.store.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.VideoPicBean;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.bumptech.glide.Glide;

/**
 * Gets its data list from the base adapter; `dataList` must hold a record for every position that
 * the base class reports.
 */
public class GoodsSearchAdapter extends BaseRecyclerAdapter<GoodsBean, GoodsSearchAdapter.ViewHolder> {

    private ItemClickListener listener;

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is passed into the holder but is not stored there; clicks go through the
        // adapter's own field.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_wine, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GoodsBean detailsBean = dataList.get(position);
        // Cancels any load still pending from the holder's last item and blanks the image, so a
        // recycled card never shows the previous item's picture.
        Glide.with(holder.itemView.getContext()).clear(holder.ivWinePicture);
        holder.ivWinePicture.setImageDrawable(null);
        if (detailsBean.getPic() != null && detailsBean.getPic().size() > 0) {
            // Show the first entry that is not of type 2
            for (VideoPicBean picBean : detailsBean.getPic()) {
                // Entries of type 2 are skipped, and the loop stops at the first other entry. If
                // every entry is type 2, or the list is null or empty, the image stays blank.
                if (picBean.getType() != 2) {
                    GlideUtils.goodGlide(holder.itemView.getContext(), picBean.getFilepath(), holder.ivWinePicture);
                    break;
                }
            }
        }
        holder.tvTitle.setText(detailsBean.getGoodsname());
        // The labels read "Year:", "Origin:" and "Capacity:". A null field prints as the text
        // "null".
        holder.tvWineYears.setText("年份：" + detailsBean.getYear());
        holder.tvWineProduceLocation.setText("产地：" + detailsBean.getOrigin());
        holder.tvWineVolume.setText("容量：" + detailsBean.getCapacity() + "ml");
        // The price is shown only when it is non-null, non-empty, numeric and not zero. For
        // example, "128" is shown, while "0" or "0.00" parse to 0 and hide it. INVISIBLE keeps the
        // space the price takes, so the card layout does not shift.
        if (detailsBean.getPrice() != null && !detailsBean.getPrice().isEmpty() && StringUtils.isNumber(detailsBean.getPrice()) && Float.valueOf(detailsBean.getPrice()) != 0) {
            holder.tvWinePrice.setText(detailsBean.getPrice());
            holder.tvWinePrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvWinePrice.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position captured when the card was bound, not the holder's
                    // current adapter position.
                    listener.onItemClick(position);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvWinePrice;
        TextView tvWineVolume;
        TextView tvWineProduceLocation;
        TextView tvWineYears;
        TextView tvTitle;
        ImageView ivWinePicture;

        public ViewHolder(View view, final ItemClickListener listener) {
            super(view);
            tvWinePrice = view.findViewById(R.id.tv_wine_price);
            tvWineVolume = view.findViewById(R.id.tv_wine_volume);
            tvWineProduceLocation = view.findViewById(R.id.tv_wine_produce_location);
            tvWineYears = view.findViewById(R.id.tv_wine_years);
            tvTitle = view.findViewById(R.id.tv_title);
            ivWinePicture = view.findViewById(R.id.iv_wine_picture);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
