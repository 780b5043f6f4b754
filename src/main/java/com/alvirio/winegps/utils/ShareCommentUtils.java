/*
 * Builds a share card for a community comment and shows it in a share popup offering link copying,
 * WeChat, QQ and Qzone sharing, and picture saving. popupShareOrSave renders the card off screen
 * from the given bean, stores the link in shareUrlStr, and hands the card view and one reused
 * click listener to ShareUtils. The listener reads shareUrlStr and dataBean when a button is
 * clicked, so the latest call to popupShareOrSave decides what is shared. QQ results come back
 * through MyIUiListener, which reports them by toast and closes the popup on success.
 */
package com.alvirio.winegps.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.ShareCommentBean;
import com.alvirio.winegps.databinding.ViewShareDynamicCardBinding;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.ArrayList;

/**
 * .Describe社区评论的分享
 */
public class ShareCommentUtils {
    /**
     * Used for resources, toasts and the QQ and WeChat calls; progress dialogs are shown only when
     * it is a BaseActivity.
     */
    Activity context;
    ShareCommentBean dataBean;
    PopupWindow sharePopupWindow;
    MyIUiListener mIUiListener;
    /**
     * Null until popupShareOrSave runs, so a click before then copies or shares a null link.
     */
    private String shareUrlStr;
    private View.OnClickListener shareOnClickListener;

    /**
     * Builds the QQ listener and the click listener once; each popup opened from this instance
     * reuses both.
     */
    public ShareCommentUtils(Activity context, ShareCommentBean dataBean) {
        this.context = context;
        this.dataBean = dataBean;
        mIUiListener = new MyIUiListener();
        initShareOnclickListener();
    }

    /**
     * 用于关闭分享的PopupWindow
     */
    private void closePopupWindow() {
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
            sharePopupWindow = null;
        }
    }

    /**
     * Sends req_type 1 with imageUrl as a local image path for a QQ friend, or req_type 6 with
     * imageUrl in a one-element list for Qzone. A null or empty imageUrl leaves the image out for
     * friends and sends an empty list for Qzone.
     */
    private void ShareToQQ(String shareUrl, String imageUrl, boolean isQzone) {
        // Only shows a toast; the share continues either way.
        if (MyApplication.mTencent.isSessionValid() && MyApplication.mTencent.getOpenId() == null) {
            ToastUtils.ToastShow(context, "您还未安装QQ");
        }

        Bundle params = new Bundle();
        if (!isQzone) {// 分享给QQ好友
            params.putString("title", "红酒导航");// 标题
            params.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");// 摘要
            params.putString("targetUrl", shareUrl);// 内容地址
            params.putInt("req_type", 1);
            params.putString("appName", "红酒导航");// 应用名称
            if (imageUrl != null && !imageUrl.isEmpty()) {
                params.putString("imageLocalUrl", imageUrl);
            }
            MyApplication.mTencent.shareToQQ(context, params, mIUiListener);
        } else {// 分享到QQ空间
            params.putInt("req_type", 6);
            params.putString("title", "红酒导航");// 标题
            params.putString("summary", "体验最简单的操作界面，输入关键字，就能找到各种红酒。搜索最全面的数据库，成为新一代红酒品鉴达人。");// 摘要
            params.putString("targetUrl", shareUrl);// 内容地址

            ArrayList<String> imageUrls = new ArrayList<>();
            if (imageUrl != null && !imageUrl.isEmpty()) {
                imageUrls.add(imageUrl);
            }
            params.putStringArrayList("imageUrl", imageUrls);
            MyApplication.mTencent.shareToQzone(context, params, mIUiListener);

        }
    }

    public void popupShareOrSave(View view, ShareCommentBean dataBean, String shareUrlStr) {
        if (context instanceof BaseActivity) ((BaseActivity) context).showProgress("正在生成");
        this.shareUrlStr = shareUrlStr;
        this.dataBean = dataBean;
        ViewShareDynamicCardBinding shareDynamicCardBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_share_dynamic_card, null, false);
        // The card is never attached to a window, so it is measured at the exact dp_301 by dp_300
        // pixel sizes and laid out at the origin by hand to give it a size before it is handed on.
        shareDynamicCardBinding.getRoot().setDrawingCacheEnabled(true);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(context.getResources().getDimensionPixelSize(R.dimen.dp_301), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(context.getResources().getDimensionPixelSize(R.dimen.dp_300), View.MeasureSpec.EXACTLY);
        shareDynamicCardBinding.getRoot().measure(widthSpec, heightSpec);
        shareDynamicCardBinding.getRoot().layout(0, 0, shareDynamicCardBinding.getRoot().getMeasuredWidth(), shareDynamicCardBinding.getRoot().getMeasuredHeight());
        shareDynamicCardBinding.tvName.setText(dataBean.getName());
        // Glide loads images asynchronously, so the avatar and pictures may fill in after the card
        // is shown.
        GlideUtils.avatarGlideNew(shareDynamicCardBinding.civAvatar.getContext(), dataBean.getHeadimg(), shareDynamicCardBinding.civAvatar);
        shareDynamicCardBinding.tvUserDescribe.setText(dataBean.getUser_content() == null ? "" : dataBean.getUser_content());
        TextViewUtils.setLevelNameIvNew(shareDynamicCardBinding.ivIconId, dataBean.getUsertype(), dataBean.getLevelname());
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_33);
        // A 400 by 400 pixel QR code of the share link, with the launcher icon as its logo.
        Bitmap mBitmap = CodeUtils.createImage(shareUrlStr, 400, 400, icon);
        shareDynamicCardBinding.ivScanCode.setImageBitmap(mBitmap);
        shareDynamicCardBinding.tvContent.setText(dataBean.getContent());

        // Fills at most the first three pictures, in order. Any beyond three are ignored, and
        // picture views without a picture keep their layout visibility.
        if (dataBean.getTalkpic() != null && dataBean.getTalkpic().size() != 0) {
            shareDynamicCardBinding.ivPic1.setVisibility(View.VISIBLE);
            GlideUtils.goodGlide(context, dataBean.getTalkpic().get(0).getFilepath(), shareDynamicCardBinding.ivPic1);
            if (dataBean.getTalkpic().size() > 1) {
                shareDynamicCardBinding.ivPic2.setVisibility(View.VISIBLE);
                GlideUtils.goodGlide(context, dataBean.getTalkpic().get(1).getFilepath(), shareDynamicCardBinding.ivPic2);
            }
            if (dataBean.getTalkpic().size() > 2) {
                shareDynamicCardBinding.ivPic3.setVisibility(View.VISIBLE);
                GlideUtils.goodGlide(context, dataBean.getTalkpic().get(2).getFilepath(), shareDynamicCardBinding.ivPic3);
            }
        }
        // Rebuilt only if missing; the constructor normally sets it already.
        if (shareOnClickListener == null){
            initShareOnclickListener();
        }
        // All of the building above runs synchronously on the calling thread, so progress is
        // dismissed just before the popup opens.
        if (context instanceof BaseActivity) ((BaseActivity) context).dismissProgress();
        ShareUtils.showSharePopupWindow(view, shareDynamicCardBinding.getRoot(),shareOnClickListener );
    }

    private void initShareOnclickListener() {
        shareOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 读取当前的分享链接，而不是创建监听器时的值
                String sharePath = shareUrlStr;
                switch (v.getId()) {
                    case R.id.cl_root:
                    case R.id.tv_cancel:
                        // 取消分享和关闭分享的PopupWindow
                        ShareUtils.dismissSharePopupwindow();
                        break;
                    case R.id.ll_copy_link:
                        // 复制链接
                        ShareUtils.saveToClipBoard(context, sharePath);
                        ToastUtils.ToastShow(v.getContext(), "已复制链接至剪贴板");
                        ShareUtils.dismissSharePopupwindow();
                        break;
                    case R.id.ll_to_wechat_fri:
                        //微信好友
                        String typeMLLS = (String) v.getTag();
                        ShareUtils.shareActivityToWx(context, 0, dataBean.getTitle(), dataBean.getContent(), typeMLLS);
                        break;
                    case R.id.ll_to_wechat_group:
                        //微信朋友圈
                        String typeMLL = (String) v.getTag();
                        ShareUtils.shareActivityToWx(context, 1, dataBean.getTitle(), dataBean.getContent(), typeMLL);
                        break;

                    case R.id.ll_to_qq_fri:
                        //QQ好友
                        String typeWLLS = (String) v.getTag();
                        // For QQ the tag is used as the image path passed to ShareToQQ.
                        ShareToQQ(sharePath, typeWLLS, false);
                        break;

                    case R.id.ll_to_qq_group:
                        //QQ空间
                        String typeLL = (String) v.getTag();
                        ShareToQQ(sharePath, typeLL, true);
                        break;

                    case R.id.tv_save_picture:
                        //保存图片
                        if (context instanceof BaseActivity) ((BaseActivity) context).showProgress("正在储存");
                        // No file is written here: progress is shown and dismissed in the same
                        // step, and the toast only reports the path held in the view's tag.
                        String localUrl = (String) v.getTag();
                        ShareUtils.dismissSharePopupwindow();
                        if (context instanceof BaseActivity) ((BaseActivity) context).dismissProgress();
                        ToastUtils.ToastShow(context, "已储存在" + localUrl);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    //用于QQ的分享监听器
    private class MyIUiListener implements IUiListener {

        /**
         * Only a completed share closes the popup; errors and cancellations leave it open.
         */
        @Override
        public void onComplete(Object o) {
            ToastUtils.ToastShow(context, "分享成功");
            ShareUtils.dismissSharePopupwindow();
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.ToastShow(context, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.ToastShow(context, "分享取消");
        }
    }

}
