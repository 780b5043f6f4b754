/*
 * Binds HistoryWineData items into data-bound deletable wine rows: it hides the price views, loads
 * the image through GlideUtils, and shows the checkbox when an item's show flag is set. The
 * checkbox and the row root both carry their position as a tag and pass clicks to one listener set
 * from outside, which tells them apart by view id. The list is the caller's instance, and the row
 * count is capped at 50 unless setLimit(false) is called.
 */
package com.alvirio.winegps.my.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemWineDeletableViewHolder;
import com.alvirio.winegps.databinding.ItemWineDeletableBinding;
import com.alvirio.winegps.my.history.bean.HistoryWineData;
import com.alvirio.winegps.utils.GlideUtils;

import java.util.List;

public class HistoryWineRecyclerViewAdatper extends RecyclerView.Adapter<ItemWineDeletableViewHolder> implements View.OnClickListener {
    private LayoutInflater mInflater;
    private Context context;
    private List<HistoryWineData> list;
    private View.OnClickListener onItemClickListener;
    /**
     * When true, getItemCount shows at most 50 rows.
     */
    private boolean isLimit=true;

    /**
     * Reassigned on every bind and used only inside that bind.
     */
    private HistoryWineData historyWineData;

    public HistoryWineRecyclerViewAdatper(Context context, List<HistoryWineData> list) {
        this.list = list;
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    @Override
    public ItemWineDeletableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWineDeletableBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_wine_deletable, parent, false);
        return new ItemWineDeletableViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemWineDeletableViewHolder holder, int position) {
        historyWineData = list.get(position);

        String wineDesc = historyWineData.getUrl();

        ItemWineDeletableBinding viewDataBinding = holder.binding;

        viewDataBinding.clContentRoot.ivGoodPrice.setVisibility(View.GONE);
        viewDataBinding.clContentRoot.tvGoodPrice.setVisibility(View.GONE);
        GlideUtils.goodGlide(holder.itemView.getContext(), wineDesc, viewDataBinding.clContentRoot.ivGoodLogo);
        viewDataBinding.clContentRoot.tvGoodName.setText(historyWineData.getTitle());
        viewDataBinding.clContentRoot.tvOrigin.setText(historyWineData.getAddress());
        viewDataBinding.clContentRoot.tvVolume.setText(historyWineData.getVolume());
        viewDataBinding.clContentRoot.tvYear.setText(historyWineData.getYear());

        if(historyWineData.isShow()){
            viewDataBinding.cbDeleteManager.setVisibility(View.VISIBLE);
        }else{
            viewDataBinding.cbDeleteManager.setVisibility(View.GONE);
        }
        // The check state comes from the item on every bind, so a recycled view does not keep the
        // last row's state.
        viewDataBinding.cbDeleteManager.setChecked(historyWineData.isCheck());
        // The position at bind time is what the activity's listener uses to index its list.
        viewDataBinding.cbDeleteManager.setTag(position);
        viewDataBinding.cbDeleteManager.setOnClickListener(this);

        viewDataBinding.clRoot.setTag(position);
        viewDataBinding.clRoot.setOnClickListener(this);



    }

    @Override
    public int getItemCount() {
        int count;
        if(isLimit){
            // With 73 items the count is 50, and with 12 items it is 12.
            count=list.size()<50?list.size():50;
        }else{
            count=list.size();
        }
        return count;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // A click before a listener is set does nothing.
        if (onItemClickListener != null) {
            onItemClickListener.onClick(v);
        }
    }

    /**
     * Marks every item in the list, including any beyond the 50 shown, then rebinds all rows.
     */
    public void selectedAll(){
        for (HistoryWineData historyWineData1 : list) {
            historyWineData1.setCheck(true);

        }
        notifyDataSetChanged();
    }
    public void cancelAllSelected(){
        for (HistoryWineData historyWineData1 : list) {
            historyWineData1.setCheck(false);
        }
        notifyDataSetChanged();
    }
}
