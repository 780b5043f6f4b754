/*
 * Binds WinePriceData entries (year, points, price) into item_wine_price rows of a RecyclerView.
 * The adapter reads the list it was given and does not copy it, so changes to that list appear
 * once the caller notifies the adapter. Each ViewHolder passes a row tap to the
 * SetItemClickListener that was set when the holder was created.
 */
package com.alvirio.winegps.merchant.wine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.merchant.wine.bean.WinePriceData;
import com.alvirio.winegps.utils.StringUtils;

import java.util.List;

public class WinePriceAdapter extends RecyclerView.Adapter<WinePriceAdapter.ViewHolder> {
    private List<WinePriceData> list;

    private LayoutInflater mInflater;
    private Context context;

    private SetItemClickListener itemClickListener;

    public void setItemClickListener(SetItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public WinePriceAdapter(List<WinePriceData> list, Context context) {
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public WinePriceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mInflater.inflate(R.layout.item_wine_price, parent, false);
        // The listener is captured here, so setting a new one later affects only holders created
        // afterwards.
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(WinePriceAdapter.ViewHolder holder, int position) {
        WinePriceData data = list.get(position);
        holder.tvYear.setText(data.getYear());
        // Points are shown as a whole number by cutting the text at the first dot, with no
        // rounding; for example, "92.7" shows as "92".
        if (data.getPoints().contains(".")) {
            int i = data.getPoints().indexOf(".");
            String s = data.getPoints().substring(0, i);
            holder.tvPoints.setText(s);
        } else {
            holder.tvPoints.setText(data.getPoints());
        }
        // The checks short-circuit, so Float.valueOf only sees text that StringUtils.isNumber
        // accepted. A zero price such as "0" or "0.00" is hidden like a missing one. INVISIBLE
        // keeps the view's layout space.
        // The page hands prices over as "￥" + amount, so the amount is checked without the sign.
        String amount = data.getPrice() == null ? null : data.getPrice().replace("￥", "");
        // Row 0 is the page's header row, whose price cell is its title "平均价格".
        if (position > 0 && (amount == null || amount.isEmpty() || !StringUtils.isNumber(amount) ||
                Float.valueOf(amount) == 0)) {
            holder.tvPrice.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set back to VISIBLE because a recycled holder may have been hidden by
            // an earlier row.
            holder.tvPrice.setText(data.getPrice());
            holder.tvPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvYear;
        private TextView tvPoints;
        private TextView tvPrice;
        private View item;

        public ViewHolder(View item, SetItemClickListener listener) {
            super(item);
            tvYear = (TextView) item.findViewById(R.id.tv_item_wine_price_year);
            tvPoints = (TextView) item.findViewById(R.id.tv_item_wine_price_points);
            tvPrice = (TextView) item.findViewById(R.id.tv_item_wine_price);
            this.item = item;
            this.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the holder's current adapter position, so the index the callback
                    // receives follows the row even after rows shift.
                    listener.itemClick(getAdapterPosition());
                }
            });
        }
    }

    public interface SetItemClickListener {
        void itemClick(int position);
    }
}
