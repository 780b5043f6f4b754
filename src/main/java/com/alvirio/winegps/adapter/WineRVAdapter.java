/*
 * Lists wine search results, each row showing a picture, goodsname, enname, origin and grape
 * varieties from a GoodsBean. RVViewHolder looks the views up once per holder, and
 * onBindViewHolder fills them, hiding the origin or variety title when the data is absent. Every
 * row's item view is tagged with its position and uses the adapter as its click listener. This
 * lets onClick repeat the same picture choice and open the wine detail screen with the row's data.
 */
package com.alvirio.winegps.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.VideoPicBean;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.utils.GlideUtils;

import java.util.List;

public class WineRVAdapter extends RecyclerView.Adapter<WineRVAdapter.RVViewHolder> implements View.OnClickListener {
    List<GoodsBean> list;
    LayoutInflater mInflater;
    private Context context;

    public WineRVAdapter(Context context, List<GoodsBean> list) {
        this.list = list;
        this.context = context;
        // The inflater comes from the constructor's context and is reused for every row.
        mInflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RVViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_wine_search_result, null);

        RVViewHolder viewHolder = new RVViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RVViewHolder holder, int position) {
        GoodsBean query = list.get(position);
        String imgUrl = "";
        // Takes the file path of the first picture whose type is not 2. If the list is null or
        // empty, or holds only type 2 entries, the initial value is passed to Glide unchanged.
        if(query.getPic() != null && query.getPic().size() > 0) {
            for (VideoPicBean bean : query.getPic()) {
                if (bean.getType() == 2) {
                    continue;
                }
                imgUrl = bean.getFilepath();
                break;
            }
        }
        GlideUtils.goodGlide(holder.itemView.getContext(),imgUrl, holder.imageView);
        holder.tvTitle.setText(query.getGoodsname());
        holder.tvETitle.setText(query.getEnname());
        //原产地
        if (query.getOrigin() != null && !query.getOrigin().isEmpty()) {
            // Both branches set the title visibility and the text, because a recycled holder would
            // otherwise keep the previous row's origin.
            holder.tvOriginTitle.setVisibility(View.VISIBLE);
            holder.tvAddress.setText(query.getOrigin());
        } else {
            holder.tvOriginTitle.setVisibility(View.GONE);
            holder.tvAddress.setText("");
        }
        //品种
        if (query.getAttribute() != null && query.getAttribute().size() > 0) {
            // Joins the values of every attribute named 葡萄品种 with 、 as the separator; for example,
            // values A and B build "A、B、".
            StringBuilder builder = new StringBuilder();
            for (GoodsBean.AttributeBean bean : query.getAttribute()) {
                if (bean.getAttname().equals("葡萄品种")) {
                    builder.append(bean.getValues()).append("、");
                }
            }
            String strVal = builder.toString();
            //删除最后一个'、'
            if (strVal.isEmpty()) {
                // Attributes that exist but none named 葡萄品种 leave the builder empty, which shows 无
                // with the title visible.
                strVal = "无";
            } else {
                // A non-empty result always ends in exactly one 、, so cutting the last character
                // turns "A、B、" into "A、B".
                strVal = strVal.substring(0, strVal.length() - 1);
            }
            holder.tvPinzhongTitle.setVisibility(View.VISIBLE);
            holder.tvVariety.setText(strVal);
        } else {
            // A null or empty attribute list hides the title and clears the text, unlike the 无
            // case above.
            holder.tvPinzhongTitle.setVisibility(View.GONE);
            holder.tvVariety.setText("");
        }

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // The position tag set at bind time indexes the list again. The picture loop repeats the
        // bind-time choice, so the detail screen gets the same logo, and enname is sent under the
        // address key.
        int position = (int) v.getTag();
        Intent intent = new Intent();
        intent.setClass(v.getContext(), WineDetailActivity.class);
        intent.putExtra("year", list.get(position).getYear());
        intent.putExtra("id", list.get(position).getGoods_id());
        intent.putExtra("wine_name", list.get(position).getGoodsname());
        intent.putExtra("address", list.get(position).getEnname());
        String imgUrl = "";
        if(list.get(position).getPic() != null && list.get(position).getPic().size() > 0) {
            for (VideoPicBean bean : list.get(position).getPic()) {
                if (bean.getType() == 2) {
                    continue;
                }
                imgUrl = bean.getFilepath();
                break;
            }
        }
        intent.putExtra("logo",imgUrl);
        v.getContext().startActivity(intent);
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * layout again.
     */
    public class RVViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView tvTitle;
        TextView tvETitle;
        TextView tvAddress;
        TextView tvOriginTitle;
        TextView tvVariety;
        TextView tvPinzhongTitle;

        public RVViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_adapter_wine_search_result);
            tvTitle = itemView.findViewById(R.id.tv_adapter_wine_search_result_title);
            tvETitle = itemView.findViewById(R.id.tv_adapter_wine_search_result_etitle);
            tvAddress = itemView.findViewById(R.id.tv_adapter_wine_search_result_address);
            tvOriginTitle = itemView.findViewById(R.id.tv_origin_title);
            tvVariety = itemView.findViewById(R.id.tv_adapter_wine_search_result_variety);
            tvPinzhongTitle = itemView.findViewById(R.id.tv_pinzhong_title);
        }
    }
}
