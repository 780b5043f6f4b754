/*
 * Binds recommended dishes to cards with an image, a name and a like area. The adapter itself is
 * the one click handler for both the card and its like area. At bind time it stores the row
 * position in each view's tag. On a click, the view's ID decides which of the two optional
 * listeners gets that position. A card shows the text "赞" (like) instead of a count when the item
 * is not liked or its count is missing or zero.
 */
package com.alvirio.winegps.merchant.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.merchant.store.bean.GreensData;
import com.alvirio.winegps.utils.GlideUtils;

import java.util.List;

/**
 * The adapter acts as a single shared click listener, so positions travel through the view tags
 * rather than through per-row listener objects.
 */
public class RecommendationAdapter extends RecyclerView.Adapter<RecommendationAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater mInflater;
    private List<GreensData> list;
    /**
     * Despite the setter's name, this listener receives taps on the like area (`ll_zan`), not on
     * the whole card.
     */
    private RecommendationListener listener;
    /**
     * Receives taps on the card itself.
     */
    private ImageOnClickListener imageOnClickListener;

    public RecommendationAdapter(Context context, List<GreensData> list) {
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setItemClickListener(RecommendationListener listener) {
        this.listener = listener;
    }

    public void setItemImageClickListener(ImageOnClickListener imageOnClickListener) {
        this.imageOnClickListener = imageOnClickListener;
    }

    @NonNull
    @Override
    public RecommendationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_recommendation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendationAdapter.ViewHolder holder, int position) {

        holder.tvName.setText(list.get(position).getName());
        // The label is shown when the praise flag is 0, the count is null, or the count is "0".
        // For example, a flag of 1 with the count "12" shows "12", while a flag of 1 with "0"
        // shows the label.
        if (list.get(position).getIsPraise() == 0 || null == list.get(position).getNumber() || "0".equals(list.get(position).getNumber())) {
            holder.tvPraise.setText("赞");
        } else {
            holder.tvPraise.setText(list.get(position).getNumber());
        }
        GlideUtils.goodGlide(holder.imageView.getContext(), list.get(position).getUrl(), holder.imageView, 500);
        // Both tags are rewritten on every bind, so a recycled view always reports its current
        // position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.llZan.setOnClickListener(this);
        holder.llZan.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {

        // Only the like area has a matching case; any other view, in practice the card root, falls
        // to the image listener.
        switch (v.getId()) {
            case R.id.ll_zan:
                // The cast assumes onBindViewHolder set an Integer tag on this view; any other
                // view routed here without one fails on unboxing.
                int position_zan = (int) v.getTag();
                if (listener != null) {
                    listener.onItemClick(position_zan);
                }
                break;
            default:
                int position = (int) v.getTag();
                if (imageOnClickListener != null) {
                    imageOnClickListener.onItemClick(position);
                }
                break;
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;//图片
        TextView tvName;//名称
        TextView tvPraise;//点赞
        ImageView imagePraise;//点赞图片
        LinearLayout llZan;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_adapter_recommendation);
            tvName = itemView.findViewById(R.id.tv_recommendation_name);
            tvPraise = itemView.findViewById(R.id.tv_recommendation_praise);
            imagePraise = itemView.findViewById(R.id.image_recommendation_praise);
            llZan = itemView.findViewById(R.id.ll_zan);
        }
    }

    /**
     * Called with the position of the row whose like area was tapped.
     */
    public interface RecommendationListener {
        void onItemClick(int position);
    }

    public interface ImageOnClickListener {
        void onItemClick(int position);
    }
}
