/*
 * Shows grade cards, one per position, pairing yearsList and dataList by index. Each card is
 * titled with its year and lists one value row for each key in systemList. A row shows "--" when
 * its value is missing, empty or "0". Unless isShowAll is set, only the first three rows are
 * visible. setSystemList must be called before binding, because the list is read without a null
 * check.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.ItemWineBaseWineGradeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WineBaseGradeAdapter extends RecyclerView.Adapter<WineBaseGradeAdapter.WineBaseGradeViewHolder> {

    boolean isShowAll = false;// true 全部显示
    /**
     * Owned list: setDataList copies entries into it, while setYearsList and setSystemList keep
     * the caller's list.
     */
    List<HashMap<String,String>> dataList = new ArrayList<>();
    List<String> yearsList = new ArrayList<>();
    List<String> systemList;

    public List<String> getYearsList() {
        return yearsList;
    }

    public void setYearsList(List<String> yearsList) {
        this.yearsList = yearsList;
    }

    public List<String> getSystemList() {
        return systemList;
    }

    public void setSystemList(List<String> systemList) {
        this.systemList = systemList;
    }

    public boolean isShowAll() {
        return isShowAll;
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    public List<HashMap<String, String>> getDataList() {
        return dataList;
    }

    public void setDataList(List<HashMap<String, String>> dataList) {
        this.dataList.clear();
        addDataList(dataList);
    }

    public void addDataList(List<HashMap<String, String>> dataList) {
        if(dataList != null){
            this.dataList.addAll(dataList);
        }
    }

    @Override
    public WineBaseGradeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWineBaseWineGradeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_wine_base_wine_grade, parent, false);

        return new WineBaseGradeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WineBaseGradeViewHolder holder, int position) {
        ItemWineBaseWineGradeBinding binding = holder.binding;
        HashMap<String, String> hashMap = dataList.get(position);
        // Both lists are indexed by the same position; getItemCount keeps the position within the
        // shorter one.
        String year = yearsList.get(position);
        // A card is shown only if its map has a year key and the year string is non-empty;
        // otherwise the whole item is hidden.
        if(hashMap.containsKey("year") && !year.isEmpty()){
            //如果匹配到特定的年份，切换到特定年份的数据，没有匹配则无数据
            if(!year.equals(hashMap.get("year"))){
                HashMap<String, String> matched = null;
                for (HashMap<String, String> hashMap1 : dataList) {
                    if(hashMap1.containsKey("year") && year.equals(hashMap1.get("year"))){
                        matched = hashMap1;
                        break;
                    }
                }
                hashMap = matched;
            }
            holder.itemView.setVisibility(View.VISIBLE);
            binding.tvTitleWineGradeInfo.setText(year);
            //去掉所有的view重新生成
            binding.llContent.removeAllViews();

            // Rows follow systemList order; key i fills row i.
            for (int i = 0; i < systemList.size(); i++) {
                LinearLayout parentLC;
                if(binding.llContent.getChildCount() >= i +1){
                    //已有则复用，没有则添加
                    parentLC = (LinearLayout)binding.llContent.getChildAt(i);
                }else {
                    parentLC = (LinearLayout) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_base_wine_grade_content, null,false);
                    binding.llContent.addView(parentLC);
                }
                String key = systemList.get(i);
                //检查对应指标是否有值
                if(hashMap != null && hashMap.containsKey(key) && hashMap.get(key) != null && !hashMap.get(key).isEmpty() && !"0".equals(hashMap.get(key))){
                    ((TextView)parentLC.findViewById(R.id.tv)).setText(hashMap.get(key));
                }else{
                    ((TextView)parentLC.findViewById(R.id.tv)).setText("--");
                }
                parentLC.setVisibility(View.VISIBLE);
                // Example: with five keys and isShowAll false, rows 0–2 stay visible and rows 3
                // and 4 are hidden.
                if(!isShowAll && i > 2){
                    //不显示全部
                    parentLC.setVisibility(View.GONE);
                }
            }
        }else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
       // For 4 years and 3 maps, only 3 cards are shown.
       return Math.min(yearsList.size(), dataList.size());
    }

    public class WineBaseGradeViewHolder extends RecyclerView.ViewHolder {
        ItemWineBaseWineGradeBinding binding;

        public WineBaseGradeViewHolder(ItemWineBaseWineGradeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
