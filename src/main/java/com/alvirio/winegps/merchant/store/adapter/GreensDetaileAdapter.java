/*
 * Renders a selectable list of dish records, each with a rounded image, a title, a price and a
 * background highlight for the checked item. Binding reads each record's checked flag, so the
 * caller changes the selection by updating the records and refreshing the adapter. Images load
 * through Glide without disk caching. The view tag combines URL and position, and the finished
 * drawable is applied only if the holder still carries the same tag. Each click reports the
 * holder's live adapter position to a listener that was captured when the holder was created.
 */
package com.alvirio.winegps.merchant.store.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvirio.winegps.R;
import com.alvirio.winegps.merchant.store.bean.AllGreensData;
import com.alvirio.winegps.utils.StringUtils;

import java.util.List;

import view.XCRoundRectImageView;

public class GreensDetaileAdapter extends RecyclerView.Adapter<GreensDetaileAdapter.ViewHolder> {

    private List<AllGreensData> data;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * This is captured into each holder at creation time, so it must be set before the list
     * creates its holders.
     */
    private GreensDetailListener listener;

    public GreensDetaileAdapter(List<AllGreensData> data, Context context) {
        this.data = data;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Holders that already exist keep the listener they received in their constructor; only
     * holders created later see the new value.
     */
    public void setGreensDetailListener(GreensDetailListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public GreensDetaileAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_green_detail, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        AllGreensData allGreensData = data.get(position);
        holder.tvTitle.setText(allGreensData.getTitle());
        // The same rule is used as in the other price displays: null, empty, non-numeric or zero
        // prices are hidden but still take up space. A shown price gets a "¥ " prefix, so "38" is
        // displayed as "¥ 38".
        if (allGreensData.getPrice() != null && !allGreensData.getPrice().isEmpty() && StringUtils.isNumber(allGreensData.getPrice()) && Float.valueOf(allGreensData.getPrice()) != 0) {
            holder.tvPrice.setText("¥ " + allGreensData.getPrice());
            holder.tvPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvPrice.setVisibility(View.INVISIBLE);
        }
        // Checked items turn the title and price to the accent red and show the background layer.
        // Unchecked items go back to dark grey with the layer hidden. Both branches set every
        // property, so recycled holders never keep the old state.
        if (allGreensData.isChecked()) {
            holder.tvTitle.setTextColor(Color.parseColor("#E0124E"));
            holder.tvPrice.setTextColor(Color.parseColor("#E0124E"));
            holder.rlBg.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setTextColor(Color.parseColor("#414141"));
            holder.tvPrice.setTextColor(Color.parseColor("#414141"));
            holder.rlBg.setVisibility(View.INVISIBLE);
        }

        final String url = allGreensData.getPath();
        holder.imageView.setTag(url + position);
        if (!TextUtils.isEmpty(url) && !"null".equals(url) && !"http://".equals(url)) {
            //通过RequestOptions扩展功能
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE) // 不做磁盘缓存
                    .centerCrop()
                    .placeholder(R.drawable.loading2)
                    .error(R.drawable.shibai6);

            // Only onResourceReady is overridden here, so this code does not itself put the
            // placeholder or error drawables from the options onto the view.
            Glide.with(context).load(url).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if ((url + position).equals(holder.imageView.getTag())) {
                        holder.imageView.setImageDrawable(resource);
                    }
                }
            });
        }else {
            //占位图
            holder.imageView.setImageResource(R.drawable.zanwu6);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View item;
        private TextView tvTitle;
        private TextView tvPrice;
        private RelativeLayout rlBg;
        private XCRoundRectImageView imageView;

        public ViewHolder(final View item, final GreensDetailListener listener) {
            super(item);
            this.item = item;

            XCRoundRectImageView mImage = (XCRoundRectImageView) item.findViewById(R.id.image_adapter_greens);
            imageView = mImage;
            TextView mTextView = (TextView) item.findViewById(R.id.tv_adapter_greens_name);
            tvTitle = mTextView;
            TextView mPrice = (TextView) item.findViewById(R.id.tv_adapter_greens_price);
            tvPrice = mPrice;
            RelativeLayout mLayout = (RelativeLayout) item.findViewById(R.id.rl_adapter_greens);
            rlBg = mLayout;

            this.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it follows inserts and removals made
                    // after binding.
                    listener.onItemClick(getAdapterPosition());
                }
            });


        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface GreensDetailListener {
        void onItemClick(int position);
    }
}
