/*
 * Shows each SortData as one expandable group: the header shows the group's big title, and the
 * single child is a GridView that lists that group's conditions through MyGridViewAdapter.
 * getGroupView switches the dropdown icon by expanded state. getChildView builds a new grid
 * adapter on every bind. A tap inside a grid reaches the listener set through
 * setGridViewItemClickListener as the group index plus the tapped cell's position, so that
 * listener must be set before any grid is shown.
 */
package com.alvirio.winegps.merchant.wine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.merchant.wine.bean.SortData;

import java.util.List;

public class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<SortData> sortData;
    /**
     * Holds only the grid from the latest getChildView call; each bind overwrites it.
     */
    private GridView gridView;
    private SetGridViewItemClickListener gridViewItemClickListener;

    public void setGridViewItemClickListener(SetGridViewItemClickListener gridViewItemClickListener) {
        this.gridViewItemClickListener = gridViewItemClickListener;
    }

    public MyExpandableListViewAdapter(Context mContext, List<SortData> sortData) {
        this.mContext = mContext;
        this.sortData = sortData;
    }

    @Override
    public int getGroupCount() {
        return sortData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        //为了将gridView加到expandableListView显示，故返回1，保证一定会调用到getChildView
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sortData.get(groupPosition);
    }

    /**
     * Each group reports one child, so the only valid childPosition is 0, and this returns the
     * group's first condition.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return sortData.get(groupPosition).getCondition().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
            return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (always 0 here) and are unique only within a group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.expandablelist_group, null);
        }

        ImageView icon = (ImageView) convertView.findViewById(R.id.parent_img);
        TextView title = (TextView) convertView.findViewById(R.id.parent_title);

        if(isExpanded){
            icon.setImageResource(R.drawable.ic_dropdown_actived);
        }else {
            icon.setImageResource(R.drawable.ic_dropdown_normal);
        }

        title.setText(sortData.get(groupPosition).getBigTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.expandablelist_item, null);
        }
        // The cast requires the root view of expandablelist_item to be a GridView.
        gridView = (GridView) convertView;

        // A new adapter is made on each bind, so a recycled grid view always shows the current
        // group's conditions.
        MyGridViewAdapter adapter =
                new MyGridViewAdapter(mContext, sortData.get(groupPosition).getCondition());

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // groupPosition comes from this bind and position is the cell index within that
                // group's condition list; for example, the third cell of group 1 reports (1, 2).
                gridViewItemClickListener.onItemClick(groupPosition, position);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as rows; taps on items are handled by the grid's own item
        // listener.
        return false;
    }

    public interface SetGridViewItemClickListener{
        void onItemClick(int groupPosition, int childPosition);
    }
}
