/*
 * Lists goods as selectable wine rows and, when a row's select button is tapped, opens
 * ModifyAddWineInfoActivity with that goods item. Binding writes the row position into the
 * button's tag, and onClick reads it back to fetch the item from the inherited dataList, so the
 * tag and the list index must stay in step.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemAddWineInfoViewHolder;
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.databinding.ItemSelectWineInfoBinding;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.view.ModifyAddWineInfoActivity;

/**
 * 添加酒款的酒款列表适配器
 */
public class SelectWineToAddAdapter extends BaseRecyclerAdapter<GoodsBean, ItemAddWineInfoViewHolder> implements View.OnClickListener {
    @Override
    public ItemAddWineInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        ItemSelectWineInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_wine_info, parent, false);
        return new ItemAddWineInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemAddWineInfoViewHolder holder, int position) {
        ItemSelectWineInfoBinding binding = holder.getBinding();
        GoodsBean bean = dataList.get(position);
        GlideUtils.goodGlide(binding.ivGoodLogo.getContext(), bean.getFilepath(), binding.ivGoodLogo);
        binding.tvGoodName.setText(bean.getGoodsname());
        binding.tvOrigin.setText(bean.getOrigin());
        binding.tvEnglishName.setText(bean.getEnname());
        // A null chateau name clears the view's text.
        if (null != bean.getChateauname()) {
            binding.tvChateau.setText(bean.getChateauname());
        } else {
            binding.tvChateau.setText("");
        }
        // The adapter itself is the listener, and the tag set next is what tells onClick which row
        // was tapped.
        binding.tvSelectButton.setOnClickListener(this);
        binding.tvSelectButton.setTag(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_button:
                int pos = (int) v.getTag();
                GoodsBean item = dataList.get(pos);

                Intent intent = new Intent(v.getContext(), ModifyAddWineInfoActivity.class);
                // The whole item is sent as a JSON string under "msg", so the receiving screen
                // must parse it with a matching GoodsBean shape.
                intent.putExtra("msg", new Gson().toJson(item));
                // Source type 1 sends type 0 plus code 200; every other source type, such as 0 or
                // 2, sends type 1 and no code extra.
                if (item.getSourceType() == 1) {
                    intent.putExtra("type", 0);
                    intent.putExtra("code", 200);
                } else {
                    intent.putExtra("type", 1);
                }
                v.getContext().startActivity(intent);
                break;
        }
    }
}
