/*
 * Handles the pull gestures in dispatchTouchEvent, so the content only has to report whether it
 * can scroll. Each drag step updates pullDownY or pullUpY, maps the offset to a state in
 * updateStateForOffset, and moves all children by pullDownY minus pullUpY in applyOffset. The
 * header and footer are laid out just outside the bounds, so that shift slides them into view. On
 * release the next state is chosen, and hide animates the offsets to where that state keeps them.
 * refreshDoneRunnable moves a finished request to STATE_DONE, and onBackFinished returns it to
 * STATE_INIT once both offsets are back at 0.
 */
package view.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayDeque;

/**
 * 下拉刷新、上拉加载更多的布局
 * <p>
 * The content is the first {@link Pullable} found among the children (breadth first), or the
 * first child when there is none. The header and the footer are built here, so a layout only
 * names the content. Pulling down at the top of the content past the header height and releasing
 * calls {@link OnRefreshListener#onRefresh}; pulling up at its bottom past the footer height calls
 * {@link OnRefreshListener#onLoadMore}. The header or footer stays out until
 * {@link #refreshFinish(int)} or {@link #loadmoreFinish(int)} reports the result.
 */
public class PullToRefreshLayout extends RelativeLayout {

    /** Result passed to refreshFinish/loadmoreFinish: the request succeeded. */
    public static final int SUCCEED = 0;
    /** Result passed to refreshFinish/loadmoreFinish: the request failed. */
    public static final int FAIL = 1;

    /**
     * The states form a cycle. INIT becomes RELEASE_TO_REFRESH or RELEASE_TO_LOAD while a drag is
     * past the threshold, then REFRESHING or LOADING after release, then DONE once a result is in,
     * and INIT again once the header or footer is back. Each pull is refused while the other kind
     * of request runs, so only one runs at a time.
     */
    private static final int STATE_INIT = 0;
    private static final int STATE_RELEASE_TO_REFRESH = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_RELEASE_TO_LOAD = 3;
    private static final int STATE_LOADING = 4;
    private static final int STATE_DONE = 5;

    /** How long the result text stays before the header/footer goes back. */
    private static final long RESULT_SHOW_TIME = 1000;
    private static final long BACK_DURATION = 200;

    private int state = STATE_INIT;
    private OnRefreshListener mListener;

    /** Offset of the header, >= 0. */
    private float pullDownY = 0;
    /** Offset of the footer, >= 0. */
    private float pullUpY = 0;
    /**
     * Pull distances that arm a refresh or load. onLayout sets them to the header and footer
     * heights, and they are 0 before the first layout.
     */
    private float refreshDist;
    private float loadmoreDist;

    private float lastY;
    /**
     * True from DOWN until UP or CANCEL. While a finger holds the header, a finished result does
     * not slide it back.
     */
    private boolean touching = false;
    /** The children got ACTION_CANCEL because this layout took over the drag. */
    private boolean childCancelled = false;
    /** A pointer went down or up: the next move only sets lastY. */
    private boolean rebaseY = false;

    private boolean canPull = true;
    private boolean canLoad = true;
    /**
     * Must be true, along with canPull or canLoad, for either pull to start.
     */
    private boolean edit = true;

    private final LinearLayout headView;
    private final TextView headStateText;
    private final ProgressBar headProgress;
    private final LinearLayout footView;
    private final TextView footStateText;
    private final ProgressBar footProgress;

    private ValueAnimator backAnimator;

    /**
     * Runs once a result has been shown, or at once when nothing is pulled out. While a finger is
     * still down, the slide back waits for release.
     */
    private final Runnable refreshDoneRunnable = new Runnable() {
        @Override
        public void run() {
            changeState(STATE_DONE);
            if (!touching) {
                hide();
            }
        }
    };

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headView = createStateView(context);
        // createStateView adds the progress bar first and the text second, and these indices
        // depend on that order.
        headProgress = (ProgressBar) headView.getChildAt(0);
        headStateText = (TextView) headView.getChildAt(1);
        footView = createStateView(context);
        footProgress = (ProgressBar) footView.getChildAt(0);
        footStateText = (TextView) footView.getChildAt(1);
        addView(headView);
        addView(footView);
        changeState(STATE_INIT);
    }

    private LinearLayout createStateView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        // The 60 dp height of the header and footer is also the pull distance that arms a refresh
        // or load.
        layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(60)));

        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        LinearLayout.LayoutParams pbParams = new LinearLayout.LayoutParams(dp(20), dp(20));
        pbParams.rightMargin = dp(10);
        progressBar.setVisibility(View.GONE);
        layout.addView(progressBar, pbParams);

        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#999999"));
        layout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * false turns off pull-down refresh; load-more is not affected.
     */
    public void setCanPull(boolean canPull) {
        this.canPull = canPull;
    }

    /**
     * false turns off pull-up load-more; refresh is not affected.
     */
    public void setCanLoad(boolean canLoad) {
        this.canLoad = canLoad;
    }

    /**
     * false turns off both pull gestures (for example while a list is in its edit mode), true
     * gives them back as allowed by setCanPull/setCanLoad.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /**
     * Shows the refreshing header without a drag. The listener is not called: the caller starts
     * its own load and ends it with refreshFinish.
     */
    public void refreshStart() {
        // A refresh or load in progress is left alone. From any other state, including while a
        // result is still on show, the header slides out.
        if (state == STATE_REFRESHING || state == STATE_LOADING) {
            return;
        }
        // Drops a pending DONE step from an earlier result so it cannot end this refresh early.
        removeCallbacks(refreshDoneRunnable);
        pullUpY = 0;
        changeState(STATE_REFRESHING);
        hide();
    }

    /**
     * Ends a refresh and shows its result for a moment before the header goes back.
     *
     * @param refreshResult {@link #SUCCEED} or another value for a failure
     */
    public void refreshFinish(int refreshResult) {
        // Ignored unless a refresh is running, so a second or late call does nothing.
        if (state != STATE_REFRESHING) {
            return;
        }
        headProgress.setVisibility(View.GONE);
        headStateText.setText(refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
        finishAfterResult();
    }

    /**
     * Ends a load-more and shows its result for a moment before the footer goes back.
     *
     * @param loadResult {@link #SUCCEED} or another value for a failure
     */
    public void loadmoreFinish(int loadResult) {
        if (state != STATE_LOADING) {
            return;
        }
        footProgress.setVisibility(View.GONE);
        footStateText.setText(loadResult == SUCCEED ? "加载成功" : "加载失败");
        finishAfterResult();
    }

    /**
     * While a header or footer is out, the result stays on screen for RESULT_SHOW_TIME before the
     * DONE step. When nothing is out, for example because the user pushed it back during loading,
     * DONE and then INIT follow at once.
     */
    private void finishAfterResult() {
        removeCallbacks(refreshDoneRunnable);
        if (pullDownY > 0 || pullUpY > 0) {
            postDelayed(refreshDoneRunnable, RESULT_SHOW_TIME);
        } else {
            refreshDoneRunnable.run();
        }
    }

    /**
     * Only INIT resets both views. The other states change one side's text, and DONE keeps the
     * result text set by refreshFinish or loadmoreFinish.
     */
    private void changeState(int to) {
        state = to;
        switch (state) {
            case STATE_INIT:
                headProgress.setVisibility(View.GONE);
                headStateText.setText("下拉刷新");
                footProgress.setVisibility(View.GONE);
                footStateText.setText("上拉加载更多");
                break;
            case STATE_RELEASE_TO_REFRESH:
                headStateText.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                headProgress.setVisibility(View.VISIBLE);
                headStateText.setText("正在刷新...");
                break;
            case STATE_RELEASE_TO_LOAD:
                footStateText.setText("释放立即加载");
                break;
            case STATE_LOADING:
                footProgress.setVisibility(View.VISIBLE);
                footStateText.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    /**
     * Moves the header/footer to where the current state keeps it: out while refreshing or
     * loading, otherwise back to 0.
     */
    private void hide() {
        stopBackAnimation();
        final float fromDown = pullDownY;
        final float fromUp = pullUpY;
        final float toDown = state == STATE_REFRESHING ? refreshDist : 0;
        final float toUp = state == STATE_LOADING ? loadmoreDist : 0;
        // Nothing to move, so the end step runs right away and DONE still turns into INIT.
        if (fromDown == toDown && fromUp == toUp) {
            onBackFinished();
            return;
        }
        // The animator runs a fraction from 0 to 1, and each side interpolates from its own start.
        // Going from 120 to 60, a fraction of 0.5 gives 90.
        backAnimator = ValueAnimator.ofFloat(0f, 1f);
        backAnimator.setDuration(BACK_DURATION);
        backAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                pullDownY = fromDown + (toDown - fromDown) * fraction;
                pullUpY = fromUp + (toUp - fromUp) * fraction;
                applyOffset();
            }
        });
        // cancelled is needed because cancel also triggers onAnimationEnd. A slide cancelled by a
        // new touch or a new hide must not snap the offsets to its old targets.
        backAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    pullDownY = toDown;
                    pullUpY = toUp;
                    applyOffset();
                    onBackFinished();
                }
            }
        });
        backAnimator.start();
    }

    private void onBackFinished() {
        // Only a finished request with both sides fully back returns to INIT. An interrupted slide
        // leaves DONE in place, and updateStateForOffset resets it on the next pull below the
        // threshold.
        if (state == STATE_DONE && pullDownY == 0 && pullUpY == 0) {
            changeState(STATE_INIT);
        }
    }

    private void stopBackAnimation() {
        if (backAnimator != null) {
            backAnimator.cancel();
            backAnimator = null;
        }
    }

    private void applyOffset() {
        // One offset moves every child, header and footer included. Pulling down 40 px moves every
        // child 40 px lower, which shows the bottom 40 px of the header.
        float offset = pullDownY - pullUpY;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = r - l;
        int height = b - t;
        int headHeight = headView.getMeasuredHeight();
        int footHeight = footView.getMeasuredHeight();
        // The header sits just above the top edge and the footer just below the bottom edge, both
        // outside the bounds until the children are shifted.
        headView.layout(0, -headHeight, width, 0);
        footView.layout(0, height, width, height + footHeight);
        refreshDist = headHeight;
        loadmoreDist = footHeight;
        // A refreshStart before the first layout had no header height to move to.
        if (!touching && (backAnimator == null || !backAnimator.isRunning())) {
            // Only the running side is corrected, and only when no finger or slide is moving it.
            if (state == STATE_REFRESHING && pullDownY != refreshDist) {
                pullDownY = refreshDist;
            } else if (state == STATE_LOADING && pullUpY != loadmoreDist) {
                pullUpY = loadmoreDist;
            }
        }
        applyOffset();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                childCancelled = false;
                rebaseY = false;
                lastY = ev.getY();
                stopBackAnimation();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                rebaseY = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (rebaseY) {
                    rebaseY = false;
                    lastY = ev.getY();
                    break;
                }
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                boolean pulled = false;
                // An open header keeps taking moves in both directions until it is closed; only a
                // new pull has to pass canStartPullDown. A header held out by a running refresh is
                // dragged too, starting from refreshDist.
                if (pullDownY > 0 || (dy > 0 && canStartPullDown())) {
                    pullUpY = 0;
                    // dy is divided by the drag ratio, so a 30 px move from rest adds 15 px. The
                    // offset stays between 0 and this layout's height.
                    pullDownY = Math.max(0, Math.min(pullDownY + dy / dragRatio(), getMeasuredHeight()));
                    pulled = true;
                } else if (pullUpY > 0 || (dy < 0 && canStartPullUp())) {
                    pullDownY = 0;
                    pullUpY = Math.max(0, Math.min(pullUpY - dy / dragRatio(), getMeasuredHeight()));
                    pulled = true;
                }
                if (pulled) {
                    updateStateForOffset();
                    applyOffset();
                }
                // While anything is pulled out, the children get one CANCEL and then no more move
                // events, so the content neither scrolls nor clicks under the pull.
                if (pullDownY > 0 || pullUpY > 0) {
                    if (!childCancelled) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        childCancelled = true;
                    }
                    return true;
                } else if (childCancelled) {
                    // Pushed back to the rest position: the content scrolls again from here.
                    MotionEvent down = MotionEvent.obtain(ev);
                    down.setAction(MotionEvent.ACTION_DOWN);
                    super.dispatchTouchEvent(down);
                    down.recycle();
                    childCancelled = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // childCancelled marks a gesture this layout took over. Its UP is not passed on,
                // because the children already got CANCEL.
                boolean wasPulling = childCancelled;
                childCancelled = false;
                // A header left out by an earlier refresh also goes through release, which slides
                // it back to where the current state keeps it.
                if (wasPulling || pullDownY > 0 || pullUpY > 0) {
                    release();
                }
                if (wasPulling) {
                    return true;
                }
                break;
            default:
                break;
        }
        // Every event not consumed above reaches the children. true is returned even when none of
        // them handled it, so the layout keeps receiving the gesture.
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * The farther the pull, the slower the header follows the finger.
     */
    private float dragRatio() {
        int height = Math.max(getMeasuredHeight(), 1);
        // Maps the total offset onto a quarter turn over the layout's height. At 0 the ratio is 2;
        // at half the height, tan(pi/4) = 1 gives 4. The cap just below pi/2 keeps the ratio
        // finite near the full height.
        double angle = Math.PI / 2 / height * (pullDownY + pullUpY);
        return (float) (2 + 2 * Math.tan(Math.min(angle, Math.PI / 2 - 0.01)));
    }

    private void updateStateForOffset() {
        if (pullDownY > 0) {
            // Dropping below the threshold disarms the pull. A DONE left by an interrupted slide
            // is reset as well, so a new pull can arm again.
            if (pullDownY < refreshDist && (state == STATE_RELEASE_TO_REFRESH || state == STATE_DONE)) {
                changeState(STATE_INIT);
            }
            // Arms only from INIT, so dragging a header that is already refreshing does not start
            // a second refresh.
            if (pullDownY >= refreshDist && state == STATE_INIT) {
                changeState(STATE_RELEASE_TO_REFRESH);
            }
        } else if (pullUpY > 0) {
            if (pullUpY < loadmoreDist && (state == STATE_RELEASE_TO_LOAD || state == STATE_DONE)) {
                changeState(STATE_INIT);
            }
            if (pullUpY >= loadmoreDist && state == STATE_INIT) {
                changeState(STATE_RELEASE_TO_LOAD);
            }
        } else if (state == STATE_RELEASE_TO_REFRESH || state == STATE_RELEASE_TO_LOAD) {
            changeState(STATE_INIT);
        }
    }

    private void release() {
        if (state == STATE_RELEASE_TO_REFRESH) {
            // The state changes before hide, so the slide targets the held-out position. It also
            // changes before the listener runs, so a refreshFinish called from inside onRefresh
            // sees REFRESHING.
            changeState(STATE_REFRESHING);
            hide();
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else if (state == STATE_RELEASE_TO_LOAD) {
            changeState(STATE_LOADING);
            hide();
            if (mListener != null) {
                mListener.onLoadMore(this);
            }
        } else {
            // Not armed: the slide goes to the state's resting place, which is 0, or the held-out
            // position while a refresh or load runs.
            hide();
        }
    }

    private boolean canStartPullDown() {
        // A running load blocks a refresh pull, while the footer still has its own drag path.
        if (!edit || !canPull || state == STATE_LOADING) {
            return false;
        }
        View content = findContentView();
        // Missing or invisible content counts as being at its top, so a refresh can still be
        // pulled on an empty screen. Load-more cannot be pulled in that case.
        if (content == null || content.getVisibility() != View.VISIBLE) {
            return true;
        }
        if (content instanceof Pullable) {
            return ((Pullable) content).canPullDown();
        }
        // Without Pullable, a view that cannot scroll any further up counts as being at its top.
        return !content.canScrollVertically(-1);
    }

    private boolean canStartPullUp() {
        if (!edit || !canLoad || state == STATE_REFRESHING) {
            return false;
        }
        View content = findContentView();
        if (content == null || content.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (content instanceof Pullable) {
            return ((Pullable) content).canPullUp();
        }
        return !content.canScrollVertically(1);
    }

    /**
     * The first Pullable below this layout, breadth first; else the first own child that is not
     * the header or the footer.
     */
    private View findContentView() {
        View firstChild = null;
        // The top-level children seed the queue in order, so the Pullable found is the one at the
        // shallowest depth, earliest in child order.
        ArrayDeque<View> queue = new ArrayDeque<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headView || child == footView) {
                continue;
            }
            if (firstChild == null) {
                firstChild = child;
            }
            queue.add(child);
        }
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof Pullable) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return firstChild;
    }

    /**
     * 刷新加载回调接口
     */
    public interface OnRefreshListener {
        /**
         * 刷新操作
         */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        /**
         * 加载操作
         */
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
