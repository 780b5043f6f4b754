/*
 * Horizontal layout manager that lays equal-sized items in one row at a fixed interval and scrolls
 * them by a single pixel offset. onLayoutChildren measures the first item to get a size shared by
 * all items, computes frames for up to 100 positions and keeps the recycler and state. layoutItems
 * compares frames with the window [offset, offset + visible width]: it recycles children that
 * leave it and adds those that enter it, shifted left by the offset. Scrolling clamps the offset
 * between 0 and (count − 1) × interval, and when scrolling goes idle a short animation snaps the
 * offset to the nearest interval multiple, re-laying out on each frame. Scroll requests made
 * before the first layout record the target position, which the first layout turns into an offset.
 */
package com.alvirio.winegps.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.utils.GetScreenHUtil;

public class StockLayoutManager extends LinearLayoutManager {

    /***
     * 设置最大的显示数据
     */
    private final int MAX_RECT_COUNT = 100;

    /***
     * 测量子View使用
     */
    private RecyclerView.Recycler mRecycle;
    /**
     * Kept from the last layout pass so scrollToPosition and the snap animation can lay out
     * outside onLayoutChildren; both are null until the first layout and again after an adapter
     * change.
     */
    private RecyclerView.State mState;

    /***
     * RecyclerView滑动的X轴距离
     */
    private int mOffsetAll = 0;

    /***
     * 开始加载的View 宽高
     */
    private int mDecoratedChildWidth = 0;
    /**
     * Size of the first item, applied to the frame of every item.
     */
    private int mDecoratedChildHeight = 0;

    /***
     * 开始加载的View的比例因子（子View摆放的位置因子）
     */
    private float mIntervalRatio = 0.5f;

    /***
     * 开始加载View的起始位置
     */
    private int mStartX = 0;
    /**
     * Vertical start that centres items: a view 600 high with items 200 high gives 200.
     */
    private int mStartY = 0;

    /***
     * 所有Item的坐标位置
     */
    private SparseArray<Rect> mAllItemFrames = new SparseArray<>();
    /***
     * 记录Item是否已添加到RecyclerView中
     */
    private SparseBooleanArray mHasAttachedItems = new SparseBooleanArray();

    /**
     * Position reached by the last snap, or the position requested before the first layout.
     */
    private int mSelectPosition = 0;

    private int mLastSelectPosition = 0;

    private Context context;

    private boolean isAutoFitCenter;

    private ValueAnimator mAnimation;

    /**
     * 起始偏移与View之间的间隔
     */
    private int leftMargin;
    /**
     * Gap added to the item width to form the interval between item starts; leftMargin becomes the
     * x of the first item.
     */
    private int itemMargin;
    private static final int SCROLL_LEFT = 1;
    private static final int SCROLL_RIGHT = 2;

    public interface OnSelected {
        void onItemSelected(int position);
    }

    public StockLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public boolean canScrollHorizontally() {
        //如果是水平滑动，要设置为可以横向滑动；垂直滑动，就要复写canScrollVertically。
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        //设置View的显示大小
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //没有Item，界面空着吧
        if (getItemCount() <= 0||state.isPreLayout()) {
            if (getItemCount() <= 0) {
                mOffsetAll = 0;
            }
            return;
        }
        //所有Item的摆放顺序
        mAllItemFrames.clear();
        mHasAttachedItems.clear();

        //尚未得到子View尺寸时，测量第一个Item作为所有Item的尺寸
        if (mDecoratedChildHeight==0&&mDecoratedChildHeight==0) {
            View recyclerViewForPosition = recycler.getViewForPosition(0);
            if(recyclerViewForPosition.getParent()==null){
                addView(recyclerViewForPosition);
            }
            measureChildWithMargins(recyclerViewForPosition, 0, 0);
            mDecoratedChildWidth = getDecoratedMeasuredWidth(recyclerViewForPosition);
            mDecoratedChildHeight = getDecoratedMeasuredHeight(recyclerViewForPosition);
        }
        mStartX = leftMargin;
        mStartY = Math.round((getHeight() - mDecoratedChildHeight) * 1.0f / 2.0f);

        float itemOffsetX = mStartX;
        //依次保存Item的坐标
        for (int i = 0; i < getItemCount() && i < MAX_RECT_COUNT; i++) {
            Rect rect = mAllItemFrames.get(i);
            if (rect == null) {
                rect = new Rect();
            }

            rect.set(Math.round(itemOffsetX), mStartY, Math.round(itemOffsetX + mDecoratedChildWidth),
                    mStartY + mDecoratedChildHeight);

            mAllItemFrames.put(i, rect);
            mHasAttachedItems.put(i, false);

            itemOffsetX += getIntervalDistance();

        }
        // All children are detached to scrap and every attach flag is false, so layoutItems
        // re-adds each visible item from scrap.
        detachAndScrapAttachedViews(recycler);

        //首次布局时定位到预先设置的位置
        if (this.mRecycle == null || this.mState == null) {
            if (this.mSelectPosition!=0){
                mOffsetAll = calculateOffsetForPosition(mSelectPosition);
            }
        }
        // The recycler and state are stored after this call, so they become available to the
        // scroll methods only once a first layout has run.
        layoutItems(recycler, state, SCROLL_RIGHT);
        this.mState = state;
        this.mRecycle = recycler;
    }

    private int getWindowPlayWidth(Context context) {
        return GetScreenHUtil.getScreenWidth(context);
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A user drag cancels a running snap animation so both do not move the offset at once.
        if (this.mAnimation != null && this.mAnimation.isRunning())
            this.mAnimation.cancel();
        //手指从右向左滑动，dx>0;手指从做往右滑动，dx<0
        //mOffsetAll代表着当前的位移的像素大小
        int travel = dx;
        // Example: offset 100 and dx −150 give travel −100 and offset 0; returning less than dx
        // tells RecyclerView the edge was reached.
        if (dx + mOffsetAll < 0) {
            //移动的距离小于0.代表已经滑轮最左
            travel = -mOffsetAll;
        } else if (dx + mOffsetAll > getMaxOffset()) {
            //移动的距离，超过全部View大小的距离。
            travel = (int) (getMaxOffset() - mOffsetAll);
        }
        mOffsetAll += travel;
        // The direction decides whether newly shown views are added at the front or the back of
        // the child list.
        layoutItems(recycler, state, dx > 0 ? SCROLL_RIGHT : SCROLL_LEFT);
        return travel;
    }

    /**
     * Returns the index of the interval slot containing the current offset, truncated, rather than
     * checking which item is fully visible.
     */
    @Override
    public int findLastCompletelyVisibleItemPosition() {
        //慢速滑动过程中，定位到大体位置字段
        return (int) (mOffsetAll / getIntervalDistance());
    }

    /****
     * 摆放View的位置
     * @param recycler
     * @param state
     */
    private void layoutItems(RecyclerView.Recycler recycler, RecyclerView.State state, int scrollType) {

        // The snap animation passes the stored state, which is null before the first layout, so
        // such calls do nothing.
        if (state == null || state.isPreLayout()) {
            return;
        }
        // The window is in the same unscrolled coordinates as the frames, starting at the offset
        // and spanning the visible width.
        int RecyclerViewDispalyWidth=getHorizontalSpace()+mOffsetAll;
        Rect rvDisplayRect = new Rect(mOffsetAll,//left
                0,//top
                RecyclerViewDispalyWidth,//right
                getVerticalSpace());//bottom

        /****
         *判断是否在一体范围内
         *如果：Item的位置在可见的rvDisplayRect范围内就显示
         * 不能则移除，回收出去
         */
        int lastPosition = 0;
        // i is decremented after a removal because the later children shift down by one index.
        for (int i = 0; i < getChildCount(); i++) {
            View childTrue = getChildAt(i);
            lastPosition = getPosition(childTrue);
            Rect frame = getFrame(lastPosition);
            if (!rvDisplayRect.contains(frame) && !Rect.intersects(rvDisplayRect, frame)) {
                removeAndRecycleView(childTrue, recycler);
                mHasAttachedItems.delete(lastPosition);
                i--;
            } else {
                layoutItem(childTrue, frame);
                mHasAttachedItems.put(lastPosition, true);
            }
        }
        /***
         *再次判断RecyclerView画布中的Item
         */
        lastPosition = getIntervalDistance() > 0 ? Math.round(mOffsetAll / getIntervalDistance())
                : (lastPosition == 0 ? this.mSelectPosition : lastPosition);
        int startPos = lastPosition - 50;
        int stopPos = lastPosition + 50;
        if (startPos < 0) {
            startPos = 0;
        }
        // stopPos is exclusive, so clamping it to the item count still reaches the last item.
        if (stopPos >= this.getItemCount()) {
            stopPos = this.getItemCount();
        }
        for (int i = startPos; i < stopPos; i++) {
            //ItemView可见范围内创建显示的Item
            Rect frame = getFrame(i);
            if (rvDisplayRect.contains(frame) || Rect.intersects(rvDisplayRect, frame)) {
                // Items already attached in the first pass are skipped, so each position is added
                // at most once.
                if (!mHasAttachedItems.get(i)) {
                    View scrap = recycler.getViewForPosition(i);
                    //获取要显示的View
                    measureChildWithMargins(scrap, 0, 0);
                    //进行测量
                    if (scrollType == SCROLL_LEFT) {
                        addView(scrap, 0);
                        //向左滑动时将View添加到最前面
                    } else {
                        addView(scrap);
                        //向右滑动时将View添加到最后面
                    }
                    layoutItem(scrap, frame);
                    //标记已添加，防止重复添加
                    mHasAttachedItems.put(i, true);
                }
            }
        }
    }

    /**
     * 摆放当前的Item
     */
    private void layoutItem(View child, Rect frame) {
        // Frames are shifted left by the offset: a frame starting at 230 with offset 200 is drawn
        // at x = 30.
        layoutDecorated(child, frame.left - mOffsetAll, frame.top, frame.right -
                mOffsetAll, frame.bottom);
    }

    /***
     *获取当前的Item的大小
     * @param index
     * @return
     */
    private Rect getFrame(int index) {
        // Positions without a stored frame, such as those at 100 and beyond, get one from the same
        // start-plus-interval formula.
        Rect frame = mAllItemFrames.get(index);
        if (frame == null) {
            frame = new Rect();
            float offset = mStartX + getIntervalDistance() * index;
            frame.set(Math.round(offset), mStartY, Math.round(offset + mDecoratedChildWidth),
                    mStartY + mDecoratedChildHeight);
        }
        return frame;
    }


    /***
     * 获取RecyclerView 可见 宽度
     * @return
     */
    private int getHorizontalSpace() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    /**
     * 获取RecyclerView可见高度
     *
     * @return
     */
    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    @Override
    public void scrollToPosition(int position) {
        // Out-of-range positions are ignored.
        if (position < 0 || position > this.getItemCount() - 1)
            return;
        // The offset includes leftMargin: position 3 with leftMargin 20 and interval 230 gives
        // 710.
        mOffsetAll = calculateOffsetForPosition(position);
        if (this.mRecycle == null || this.mState == null) {
            this.mSelectPosition = position;
        } else {
            // The direction is chosen by comparing with mSelectPosition, which this method does
            // not update once a layout has run.
            layoutItems(this.mRecycle, this.mState, position > mSelectPosition ? SCROLL_RIGHT : SCROLL_LEFT);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        //直接滑动到指定Item位置
        int offsetScrollTo = calculateOffsetForPosition(position);
        // After the first layout the move is animated from the current offset; before it, only the
        // position is recorded for onLayoutChildren.
        if (this.mRecycle != null && this.mState != null) {
            this.startScroll(mOffsetAll, offsetScrollTo);
        } else {
            this.mSelectPosition = position;
        }
    }

    /***
     * 切换Adapter
     * @param oldAdapter
     * @param newAdapter
     */
    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // Clearing the stored recycler and state makes the next layout act as a first layout; the
        // measured item size is kept.
        this.removeAllViews();
        this.mRecycle = null;
        this.mState = null;
        this.mOffsetAll = 0;
        this.mSelectPosition = 0;
        this.mLastSelectPosition = 0;
        this.mHasAttachedItems.clear();
        this.mAllItemFrames.clear();
    }


    /***
     * 计算position位置的Item的偏移位置
     * @param position
     * @return
     */
    private int calculateOffsetForPosition(int position) {
        return Math.round(leftMargin + getIntervalDistance() * position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The snap runs only once scrolling reaches idle, after drags and flings have ended.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            this.fixOffsetWhenFinishScroll();
        }
    }


    private float getMaxOffset() {
        return (this.getItemCount() - 1) * this.getIntervalDistance();
    }

    /**
     * 滚动状态改变的时候（手指抬起），实现吸附-惯性滑动
     */
    private void fixOffsetWhenFinishScroll() {
        // Example: interval 230 and offset 400 give slot 1 with remainder 170, which exceeds 115,
        // so slot 2 and target 460; offset 300 leaves remainder 70 and snaps back to 230.
        int result = (int) (mOffsetAll * 1.0f / this.getIntervalDistance());
        if ((double) (mOffsetAll % getIntervalDistance()) > 0.5D * (double) getIntervalDistance()) {
            ++result;
        }
        int offsetScrollTo = (int) (result * getIntervalDistance());
        startScroll(mOffsetAll, offsetScrollTo);
        // The selection changes at once, before the animation reaches the target.
        mSelectPosition = Math.round(offsetScrollTo * 1.0f / getIntervalDistance());
    }

    private void startScroll(final int start, final int after) {
        if (this.mAnimation != null && this.mAnimation.isRunning()) {
            this.mAnimation.cancel();
        }
        // The direction is fixed for the whole animation, so all views added during it go on the
        // same side.
        final int direction = start < after ? SCROLL_RIGHT : SCROLL_LEFT;
        this.mAnimation = ValueAnimator.ofFloat(start, after);
        this.mAnimation.setDuration(130L);
        this.mAnimation.setInterpolator(new DecelerateInterpolator());
        this.mAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame rounds the animated value into the offset and lays out again with the
                // stored recycler and state.
                StockLayoutManager.this.mOffsetAll = Math.round((float) animation.getAnimatedValue());
                StockLayoutManager.this.layoutItems(StockLayoutManager.this.mRecycle, StockLayoutManager.this.mState, direction);
            }
        });
        this.mAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        this.mAnimation.start();
    }


    /***
     * 获取Item的宽度+间距
     * @return
     */
    private float getIntervalDistance() {
        // Distance between the starts of neighbouring items: item width plus itemMargin.
        return mDecoratedChildWidth+itemMargin;
    }

    public int getCurrentPosition() {
        return mSelectPosition;
    }

    public void setIsAutoFitCenter(boolean isAutoFitCenter) {
        this.isAutoFitCenter = isAutoFitCenter;
    }

    public boolean getIsAutoFitCenter() {
        return this.isAutoFitCenter;
    }

    /**
     * onLayoutChildren overwrites this value whenever it measures the first item, which happens
     * while the stored height is zero.
     */
    public void setmDecoratedChildWidth(int mDecoratedChildWidth) {
        this.mDecoratedChildWidth = mDecoratedChildWidth;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public int getItemMargin() {
        return itemMargin;
    }

    public void setItemMargin(int itemMargin) {
        this.itemMargin = itemMargin;
    }
}
