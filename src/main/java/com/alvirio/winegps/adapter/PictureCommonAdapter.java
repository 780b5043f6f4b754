/*
 * Shows a list of image path strings as cells inflated from a layout chosen by the caller, loading
 * each path into the cell's image_view with GlideUtils.avatarGlideNew. The adapter keeps its own
 * list and copies the caller's entries into it on each setShowList.
 */
package com.alvirio.winegps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.PictureViewHolder;
import com.alvirio.winegps.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import view.XCRoundRectImageView;

/*
  此适配器用来展示小图片；更换图片，使用的图片（list<string>）：
  两个参数，一个是context，一个是布局的id（根据实际所需长和宽定义）
 */
public class PictureCommonAdapter extends BaseAdapter {
    Context mContext;
    List<String> showList;
    int resId;
    View.OnClickListener onClickListener;


    /**
     * resId must name a layout that holds an XCRoundRectImageView with id image_view, because
     * getView casts the found view to that type.
     */
    public PictureCommonAdapter(Context context, int resId) {
        this.mContext = context;
        this.resId = resId;
        showList = new ArrayList<>();
    }

    public List<String> getShowList() {
        return showList;
    }

    /**
     * Clears and then copies, so later edits to the caller's list don't reach the grid; the
     * argument must not be null.
     */
    public void setShowList(List<String> showList) {
        this.showList.clear();
        this.showList.addAll(showList);
    }

    @Override
    public int getCount() {
        return showList.size();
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
        PictureViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(resId, parent, false);
            viewHolder = new PictureViewHolder();
            viewHolder.rootview = convertView;
            viewHolder.imageView = (XCRoundRectImageView) convertView.findViewById(R.id.image_view);
            // The holder is stored on the root view so a recycled cell can reuse it.
            viewHolder.rootview.setTag(viewHolder);
        } else {
            viewHolder = (PictureViewHolder) convertView.getTag();
            if (viewHolder.imageView == null) {
                viewHolder.imageView = (XCRoundRectImageView) convertView.findViewById(R.id.image_view);
            }
        }

        String path = showList.get(position);
        GlideUtils.avatarGlideNew(viewHolder.imageView.getContext(), path, viewHolder.imageView);

        return convertView;
    }
}
