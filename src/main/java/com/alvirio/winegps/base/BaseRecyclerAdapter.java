/*
 * Base adapter whose row count is the size of its one live list. Subclasses bind rows from
 * dataList, and the setters only edit that list.
 */
package com.alvirio.winegps.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that owns a list of T. setDataList and addDataList only change the list;
 * they never notify, so the caller refreshes the view afterwards.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Never null. getDataList returns this very list, so changes made through it show after the
     * next notify.
     */
    protected List<T> dataList = new ArrayList<>();

    /**
     * Returns the live list, not a copy.
     */
    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Replaces the rows with a copy of dataList; null just empties the adapter.
     */
    public void setDataList(List<T> dataList) {
        // Clear runs first, so passing getDataList() itself leaves the adapter empty.
        this.dataList.clear();
        addDataList(dataList);
    }

    /**
     * Appends dataList after the current rows; null adds nothing.
     */
    public void addDataList(List<T> dataList) {
        if (dataList != null) {
            // Adds the same elements in order. For example, rows [a, b] plus [c] become [a, b, c].
            this.dataList.addAll(dataList);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
