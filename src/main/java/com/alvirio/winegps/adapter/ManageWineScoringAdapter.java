/*
 * Holds scoring items, each a map whose first key is the item name and whose value is its score,
 * and keeps the trimmed names in nameSet so callers can reject duplicates. Callers fill it through
 * setDataListAndSetName or addItem, both of which record names as well as rows, and can check
 * isNewName first. Taps on a row's score and delete views are forwarded to the listener set by
 * setOnClickListener, with the position as the view tag.
 */
package com.alvirio.winegps.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemManageWineScoringViewHolder;
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.databinding.ItemJudgeWineBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ManageWineScoringAdapter extends BaseRecyclerAdapter<Map<String, String>, ItemManageWineScoringViewHolder> implements View.OnClickListener {
    /**
     * 每个等级标题的背景色
     */
    String[] colors = {"#a40000", "#335b89", "#4a7957", "#705084", "#c58f31"};
    Set<String> nameSet = new HashSet<>();
    View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ItemManageWineScoringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemJudgeWineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_judge_wine, parent, false);
        return new ItemManageWineScoringViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemManageWineScoringViewHolder holder, int position) {
        ItemJudgeWineBinding binding = holder.getBinding();
        Map<String, String> map = dataList.get(position);
        // Only the first key in the map's iteration order is shown; an empty map leaves the
        // previous text of a recycled row.
        if (map.keySet().size() > 0) {
            binding.tvTitleName.setText(map.keySet().toArray()[0].toString().trim());
            binding.tvScore.setText(map.get(map.keySet().toArray()[0]).trim());
        }
        // Colors repeat every five rows; position 7 gives 7 % 5 = 2, so "#4a7957".
        binding.tvTitleName.setBackgroundColor(Color.parseColor(getGradeTitleBgColor(position)));
        binding.tvScore.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        // The listener tells score and delete taps apart by view id and reads the row index from
        // this tag.
        binding.tvScore.setTag(position);
        binding.ivDelete.setTag(position);
    }


    @Override
    public void onClick(View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }

    /**
     * 返回每个评分项标题的背景色
     */
    private String getGradeTitleBgColor(int position) {
        String color = colors[position % 5];
        return color;
    }

    /**
     * 判断该名字是否为新名字
     */
    public boolean isNewName(Map<String, String> map) {
        // Names are trimmed before the lookup, so " Aroma" matches a stored "Aroma". The map must
        // hold at least one key, or toArray()[0] throws ArrayIndexOutOfBoundsException.
        return !nameSet.contains(map.keySet().toArray()[0].toString().trim());
    }

    /**
     * 添加评分项目 map
     */
    public void addItem(Map<String, String> map) {
        //添加名称
        nameSet.add(map.keySet().toArray()[0].toString().trim());
        //添加详情
        getDataList().add(map);
    }

    /**
     * 更新数据源时记录name列表
     */
    public void setDataListAndSetName(List<Map<String, String>> dataList) {
        //获取所有的名称
        for (Map<String, String> map : dataList) {
            // Names are added without clearing the set first, so names from earlier lists still
            // count as taken.
            nameSet.add(map.keySet().toArray()[0].toString().trim());
        }
        setDataList(dataList);
    }
}
