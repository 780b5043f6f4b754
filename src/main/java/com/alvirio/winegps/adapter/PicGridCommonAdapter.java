/*
 * Shows at most the first three pictures of a list as grid cells, and the third cell is also
 * labelled with the total number of pictures. Input lists of any kind accepted by
 * PictureUtils.listTransToPictureList are converted into the adapter's own PictureData list, which
 * setDataList replaces and addDataList extends. A tap reports the whole list and the tapped cell's
 * position, read from the PicViewHolder tag, to the outside listener.
 */
package com.alvirio.winegps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.PicViewHolder;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.utils.PictureUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格展示适配器，最多显示三张图片
 */

public class PicGridCommonAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Owned by the adapter: callers' lists are converted and copied in rather than stored.
     */
    List<PictureData> dataList = new ArrayList<>();
    private Context mContext;
    private PictureUtils.OnClickPicPositionListener onClickPicPositionListener;

    public void setOnClickPicPositionListener(PictureUtils.OnClickPicPositionListener onClickPicPositionListener) {
        this.onClickPicPositionListener = onClickPicPositionListener;
    }


    public List<PictureData> getDataList() {
        return dataList;
    }

    /**
     * The list is cleared first, so passing null leaves the grid empty.
     */
    public void setDataList(List list) {
        dataList.clear();
        if (list != null) {
            addDataList(list);
        }
    }

    public void addDataList(List list) {
        dataList.addAll(PictureUtils.listTransToPictureList(list));
    }

    public PicGridCommonAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        if (dataList != null) {
            // The count is capped at three: with 5 pictures, 3 cells are drawn and the third shows
            // 5.
            if (dataList.size() > 3) {
                return 3;
            }
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PicViewHolder picViewHolder;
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

        if (position <= 2) {


            // Pictures load straight through Glide, cached on disk and center-cropped to fill the
            // cell.
            Glide.with(mContext)
                    .load(dataList.get(position).getPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop())//将图片全屏铺满ImageView
                    .into(picViewHolder.imageView);
        }
        // Only the third cell shows the count, which is the full list size: for example 7 for
        // seven pictures, and 3 when exactly three are given.
        if (position == 2) {
            picViewHolder.tvEndNumber.setVisibility(View.VISIBLE);
            picViewHolder.tvEndNumber.setText(String.valueOf(dataList.size()));
        }
        picViewHolder.setPosition(position);
        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        PicViewHolder picViewHolder = (PicViewHolder) v.getTag();

        // The tapped position is 0 to 2 but indexes the full list, so the listener can reach
        // pictures beyond the third.
        if (onClickPicPositionListener != null) {
            onClickPicPositionListener.clickPosition(PictureUtils.listTransToPictureList(dataList), picViewHolder.position);
        }
    }
}
