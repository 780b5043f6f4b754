package com.alvirio.winegps.my;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.databinding.ActivityMyCenterBinding;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.my.collection.CollectionActivity;
import com.alvirio.winegps.my.setting.SettingActivity;
import com.alvirio.winegps.my.user.MyselfMsgActivity;
import com.alvirio.winegps.recevier.MessageNumberRecevier;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ControlUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PhotoChange;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ManageActivityActivity;
import com.alvirio.winegps.view.ManageActivityMasterActivity;
import com.alvirio.winegps.view.ManageMyWineListActivity;
import com.alvirio.winegps.view.ModifyShopInfoActivity;
import com.alvirio.winegps.view.MyArticlesActivity;
import com.alvirio.winegps.view.MyDynamicActivity;
import com.alvirio.winegps.view.MyFollowedActivity;
import com.alvirio.winegps.view.MyFollowerActivity;
import com.alvirio.winegps.view.MyMemberActivity;
import com.alvirio.winegps.view.MyMessageActivity;
import com.alvirio.winegps.view.MyVideoActivity;
import com.alvirio.winegps.view.MyWalletActivity;
import com.alvirio.winegps.view.MyWineNotesActivity;
import com.alvirio.winegps.view.ReviewShopApplyListActivity;
import com.alvirio.winegps.widget.dialog.ModifyUserInfoDialog;

import java.io.File;

/**
 * 个人中心页面
 */
public class MyCenterActivity extends BaseActivity implements View.OnClickListener {

    ActivityMyCenterBinding binding;
    RetrofitServiceInterface.MyCenterService service;
    MessageNumberRecevier messageNumberRecevier;
    UserInfoBean myUserInfo;
    ModifyUserInfoDialog modifyUserInfoDialog;
    Uri imageUri;
    File outputImageFile;

    private static final int REQUEST_CODE_CHOOSE_AVATAR = 20;
    private static final int REQUEST_CODE_CAMAER_AVATAR = 21;

    String newHeadImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_center);
        service = ServiceGenerator.createService(RetrofitServiceInterface.MyCenterService.class);
        // The receivers' callbacks write to binding, so binding must be created before they are
        // registered.
        initBroadCasterRecevier();
        initView();
    }

    private BroadcastReceiver autoLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts flagged is_normal_situation are handled. If for_result_string is
            // true the login succeeded and the user data is reloaded. Otherwise the optional msg
            // is shown and the page falls back to the logged-out state.
            if (intent.getBooleanExtra("is_normal_situation", false)) {
                if (intent.getBooleanExtra("for_result_string", false)) {
                    //刷新用户数据
                    setUserInfoData();
                } else {
                    String msg = intent.getStringExtra("msg");
                    if (msg != null) ToastUtils.ToastShow(MyCenterActivity.this, msg);
                    //清空用户数据
                    clearLoginInfo();
                }
            }
        }
    };


    /**
     * Both receivers are registered here and unregistered in onDestroy, so they stay live while
     * the activity is paused. Each registerReceiver must keep a matching unregisterReceiver,
     * because unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private void initBroadCasterRecevier() {
        messageNumberRecevier = new MessageNumberRecevier();
        messageNumberRecevier.setMessageCallBack(new MessageNumberRecevier.MessageInterface() {
            @Override
            public void setMessageNumber(int unreadMessageNumber) {
                // The badge is hidden for zero or negative counts. Counts from 1 to 99 are shown
                // as the number, and 100 or more is shown as "99+".
                if (unreadMessageNumber > 0) {
                    binding.tvMessageRedPoint.setVisibility(View.VISIBLE);
                    if (unreadMessageNumber > 99) {
                        binding.tvMessageRedPoint.setText("99+");
                    } else {
                        binding.tvMessageRedPoint.setText(String.valueOf(unreadMessageNumber));
                    }
                } else {
                    binding.tvMessageRedPoint.setVisibility(View.GONE);
                }
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("message_number_change");
        registerReceiver(messageNumberRecevier, intentFilter);
        IntentFilter userLoginSuccessFilter = new IntentFilter();
        userLoginSuccessFilter.addAction("userLoginSuccessed");
        registerReceiver(autoLoginReceiver, userLoginSuccessFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置用户数据
        if (ControlUtils.getLogining()) {
            binding.btnMyCenterLogin.setText("自动登录中...");
            binding.btnMyCenterLogin.setOnClickListener(null);
        } else {
            setUserInfoData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(autoLoginReceiver);
        unregisterReceiver(messageNumberRecevier);
    }

    @Override
    public void onClick(View v) {

        // Only the login button and the settings icon work while logged out. Every other click
        // must pass the login check first, or it shows a toast and returns without opening
        // anything.
        if (v.getId() != R.id.btn_my_center_login && v.getId() != R.id.iv_setting) {
            if (!ToLoginDialogUtils.checkLogin(this)) {
                ToastUtils.ToastShow(this, "请先登录");
                return;
            }
        }

        Intent intent = new Intent();

        switch (v.getId()) {
            case R.id.iv_msg://消息
                intent.setClass(this, MyMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_fans://用户粉丝
                intent.setClass(this, MyFollowerActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_focus://关注
                intent.setClass(this, MyFollowedActivity.class);
                startActivity(intent);
                break;
            case R.id.cl_my_wallet://我的钱包
                intent.setClass(this, MyWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_setting://系统设置

                intent.setClass(this, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_my_center_login://登录
                StartActivityUtils.startLoginActivity(this);
                break;
            // CollectionActivity tells its two lists apart by the type extra: 1 is the collection
            // and 2 is the browsing history.
            case R.id.rl_my_center_collection://藏品
                intent.setClass(this, CollectionActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.rl_my_center_history://浏览历史
                intent.setClass(this, CollectionActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            // The account whose user_id is "13" opens the shop review list. Usertype 2 opens
            // RestaurantActivity when shoptype_id is 2 and StoreActivity otherwise, and passes the
            // shop id. All other users open shop creation with type 1. If myUserInfo is null,
            // nothing is started.
            case R.id.iv_to_store://跳转到我的店铺
                intent = new Intent();
                if (myUserInfo != null) {
                    if (myUserInfo.getUser_id().equals("13")) {
                        intent.setClass(v.getContext(), ReviewShopApplyListActivity.class);//管理员
                    } else {
                        if (myUserInfo.getUsertype() == 2) {//商户


                            if (myUserInfo.getShoptype_id()==2){
                                intent.setClass(v.getContext(), RestaurantActivity.class);
                            }else {
                                intent.setClass(v.getContext(), StoreActivity.class);
                            }
                            intent.putExtra("id", myUserInfo.getShop_id());

                        } else {//用户,审核中的商户
                            intent.setClass(v.getContext(), ModifyShopInfoActivity.class);
                            intent.putExtra("type", 1);//创建状态
                        }
                    }
                    v.getContext().startActivity(intent);
                }
                break;

            //个人视频合集
            case R.id.cl_my_video:
                intent.setClass(this, MyVideoActivity.class);
                startActivity(intent);
                break;

            //修改用户信息
            case R.id.cl_modify_person_info:

                intent = new Intent(this, MyselfMsgActivity.class);
                startActivity(intent);
                break;
            //文章列表
            case R.id.rl_my_articles:
                intent.setClass(this, MyArticlesActivity.class);
                startActivity(intent);
                break;

            case R.id.cl_my_member://我的会员卡
                intent.setClass(this, MyMemberActivity.class);
                startActivity(intent);
                break;
            case R.id.circle_my_center_head://查看个人信息
                intent.setClass(this, MyselfMsgActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_dynamic:
                startActivity(new Intent(this, MyDynamicActivity.class));
                break;
            case R.id.rl_my_wine_notes:
                startActivity(new Intent(this, MyWineNotesActivity.class));
                break;
            case R.id.rl_manage_activity:
                // Usertypes 1 and 2 get the master management screen, and every other usertype
                // gets the plain one.
                if (GetUserInfoUtils.getUserInfoBean(this).getUsertype() == 1 || GetUserInfoUtils.getUserInfoBean(this).getUsertype() == 2) {
                    startActivity(new Intent(this, ManageActivityMasterActivity.class));
                } else {
                    startActivity(new Intent(this, ManageActivityActivity.class));
                }
                break;
            case R.id.rl_manage_wine_activity:
                intent.putExtra("id", myUserInfo.getShop_id());
                intent.setClass(v.getContext(), ManageMyWineListActivity.class);
                v.getContext().startActivity(intent);
                break;

        }
    }

    private void initView() {
        binding.btnMyCenterLogin.setOnClickListener(this);
        binding.ivMsg.setOnClickListener(this);
        binding.llFans.setOnClickListener(this);
        binding.llFocus.setOnClickListener(this);
        binding.clMyWallet.setOnClickListener(this);
        binding.rlMyCenterCollection.setOnClickListener(this);
        binding.rlMyCenterHistory.setOnClickListener(this);
        binding.ivSetting.setOnClickListener(this);
        binding.circleMyCenterHead.setOnClickListener(this);
        binding.clModifyPersonInfo.setOnClickListener(this);
        binding.rlMyArticles.setOnClickListener(this);
        binding.clMyVideo.setOnClickListener(this);
        binding.clMyMember.setOnClickListener(this);
        binding.rlMyDynamic.setOnClickListener(this);
        binding.rlMyWineNotes.setOnClickListener(this);
        binding.rlManageActivity.setOnClickListener(this);
        binding.rlManageWineActivity.setOnClickListener(this);

    }

    /**
     * The page is filled only when a stored user bean exists and the login check also passes.
     * Otherwise the page is reset to the logged-out state.
     */
    private void setUserInfoData() {
        //先判断是否登录
        UserInfoBean userInfoBean = GetUserInfoUtils.getUserInfoBean(this);
        if (userInfoBean != null) {
            if (ToLoginDialogUtils.checkLogin(this)) {
                myUserInfo = userInfoBean;
                setUserInfo2View();
                return;
            }
        }
        //没有完整得登录信息
        clearLoginInfo();
    }

    /**
     * This resets every view that depends on login, sets all four counters to "0" and puts back
     * the default avatar.
     */
    private void clearLoginInfo() {
        binding.btnMyCenterLogin.setText("还未登录，请登录>");
        binding.btnMyCenterLogin.setVisibility(View.VISIBLE);
        binding.btnMyCenterLogin.setOnClickListener(this);
        binding.clMyMember.setVisibility(View.GONE);
        binding.vDivide.setVisibility(View.GONE);
        binding.clMyWallet.setVisibility(View.GONE);
        binding.clModifyPersonInfo.setVisibility(View.GONE);
        binding.rlManageWineActivity.setVisibility(View.GONE);//我管理的店铺
        binding.tvNickname.setText("");
        binding.tvId.setText("");
        binding.tvMessageRedPoint.setText("");
        binding.tvMessageRedPoint.setVisibility(View.GONE);
        binding.clPersonInfo.setVisibility(View.GONE);
        binding.ivToStore.setVisibility(View.GONE);
        Bitmap bit = PhotoChange.getBitmapStream(this, R.drawable.personcenter);
        binding.circleMyCenterHead.setImageBitmap(bit);
        binding.tvLevel.setVisibility(View.GONE);
        if (binding.ivMsg.getVisibility() == View.VISIBLE) {
            binding.ivMsg.setVisibility(View.GONE);
        }
        binding.tvFocusNumber.setText("0");//关注数
        binding.tvHistory.setText("0");//历史
        binding.tvFansNumber.setText("0");//粉丝数
        binding.tvCollection.setText("0");//藏酒数
    }

    /**
     * This requires myUserInfo to be non-null and its user_id to be non-null, because equals is
     * called on it.
     */
    private void setUserInfo2View() {
        binding.btnMyCenterLogin.setVisibility(View.GONE);//登录入口
        binding.clPersonInfo.setVisibility(View.VISIBLE);//市民、商户
        binding.ivMsg.setVisibility(View.VISIBLE);//消息
        GlideUtils.avatarGlide(this, myUserInfo.getHeadimg(), binding.circleMyCenterHead, 140);
        // An empty name leaves the nickname text as it was.
        if (!TextUtils.isEmpty(myUserInfo.getName()))
            binding.tvNickname.setText(myUserInfo.getName());

        binding.tvId.setText(String.format("ID:%s", myUserInfo.getUserID()));
        // Sex can be a numeric code or a Chinese character. Any other value, such as "0", leaves
        // the icon unchanged.
        if ("1".equals(myUserInfo.getSex()) || "男".equals(myUserInfo.getSex())) {
            binding.ivSex.setImageResource(R.drawable.icon_sex_male);
        } else if ("2".equals(myUserInfo.getSex()) || "女".equals(myUserInfo.getSex())) {
            binding.ivSex.setImageResource(R.drawable.icon_sex_female);
        }
        binding.tvAbstract.setVisibility(View.VISIBLE);
        if (myUserInfo.getContent() != null && !TextUtils.isEmpty(myUserInfo.getContent())) {
            binding.tvAbstract.setText(myUserInfo.getContent());
        } else {
            binding.tvAbstract.setText("什么都没留下");
        }

        binding.ivToStore.setVisibility(View.VISIBLE);//商户入口
        binding.ivToStore.setOnClickListener(this::onClick);
        // This is hidden first so that switching accounts cannot leave a merchant-only row
        // visible. It is shown again further down only for usertype 2 with a non-empty shop id.
        binding.rlManageWineActivity.setVisibility(View.GONE);//我管理的店铺
        if (myUserInfo.getUser_id().equals("13")) {//管理员
            binding.ivToStore.setImageResource(R.drawable.icon_review_shop);
        } else {
            // A usertype 2 account without a shop id gets none of these icons and keeps the image
            // the view already had.
            if (myUserInfo.getUsertype() == 0 || myUserInfo.getUsertype() == 1) {//普通用户
                binding.ivToStore.setImageResource(R.drawable.icon_apply_shop);
            }
            if (myUserInfo.getUsertype() == 2 && myUserInfo.getShop_id() != null && !myUserInfo.getShop_id().isEmpty()) {
                binding.ivToStore.setImageResource(R.drawable.icon_my_store);
                binding.ivToStore.setOnClickListener(this);
            }
        }
        if (myUserInfo.getUsertype() == 2 && myUserInfo.getShop_id() != null && !myUserInfo.getShop_id().isEmpty()) {
            binding.rlManageWineActivity.setVisibility(View.VISIBLE);
        }


        // The wallet and its divider are shown only for usertypes 1 and 2.
        if (myUserInfo.getUsertype() == 1 || myUserInfo.getUsertype() == 2) {
            binding.clMyWallet.setVisibility(View.VISIBLE);//我的钱包
            binding.vDivide.setVisibility(View.VISIBLE);//分割线
        } else {
            binding.clMyWallet.setVisibility(View.GONE);//我的钱包
            binding.vDivide.setVisibility(View.GONE);//分割线
        }
        TextViewUtils.setLevelNameTV(binding.tvLevel, myUserInfo.getUsertype(), myUserInfo.getLevelname(), true);
        // This has to run after setLevelNameTV so that the admin label and background replace
        // whatever that call set.
        if (myUserInfo.getUser_id().equals("13")) {//管理员
            binding.tvLevel.setBackground(binding.tvLevel.getContext().getResources().getDrawable(R.drawable.half_circle_green));
            binding.tvLevel.setText("管理员");
            binding.tvLevel.setVisibility(View.VISIBLE);
        }
        // When show is null, the counters keep their previous values, for example the "0" set by
        // clearLoginInfo.
        if (myUserInfo.getShow() != null) {
            binding.tvCollection.setText(String.valueOf(myUserInfo.getShow().getCollection()));//藏酒数
            binding.tvHistory.setText(String.valueOf(myUserInfo.getShow().getHistory()));//历史
            binding.tvFansNumber.setText(String.valueOf(myUserInfo.getShow().getFans()));//用户粉丝
            binding.tvFocusNumber.setText(String.valueOf(myUserInfo.getShow().getUserfollow()));//关注数
        }

        binding.clMyMember.setVisibility(View.VISIBLE);//我的会员卡入口
        // A member_card of 3, for example, gives "我的卡券(3)".
        binding.tvMyCardNumber.setText(String.format("我的卡券(%d)", myUserInfo.getMember_card()));
        binding.clModifyPersonInfo.setVisibility(View.VISIBLE);//我的信息
        checkModifyPersonInfo();

    }

    //完善信息
    private void checkModifyPersonInfo() {
        if (myUserInfo != null) {
            //判断全部初始数据是否齐全
            if (myUserInfo.getHeadimg() == null || myUserInfo.getHeadimg().isEmpty()
                    || myUserInfo.getName() == null || myUserInfo.getName().isEmpty()
                    || myUserInfo.getContent() == null || myUserInfo.getContent().isEmpty()
                    || myUserInfo.getPhone() == null || myUserInfo.getPhone().isEmpty() || myUserInfo.getPhone().equals("0")
                    || myUserInfo.getWxopenid() == null || myUserInfo.getWxopenid().isEmpty()
                    || myUserInfo.getAddress() == null || myUserInfo.getAddress().isEmpty()
                    || myUserInfo.getSex() == null || myUserInfo.getSex().isEmpty()//0保密  1男  2女
                    || myUserInfo.getAge() == null || myUserInfo.getAge() == 0) {
                binding.ivModifyInfoRedPoint.setVisibility(View.VISIBLE);
            } else {
                binding.ivModifyInfoRedPoint.setVisibility(View.GONE);
            }
        } else {
            binding.ivModifyInfoRedPoint.setVisibility(View.VISIBLE);
        }
    }
}
