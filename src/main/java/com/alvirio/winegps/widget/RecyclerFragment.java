/*
 * Hosts a single RecyclerView that fills the fragment and uses a vertical LinearLayoutManager with
 * an adapter supplied by the caller. The adapter is kept in a field that outlives the view, so
 * setAdapter works at any point and each recreated view gets the same adapter again.
 */
package com.alvirio.winegps.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 只有一个纵向RecyclerView的Fragment
 */

public class RecyclerFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    /**
     * The adapter may be set before the view exists; onCreateView attaches the stored one.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view reference stops setAdapter from touching a destroyed view; the adapter
        // field is kept for the next onCreateView.
        recyclerView = null;
    }
}
