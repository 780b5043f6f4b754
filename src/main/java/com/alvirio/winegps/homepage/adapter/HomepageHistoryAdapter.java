/*
 * Fills a ListView-style list with search-history keywords, one text row per string. It shares the
 * caller's list, counts a null list as empty, and reuses recycled rows by getting back the binding
 * that was attached when each row was inflated. The item id is just the position.
 */
package com.alvirio.winegps.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.AdapterHistoryBinding;

import java.util.List;

/**
 * The home page's search history, one keyword a row, newest first as stored. Taps are handled by
 * the list's own item click listener, which reads the keyword at the same position.
 */
public class HomepageHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    private LayoutInflater mInflater;

    /**
     * The list is kept by reference, so the caller's later changes show after
     * notifyDataSetChanged.
     */
    public HomepageHistoryAdapter(Context context, List<String> list) {
        this.context = context;
        // Not copied: the caller keeps ownership, and it must call notifyDataSetChanged after
        // changing the list.
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never called on it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so an id names a different keyword after entries are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterHistoryBinding binding;
        // A null convertView means a new row; otherwise the row is one this adapter returned
        // before.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.adapter_history, parent, false);
            convertView = binding.getRoot();
        } else {
            // getBinding finds a binding here because every row was inflated through
            // DataBindingUtil, which attaches its binding to the root.
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.tvHistory.setText(list.get(position));
        return convertView;
    }
}
