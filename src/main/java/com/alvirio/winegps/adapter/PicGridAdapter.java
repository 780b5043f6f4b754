/*
 * Shows TalkpicBean pictures as grid cells inflated from item_pic_view, loading each filepath
 * through GlideUtils and hiding the cell's count label. Each cell keeps its PicViewHolder as the
 * view's tag, and the holder records the cell's position. A tap looks up that holder, converts the
 * whole dataList to PictureData, and reports the list with the tapped index through clickPosition
 * to the outside listener.
 */
package com.alvirio.winegps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.PicViewHolder;
import com.alvirio.winegps.bean.TalkpicBean;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;

import java.util.List;

/**
 * 图片网格展示适配器
 */

public class PicGridAdapter extends BaseAdapter implements View.OnClickListener, PictureUtils.OnClickPicPositionListener {
    /**
     * Held by reference. setDataList replaces it, and the grid redraws only after
     * notifyDataSetChanged.
     */
    List<TalkpicBean> dataList;
    private Context mContext;
    private PictureUtils.OnClickPicPositionListener onClickPicPositionListener;

    public void setOnClickPicPositionListener(PictureUtils.OnClickPicPositionListener onClickPicPositionListener) {
        this.onClickPicPositionListener = onClickPicPositionListener;
    }

    private View.OnClickListener clickListener;

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public List<TalkpicBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<TalkpicBean> dataList) {
        this.dataList = dataList;
    }

    public PicGridAdapter(List<TalkpicBean> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid rather than an exception.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Items aren't exposed here; tapped picture data reaches callers only through
        // clickPosition.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PicViewHolder picViewHolder;
        // A recycled cell already holds its PicViewHolder as its tag; any view reference missing
        // from that holder is looked up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pic_view, parent, false);
            picViewHolder = new PicViewHolder();
            picViewHolder.imageView = convertView.findViewById(R.id.iv_photo);
            picViewHolder.tvEndNumber = convertView.findViewById(R.id.tv_end_number);
            convertView.setTag(picViewHolder);
        } else {
            picViewHolder = (PicViewHolder) convertView.getTag();
            if (picViewHolder.imageView == null) {
                picViewHolder.imageView = convertView.findViewById(R.id.iv_photo);
            }
            if (picViewHolder.tvEndNumber == null) {
                picViewHolder.tvEndNumber = convertView.findViewById(R.id.tv_end_number);
            }
        }


        GlideUtils.coverGlideNew(mContext, dataList.get(position).getFilepath(), picViewHolder.imageView, 150);
        // The count label in the shared layout stays hidden in this grid.
        picViewHolder.tvEndNumber.setVisibility(View.GONE);
        picViewHolder.setPosition(position);
        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The tag is the PicViewHolder stored in getView, and its position selects the tapped
        // picture in the converted list.
        PicViewHolder picViewHolder = (PicViewHolder) v.getTag();
        clickPosition(PictureUtils.listTransToPictureList(dataList), picViewHolder.position);
    }

    @Override
    public void clickPosition(List<PictureData> list, int position) {
        // With no listener set, the tap is dropped.
        if (onClickPicPositionListener != null) {
            onClickPicPositionListener.clickPosition(list, position);
        }
    }
}
