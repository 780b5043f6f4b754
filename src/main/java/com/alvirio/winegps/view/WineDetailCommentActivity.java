/*
 * Android screen that lists the comments for one product, with loading, refresh and most click
 * handling left to WineDetailCommentPresenter while this activity carries out the view calls the
 * presenter makes. The product id comes from the launching intent, and the presenter reloads the
 * list on every resume. The first data delivery swaps a placeholder adapter for the real comment
 * adapter. The activity also shows full-screen images and a four-button popup, and it opens the
 * video, note detail and note publishing screens.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.EmptyAdapter;
import com.alvirio.winegps.adapter.WineDetailCommentAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.TalkpicBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.contract.WineDetailCommentContract;
import com.alvirio.winegps.databinding.ActivityWineDetailCommentBinding;
import com.alvirio.winegps.databinding.PopupwindowBanlistSelectBinding;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.presenter.WineDetailCommentPresenter;
import com.alvirio.winegps.utils.CallBacks;
import com.alvirio.winegps.utils.GlideSimpleLoader;
import com.alvirio.winegps.utils.ImageViewUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.UserLevelLimitUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import java.util.List;
import java.util.Map;

/**
 * 酒款详情评论列表页
 */
public class WineDetailCommentActivity extends BaseActivity implements WineDetailCommentContract.View, ImageWatcher.OnPictureLongPressListener, PictureUtils.OnClickPicPositionListener {

    /**
     * Built in init() and used by showPic() to show tapped images full screen over this activity.
     */
    ImageWatcherHelper iwHelper;

    WineDetailCommentPresenter presenter;

    ActivityWineDetailCommentBinding binding;

    WineDetailCommentAdapter adapter;

    /**
     * Overwritten in init() with the "goods_id" extra, so it becomes null if the launching intent
     * lacks that extra.
     */
    String goodsId = "";
    String goodTalksId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wine_detail_comment);
        // The presenter must be attached before init(), because init() hands
        // presenter.onClickListener and presenter.pullLoadMoreListener to views and would fail on
        // a null presenter.
        presenter = new WineDetailCommentPresenter();
        presenter.attachView(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and on every return to the foreground, so the list reloads each
        // time the screen becomes visible.
        presenter.init(this);
    }

    private void init() {

        binding.btnBottom.setOnClickListener(presenter.onClickListener);
        //接收商品id
        goodsId = getIntent().getStringExtra("goods_id");
        goodTalksId = getIntent().getStringExtra("goods_talk_id");
        // The placeholder adapter stays until setDatas() first runs, so the empty layout set on
        // the next line can show while no data has arrived.
        binding.prv.setAdapter(new EmptyAdapter());
        binding.prv.setmEmptyView(binding.layoutEmpty);
        binding.prv.setLayoutManager(new LinearLayoutManager(this));
        binding.ptrLayout.setOnRefreshListener(presenter.pullLoadMoreListener);
        binding.prv.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.translate_color), getResources().getDimensionPixelSize(R.dimen.dp_10)));
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(ImageViewUtils.calcStatusBarHeight(this)) // 状态栏高度
                .setErrorImageRes(R.mipmap.error_picture) // 加载失败的展示图
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView imageView, int i, Uri uri, float v, int i1) {

                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int i, Uri uri, int i1) {

                    }
                });
    }

    /**
     * The adapter is created and given the list only on the first call. Later calls pass no data
     * and only notify, so new items show only if they were written into that first list instance.
     */
    @Override
    public <T> void setDatas(T data) {
        List dataBeans = (List) data;
        if (adapter == null) {
            adapter = new WineDetailCommentAdapter();
            adapter.setOnClickPicPositionListener(this);
            adapter.setClickListener(presenter.onClickListener);
            binding.prv.setAdapter(adapter);
            adapter.setDataList(dataBeans);
        }
        // Also runs right after creation; later it redraws whatever the shared list now holds.
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds the most recently shown popup so dismissPopupWindow() can close it; each
     * showPupopWindow() call replaces it with a new one.
     */
    private PopupWindow popupWindow;

    @Override
    public void showPupopWindow(View.OnClickListener onClickListener) {
        // This local binding shadows the activity's field, which is why the anchor below is taken
        // from this.binding.
        PopupwindowBanlistSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popupwindow_banlist_select, null, false);
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // The popup fills the screen, so a tap on its root outside the buttons closes it.
        binding.clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopupWindow();
            }
        });
        // All four buttons share the caller's listener, so it has to tell them apart by the
        // clicked view.
        binding.btPorn.setOnClickListener(onClickListener);
        binding.btUnlike.setOnClickListener(onClickListener);
        binding.btUnsuit.setOnClickListener(onClickListener);
        binding.btUser.setOnClickListener(onClickListener);
        popupWindow.showAtLocation(this.binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showPic(List<Uri> uris, int position) {
        iwHelper.show(uris, position);
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> params) {
        return ParamsUtils.getParams(params);
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    @Override
    public void toVideoPage(String id) {
        Intent intent = new Intent();
        intent.setClass(this, VideoDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void toShowImage(List<TalkpicBean> data) {

    }

    @Override
    public void toWineNotesPage(String s, String s1) {
        Intent intent = new Intent();
        intent.setClass(this, WineNotesDetailActivity.class);
        intent.putExtra("goods_talk_id", s1);
        startActivity(intent);
    }

    @Override
    public void toGoodsPinDetailActivity(String s) {

    }

    /**
     * 跳转到发布品酒笔记页
     */
    @Override
    public void toPublishPage() {
        Intent intent = new Intent();
        // User types 1 and 2 go straight to publishing, type 0 goes through the level check, and
        // any other type does nothing.
        switch (GetUserInfoUtils.getUserInfoBean(this).getUsertype()) {
            case 0:
                // A type-0 user at level 2 gets the limit dialog, whose callback then opens the
                // publish page; at level 3 or above the page opens directly.
                if (GetUserInfoUtils.getUserInfoBean(this).getUsertype() == 0 &&
                        GetUserInfoUtils.getUserInfoBean(this).getLevel_id() < 3) {
                    UserLevelLimitUtils.showLimitDialogBuilder(this, "您的等级还未达到3级，可填写邀请码快速成为达人", new CallBacks.EmptyCallBack() {
                        @Override
                        public void callback() {
                            WineDetailCommentActivity.this.toPublishWineNotesActivity();
                        }
                    });
                } else {
                    this.toPublishWineNotesActivity();
                }


                break;
            case 1:
            case 2:
                toPublishWineNotesActivity();
                break;
        }
    }

    /**
     * Request code 30 is the one onActivityResult() matches to refresh the list.
     */
    private void toPublishWineNotesActivity() {
        Intent intent = new Intent();
        intent.setClass(this, PublishWineNotesActivity.class);
        intent.putExtra("id", goodsId);
        startActivityForResult(intent, 30);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result triggers this refresh. Because onResume() runs after
        // onActivityResult(), the presenter's init also runs again on every return.
        if (requestCode == 30 && resultCode == RESULT_CANCELED) {
            //刷新
            presenter.init(this);
        }
    }

    @Override
    public void completePage(int loadmorePage, int size) {
        // 20 marks the end of a load-more and 21 the end of a pull-to-refresh, with size passed to
        // the layout; any other code is ignored.
        switch (loadmorePage) {
            case 20:
                binding.ptrLayout.loadmoreFinish(size);
                break;
            case 21:
                binding.ptrLayout.refreshFinish(size);
                break;
        }
    }

    @Override
    public void onPictureLongPress(ImageView imageView, Uri uri, int i) {

    }

    /**
     * Returns null until setDatas() has run once.
     */
    public WineDetailCommentAdapter getAdapter() {
        return adapter;
    }

    @Override
    public String getGoodsId() {
        return goodsId;
    }

    /**
     * 针对某一项进行更新
     *
     * @param position
     */
    @Override
    public void notifyPositionChange(int position) {
        // Needs setDatas() to have run, since the adapter is created there. Positions at or past
        // the item count are skipped; for example, with 5 items position 5 does nothing.
        if (position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void dismissPopupWindow() {
        // Safe to call when no popup was ever shown or it is already closed, which makes it usable
        // from both the popup's root click and the presenter.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void clickPosition(List<PictureData> pictureData, int clickPosition) {
        // Called by the comment adapter when a picture is tapped; it opens the picture viewer at
        // the tapped index.
        PictureUtils.showPicture(this, pictureData, clickPosition);

    }
}
