/*
 * Shows a vertical list with pull-to-refresh and load-more, and hands list content and pull
 * handling to a presenter. newInstance stores the layout and attaches the presenter, which
 * supplies the adapter and pull listener. onCreateView inflates the view only once, wires the list
 * and then calls the presenter's onCreateView. onResume forwards to the presenter and delivers any
 * showing() that isShowing had to defer. The PullRvLayoutViewInterface methods let a caller finish
 * pulls, swap or refresh the adapter, and show or hide the loading cover, with each working before
 * the view exists as well as after.
 */
package com.alvirio.winegps.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.EmptyAdapter;
import com.alvirio.winegps.common.BasePullRvLayoutViewPresenter;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.common.PullRvLayoutViewInterface;
import com.alvirio.winegps.widget.PullableRecyclerView;

import view.refresh.PullToRefreshLayout;

/**
 * The pull-to-refresh list page of the wine group and personal-page tabs, driven by a
 * BasePullRvLayoutViewPresenter: the list shows the presenter's adapter, pulls go to the
 * presenter's pullLoadMoreListener, and the presenter is told when the page is created, resumed
 * and shown. It works like common/PullRvLayoutFragment, with the presenter supplying the adapter
 * and the listener.
 * <p>
 * The layout must hold prv (the list) and may hold ptr_layout (the pull layout around it),
 * layout_empty (shown while the list is empty) and ll_loading (the loading cover).
 */
public class PullRvLayoutPresenterFragment extends Fragment implements PullRvLayoutViewInterface, PullToRefreshLayout.OnRefreshListener {
    /**
     * Null when the layout has no ptr_layout; every use is guarded, and pulls then never reach
     * onRefresh.
     */
    PullToRefreshLayout ptrLayout;
    protected PullableRecyclerView prv;
    protected ConstraintLayout emptyRecyclerView;
    /**
     * Null when the layout has no ll_loading; showllLoading then falls back to the pull header.
     */
    protected View llLoading;
    /**
     * Null means onCreateView uses the default fragment_pull_rv_layout_match_parent_new layout.
     */
    private Integer layoutId;
    protected boolean withDecoration = true;
    protected NormalRecyclerDecoration decoration;
    /**
     * Stops the decoration from being added a second time when onCreateView runs again on the kept
     * view, which would double the divider.
     */
    private boolean decorationAdded = false;
    protected RecyclerView.Adapter mAdapter;
    /**
     * Receives every refresh and load-more from the pull layout; while it is null, pulls go
     * unanswered.
     */
    protected PullToRefreshLayout.OnRefreshListener listener;
    /**
     * The inflated root, kept across onCreateView calls and used by isShowing to tell whether the
     * page has a view yet.
     */
    protected View mView;
    private BasePullRvLayoutViewPresenter<PullRvLayoutPresenterFragment> presenter;
    /**
     * Set when isShowing comes before the page has a view; showing() then runs once the view
     * exists.
     */
    private boolean pendingShowing = false;

    /**
     * Resources come from the application context because a fragment has no context of its own
     * until it is attached.
     */
    public PullRvLayoutPresenterFragment() {
        // The default is a white 2dp divider, as in PullRvLayoutFragment.
        decoration = new NormalRecyclerDecoration(MyApplication.getContext().getResources().getColor(R.color.white), MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dp_2));
    }

    /**
     * The presenter is attached to the new page at once, so it may be told to refresh before the
     * page is shown. Its adapter and pull listener are the page's.
     */
    public static PullRvLayoutPresenterFragment newInstance(BasePullRvLayoutViewPresenter<PullRvLayoutPresenterFragment> presenter, int layoutId) {
        PullRvLayoutPresenterFragment fragment = new PullRvLayoutPresenterFragment();
        fragment.setLayoutId(layoutId);
        fragment.setWithDecoration(true);
        fragment.setPresenter(presenter);
        return fragment;
    }

    public BasePullRvLayoutViewPresenter<PullRvLayoutPresenterFragment> getPresenter() {
        return presenter;
    }

    public void setPresenter(BasePullRvLayoutViewPresenter<PullRvLayoutPresenterFragment> presenter) {
        this.presenter = presenter;
        // A null presenter leaves the previous adapter and listener in place. The adapter
        // reference is read once here, so a presenter that later replaces its adapter has to hand
        // the new one over through setRecyclerViewAdapter.
        if (presenter != null) {
            presenter.attachView(this);
            mAdapter = presenter.adapter;
            listener = presenter.pullLoadMoreListener;
        }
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

    /**
     * Returns this for chaining. It only takes effect before the first onCreateView, because after
     * that decorationAdded blocks any further addItemDecoration.
     */
    public PullRvLayoutPresenterFragment setDecoration(NormalRecyclerDecoration decoration) {
        this.decoration = decoration;
        return this;
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutId(Integer layoutId) {
        this.layoutId = layoutId;
    }

    public Integer getLayoutId() {
        return layoutId;
    }

    /**
     * Called by the host when the user turns to this page. The presenter's showing() runs now if
     * the page has its view, otherwise as soon as it has.
     */
    public void isShowing() {
        // With no presenter the call is dropped and nothing is left pending.
        if (presenter == null) {
            return;
        }
        // isAdded is checked too, because a kept mView survives the fragment being detached, so
        // mView alone does not prove the fragment is attached.
        if (mView != null && isAdded()) {
            pendingShowing = false;
            presenter.showing();
        } else {
            // Consumed by onResume; a second isShowing before then still yields a single
            // showing().
            pendingShowing = true;
        }
    }

    @Override
    public void setOnPullLoadMoreListener(PullToRefreshLayout.OnRefreshListener listener) {
        // Replaces the listener taken from the presenter; onRefresh and onLoadMore read the field
        // on each pull, so the change applies from the next pull.
        this.listener = listener;
    }

    /**
     * Ends the pull (21 a refresh, anything else a load-more) and takes the loading cover away.
     * Before the view exists only the loading cover is touched.
     */
    @Override
    public void setPullLoadMoreCompleted(int pullLoadMoreListener, int num) {
        // The cover goes first so it disappears even when the layout has no pull layout; num is
        // passed through unchanged.
        dismissllLoading();
        if (ptrLayout != null) {
            if (pullLoadMoreListener == 21) {
                ptrLayout.refreshFinish(num);
            } else {
                ptrLayout.loadmoreFinish(num);
            }
        }
    }

    /**
     * The adapter may be set before the view exists; onCreateView then attaches the stored one.
     */
    @Override
    public Fragment setRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        // Before onCreateView prv is null, so only the field changes; once the list exists, the
        // adapter is swapped in and redrawn at once.
        if (prv != null) {
            prv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
        return this;
    }

    @Override
    public void notifyChange() {
        // Before any adapter is set this does nothing; the EmptyAdapter placeholder in the list is
        // never notified.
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

    /**
     * Shows the layout's loading cover, or, when it has none, the pull layout's refreshing header.
     * setPullLoadMoreCompleted or dismissllLoading ends it.
     */
    public void showllLoading() {
        // The two indicators are exclusive: a layout with ll_loading never starts the pull header
        // from here.
        if (llLoading != null) {
            llLoading.setVisibility(View.VISIBLE);
        } else if (ptrLayout != null) {
            ptrLayout.refreshStart();
        }
    }

    public void dismissllLoading() {
        if (llLoading != null) {
            llLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the presenter's popup over the whole window of the host activity.
     */
    public void showPopupWindow(PopupWindow popupWindow, int gravity, int x, int y) {
        // Skipped when the fragment is detached or the host is finishing, since the popup is
        // anchored to the host's decor view.
        if (popupWindow == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), gravity, x, y);
    }

    public void dismissPopupWindow(PopupWindow popupWindow) {
        // Does nothing for a null popup or one already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An already inflated view is kept, so a recreated page returns the same list and data.
        if (mView == null) {
            int layout = layoutId != null ? layoutId : R.layout.fragment_pull_rv_layout_match_parent_new;
            // Inflated with attachToRoot false, since the fragment manager adds the returned view
            // itself.
            mView = inflater.inflate(layout, container, false);
            ptrLayout = mView.findViewById(R.id.ptr_layout);
            prv = mView.findViewById(R.id.prv);
            // The optional views come back null when the chosen layout lacks them, which is why
            // the rest of the class checks them.
            emptyRecyclerView = mView.findViewById(R.id.layout_empty);
            llLoading = mView.findViewById(R.id.ll_loading);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            prv.setLayoutManager(layoutManager);
            // Turning off change animations stops items from cross-fading each time an item
            // changes.
            if (prv.getItemAnimator() instanceof DefaultItemAnimator) {
                ((DefaultItemAnimator) prv.getItemAnimator()).setSupportsChangeAnimations(false);
            }
            if (emptyRecyclerView != null) {
                prv.setmEmptyView(emptyRecyclerView);
            }
        }
        // Set on every call, not only the first, so a reused view still reports pulls to this
        // fragment.
        if (ptrLayout != null) {
            ptrLayout.setOnRefreshListener(this);
        }
        if (mAdapter == null) {
            // A placeholder adapter keeps the list valid until a real one is supplied.
            prv.setAdapter(new EmptyAdapter());
        } else {
            // A stored adapter is reattached to a reused list as well and redrawn, since its data
            // may have changed while the view was gone.
            prv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
        if (withDecoration && decoration != null && !decorationAdded) {
            prv.addItemDecoration(decoration);
            decorationAdded = true;
        }
        // Runs after the adapter is in place, each time the view is handed out, including for a
        // kept view.
        if (presenter != null) {
            presenter.onCreateView();
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // presenter.onResume comes before a deferred showing(), so showing() always follows
            // the resume.
            presenter.onResume();
            if (pendingShowing) {
                pendingShowing = false;
                presenter.showing();
            }
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // With no listener set, pull gestures do nothing here and nothing finishes the refresh.
        if (listener != null) {
            listener.onRefresh(pullToRefreshLayout);
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Mirrors onRefresh for the pull-up gesture.
        if (listener != null) {
            listener.onLoadMore(pullToRefreshLayout);
        }
    }
}
