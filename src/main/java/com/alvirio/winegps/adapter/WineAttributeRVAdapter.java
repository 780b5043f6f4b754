/*
 * Shows wine attributes as "name:  value" rows. Every row shares one click listener and carries
 * the same parentBean as its tag, so the listener reads the parent object from the clicked view
 * instead of the attribute.
 */
package com.alvirio.winegps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.AttributeViewHolder;
import com.alvirio.winegps.bean.WineAttributeBean;

import java.util.List;

public class WineAttributeRVAdapter extends RecyclerView.Adapter<AttributeViewHolder>{
    List<WineAttributeBean> dataList;
    private Context mContext;
    private View.OnClickListener clickListener;
    /**
     * Must be set before binding, because it is copied into each row's tag at bind time.
     */
    private Object parentBean; //用于传递的人为父节点，后续提交数据的是父节点的数据


    public void setParentBean(Object parentBean) {
        this.parentBean = parentBean;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public WineAttributeRVAdapter( List<WineAttributeBean> dataList,Context context) {
        this.dataList = dataList;
        mContext = context;
    }


    @Override
    public AttributeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_attribute, parent, false);
        return new AttributeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AttributeViewHolder viewHolder, int position) {
        WineAttributeBean  wineAttributeBean = dataList.get(position);
        //给属性评分设置绑定数据
        viewHolder.llAttributeRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
        viewHolder.llAttributeRoot.setTag(parentBean);
        viewHolder.textView.setText(wineAttributeBean.getName() + ":  "+wineAttributeBean.getValue());
    }

    @Override
    public int getItemCount() {
        // A null data list shows no rows instead of throwing.
        if(dataList != null){
            return dataList.size();
        }
        return 0;
    }
}
