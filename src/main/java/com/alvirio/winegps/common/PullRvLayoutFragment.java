/*
 * Hosts a pull-to-refresh container wrapping a vertical RecyclerView, with an empty-state view and
 * an optional divider decoration. The static factories choose the layout (a caller-supplied layout
 * id, a match-parent one or a default one) and whether a decoration is added. onCreateView
 * inflates that layout once, wires up the list and attaches the adapter. An adapter may be set
 * before or after the view exists: it is stored, then attached immediately when possible or
 * otherwise in onCreateView. Pull-down and pull-up gestures go to the listener from
 * setOnPullLoadMoreListener, which must report completion through setPullLoadMoreCompleted.
 */
package com.alvirio.winegps.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.EmptyAdapter;
import com.alvirio.winegps.widget.PullableRecyclerView;

import view.refresh.PullToRefreshLayout;

public class PullRvLayoutFragment extends Fragment implements PullRvLayoutViewInterface, PullToRefreshLayout.OnRefreshListener {
    PullToRefreshLayout ptrLayout;
    protected PullableRecyclerView prv;
    protected ConstraintLayout emptyRecyclerView;
    /**
     * Null means one of the built-in layouts is used. A custom layout must contain views with ids
     * ptr_layout, prv and layout_empty, because onCreateView looks them up.
     */
    private Integer layoutId;
    protected boolean isLayoutMatchParent = false;
    protected boolean withDecoration = true;
    protected NormalRecyclerDecoration decoration;
    protected RecyclerView.Adapter mAdapter;
    protected PullToRefreshLayout.OnRefreshListener listener;
    protected View mView;
    private static final String ARG_LAYOUT_ID = "layoutId";

    public PullRvLayoutFragment() {
        // The default divider is white and two dp high. It reads resources through MyApplication's
        // context, so that context must be available whenever the fragment is constructed,
        // including when the system recreates it.
        decoration = new NormalRecyclerDecoration(MyApplication.getContext().getResources().getColor(R.color.white), MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dp_2));
    }

    public static PullRvLayoutFragment newInstance(NormalRecyclerDecoration decoration) {
        PullRvLayoutFragment fragment = new PullRvLayoutFragment();
        fragment.setWithDecoration(true);
        fragment.setDecoration(decoration);
        fragment.setLayoutMatchParent(false);
        return fragment;
    }

    public static PullRvLayoutFragment newMatchParentInstantce(NormalRecyclerDecoration decoration) {
        PullRvLayoutFragment fragment = new PullRvLayoutFragment();
        fragment.setWithDecoration(true);
        fragment.setDecoration(decoration);
        fragment.setLayoutMatchParent(true);
        return fragment;
    }

    /**
     * The layout id also goes into the arguments, because fields are lost when the system
     * recreates the fragment but arguments are kept. onCreateView then restores it with the same
     * no-decoration, match-parent settings.
     */
    public static PullRvLayoutFragment newMatchParentInstantce(int layoutId) {
        PullRvLayoutFragment fragment = new PullRvLayoutFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_ID, layoutId);
        fragment.setArguments(args);
        fragment.setLayoutId(layoutId);
        fragment.setWithDecoration(false);
        fragment.setLayoutMatchParent(true);
        return fragment;
    }

    public static PullRvLayoutFragment newInstance() {
        PullRvLayoutFragment fragment = new PullRvLayoutFragment();
        fragment.setWithDecoration(false);
        fragment.setLayoutMatchParent(false);
        return fragment;
    }

    public static PullRvLayoutFragment newMatchParentInstantce() {
        PullRvLayoutFragment fragment = new PullRvLayoutFragment();
        fragment.setWithDecoration(false);
        fragment.setLayoutMatchParent(true);
        return fragment;
    }


    public boolean isLayoutMatchParent() {
        return isLayoutMatchParent;
    }

    public void setLayoutMatchParent(boolean layoutMatchParent) {
        isLayoutMatchParent = layoutMatchParent;
    }

    public boolean isWithDecoration() {
        return withDecoration;
    }

    public void setWithDecoration(boolean withDecoration) {
        this.withDecoration = withDecoration;
    }

    public NormalRecyclerDecoration getDecoration() {
        return decoration;
    }

    public PullRvLayoutFragment setDecoration(NormalRecyclerDecoration decoration) {
        this.decoration = decoration;
        return this;
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setOnPullLoadMoreListener(PullToRefreshLayout.OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPullLoadMoreCompleted(int pullLoadMoreListener, int num) {
        if (ptrLayout != null) {
            // 21 finishes a refresh, anything else finishes a load-more
            if (pullLoadMoreListener == 21) {
                ptrLayout.refreshFinish(num);
            } else {
                ptrLayout.loadmoreFinish(num);
            }
        }
    }

    private PullToRefreshLayout.OnRefreshListener refreshListener;

    @Override
    public Fragment setRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        if (ptrLayout != null) {
            if (prv == null) {
                prv = ptrLayout.findViewById(R.id.prv);
            }
            prv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
        return this;
    }

    @Override
    public void notifyChange() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestPtrLayout() {
        if (ptrLayout != null) {
            ptrLayout.requestLayout();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Restores the custom layout from the arguments only when the field is unset, as after
        // recreation.
        if (layoutId == null && args != null && args.containsKey(ARG_LAYOUT_ID)) {
            layoutId = args.getInt(ARG_LAYOUT_ID);
            withDecoration = false;
            isLayoutMatchParent = true;
        }
        if (layoutId != null) {
            // ptrLayout serves as an already-inflated flag: later calls skip inflation and return
            // the same mView again.
            if (ptrLayout == null) {
                mView = inflater.inflate(layoutId, container, false);
                ptrLayout = mView.findViewById(R.id.ptr_layout);
                emptyRecyclerView = mView.findViewById(R.id.layout_empty);
            }
        } else {
            if (ptrLayout == null) {
                if (!isLayoutMatchParent) {
                    mView = inflater.inflate(R.layout.fragment_pull_rv_layout, container, false);
                    ptrLayout = mView.findViewById(R.id.ptr_layout);
                    emptyRecyclerView = mView.findViewById(R.id.layout_empty);
                } else {
                    mView = inflater.inflate(R.layout.fragment_pull_rv_layout_match_parent, container, false);
                    ptrLayout = mView.findViewById(R.id.ptr_layout);
                    emptyRecyclerView = mView.findViewById(R.id.layout_empty);
                }
            }
        }
        ptrLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        if (prv == null) {
            prv = ptrLayout.findViewById(R.id.prv);
        }
        prv.setLayoutManager(layoutManager);
        ((DefaultItemAnimator) prv.getItemAnimator()).setSupportsChangeAnimations(false);
        prv.setmEmptyView(emptyRecyclerView);
        if (mAdapter == null) {
            // EmptyAdapter keeps the list bound to an adapter until a real one arrives through
            // setRecyclerViewAdapter.
            prv.setAdapter(new EmptyAdapter());
        } else {
            prv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
        if (withDecoration) {
            // Removing it first stops repeated onCreateView calls from stacking the same
            // decoration, which would add its offset twice per item.
            prv.removeItemDecoration(decoration);
            prv.addItemDecoration(decoration);
        }
        return mView;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        if (listener != null) {
            if (listener != null) {
                listener.onRefresh(pullToRefreshLayout);
            } else {
                setPullLoadMoreCompleted(21, 1);
            }
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (listener != null) {
            if (listener != null) {
                listener.onLoadMore(pullToRefreshLayout);
            } else {
                setPullLoadMoreCompleted(20, 1);
            }
        }
    }

    public void setLayoutId(Integer layoutId) {
        this.layoutId = layoutId;
    }

    public Integer getLayoutId() {
        return layoutId;
    }
}
