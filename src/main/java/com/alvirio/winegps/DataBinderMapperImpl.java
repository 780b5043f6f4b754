package com.alvirio.winegps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.databinding.ActivityAccusationBindingImpl;
import com.alvirio.winegps.databinding.ActivityAddAccountBindingImpl;
import com.alvirio.winegps.databinding.ActivityApplyRefundBindingImpl;
import com.alvirio.winegps.databinding.ActivityArticleDetailBindingImpl;
import com.alvirio.winegps.databinding.ActivityAuthInfoItemBindingImpl;
import com.alvirio.winegps.databinding.ActivityAuthInfoResultBindingImpl;
import com.alvirio.winegps.databinding.ActivityAuthInfoUpdateBindingImpl;
import com.alvirio.winegps.databinding.ActivityBindWeixinBindingImpl;
import com.alvirio.winegps.databinding.ActivityCollectionCircleBindingImpl;
import com.alvirio.winegps.databinding.ActivityCommentBindingImpl;
import com.alvirio.winegps.databinding.ActivityCommentDetailBindingImpl;
import com.alvirio.winegps.databinding.ActivityDealRefundBindingImpl;
import com.alvirio.winegps.databinding.ActivityDetailActivityBindingImpl;
import com.alvirio.winegps.databinding.ActivityDiscountDetail2Manager4CouponBindingImpl;
import com.alvirio.winegps.databinding.ActivityDiscountDetail2Manager4MemberBindingImpl;
import com.alvirio.winegps.databinding.ActivityDiscountDetail2UserBindingImpl;
import com.alvirio.winegps.databinding.ActivityDynamicDetailBindingImpl;
import com.alvirio.winegps.databinding.ActivityFollowerBindingImpl;
import com.alvirio.winegps.databinding.ActivityForgetPayPasswordBindingImpl;
import com.alvirio.winegps.databinding.ActivityHomepageBindingImpl;
import com.alvirio.winegps.databinding.ActivityHomepageSearchResultBindingImpl;
import com.alvirio.winegps.databinding.ActivityJoinListActivityBindingImpl;
import com.alvirio.winegps.databinding.ActivityListBindingImpl;
import com.alvirio.winegps.databinding.ActivityLocationBindingImpl;
import com.alvirio.winegps.databinding.ActivityMainBindingImpl;
import com.alvirio.winegps.databinding.ActivityManageActivityBindingImpl;
import com.alvirio.winegps.databinding.ActivityManageActivityListBindingImpl;
import com.alvirio.winegps.databinding.ActivityManageMyWineListBindingImpl;
import com.alvirio.winegps.databinding.ActivityMemberDetailBindingImpl;
import com.alvirio.winegps.databinding.ActivityMerchantSearchBindingImpl;
import com.alvirio.winegps.databinding.ActivityMessageListBindingImpl;
import com.alvirio.winegps.databinding.ActivityModifyAddWineInfoBindingImpl;
import com.alvirio.winegps.databinding.ActivityModifyPayPasswordBindingImpl;
import com.alvirio.winegps.databinding.ActivityModifyShopInfoBindingImpl;
import com.alvirio.winegps.databinding.ActivityMyCenterBindingImpl;
import com.alvirio.winegps.databinding.ActivityMyFollowedBindingImpl;
import com.alvirio.winegps.databinding.ActivityMyFollowerBindingImpl;
import com.alvirio.winegps.databinding.ActivityMyMemberBindingImpl;
import com.alvirio.winegps.databinding.ActivityMyWalletBindingImpl;
import com.alvirio.winegps.databinding.ActivityMyselfMsgBindingImpl;
import com.alvirio.winegps.databinding.ActivityPersonPageBindingImpl;
import com.alvirio.winegps.databinding.ActivityPrivatePolicyBindingImpl;
import com.alvirio.winegps.databinding.ActivityPublishActivityBindingImpl;
import com.alvirio.winegps.databinding.ActivityPublishArticleBindingImpl;
import com.alvirio.winegps.databinding.ActivityPublishDynamicBindingImpl;
import com.alvirio.winegps.databinding.ActivityPublishNormalWineNotesBindingImpl;
import com.alvirio.winegps.databinding.ActivityPublishStoreCommentBindingImpl;
import com.alvirio.winegps.databinding.ActivityPublishVideoBindingImpl;
import com.alvirio.winegps.databinding.ActivityPublishWineNotesBindingImpl;
import com.alvirio.winegps.databinding.ActivityPureRecyclerviewBindingImpl;
import com.alvirio.winegps.databinding.ActivityRestaurantBindingImpl;
import com.alvirio.winegps.databinding.ActivityRestaurantGreensBindingImpl;
import com.alvirio.winegps.databinding.ActivityRestaurantWineBindingImpl;
import com.alvirio.winegps.databinding.ActivityScanCodeBindingImpl;
import com.alvirio.winegps.databinding.ActivitySearchBindingImpl;
import com.alvirio.winegps.databinding.ActivitySearchDiscountWineBindingImpl;
import com.alvirio.winegps.databinding.ActivitySearchWineListBindingImpl;
import com.alvirio.winegps.databinding.ActivitySelectAccountBindingImpl;
import com.alvirio.winegps.databinding.ActivitySelectAddressBindingImpl;
import com.alvirio.winegps.databinding.ActivitySelectLocation4GdBindingImpl;
import com.alvirio.winegps.databinding.ActivitySelectMyFollow2AtUserBindingImpl;
import com.alvirio.winegps.databinding.ActivitySelectPhotoWineInfoBindingImpl;
import com.alvirio.winegps.databinding.ActivitySelectWineToAddBindingImpl;
import com.alvirio.winegps.databinding.ActivitySetPayPasswordBindingImpl;
import com.alvirio.winegps.databinding.ActivitySettingBindingImpl;
import com.alvirio.winegps.databinding.ActivitySingleLoginBindingImpl;
import com.alvirio.winegps.databinding.ActivitySingleVideoBindingImpl;
import com.alvirio.winegps.databinding.ActivityStoreBindingImpl;
import com.alvirio.winegps.databinding.ActivityStoreCommentBindingImpl;
import com.alvirio.winegps.databinding.ActivityStoreNewBindingImpl;
import com.alvirio.winegps.databinding.ActivityStorePictureBindingImpl;
import com.alvirio.winegps.databinding.ActivityUpDataAppBindingImpl;
import com.alvirio.winegps.databinding.ActivityVerifyPhone4AddAccountBindingImpl;
import com.alvirio.winegps.databinding.ActivityVideoDetailBindingImpl;
import com.alvirio.winegps.databinding.ActivityWalletSettingBindingImpl;
import com.alvirio.winegps.databinding.ActivityWebviewPublishBindingImpl;
import com.alvirio.winegps.databinding.ActivityWineBaseBindingImpl;
import com.alvirio.winegps.databinding.ActivityWineDetailBindingImpl;
import com.alvirio.winegps.databinding.ActivityWineDetailCommentBindingImpl;
import com.alvirio.winegps.databinding.ActivityWineGroupBindingImpl;
import com.alvirio.winegps.databinding.ActivityWineListBindingImpl;
import com.alvirio.winegps.databinding.ActivityWineNotesBindingImpl;
import com.alvirio.winegps.databinding.ActivityWineStoreBindingImpl;
import com.alvirio.winegps.databinding.AdapterHistoryBindingImpl;
import com.alvirio.winegps.databinding.AdapterSpecialtyBindingImpl;
import com.alvirio.winegps.databinding.CommonDialogPullContentBindingImpl;
import com.alvirio.winegps.databinding.Dialog4QqBindingImpl;
import com.alvirio.winegps.databinding.DialogAddUserInfoBindingImpl;
import com.alvirio.winegps.databinding.DialogBottomEditCommentBindingImpl;
import com.alvirio.winegps.databinding.DialogCustomAlertBindingImpl;
import com.alvirio.winegps.databinding.DialogInviteNumBindingImpl;
import com.alvirio.winegps.databinding.DialogModifyAddressBindingImpl;
import com.alvirio.winegps.databinding.DialogModifyScoringBindingImpl;
import com.alvirio.winegps.databinding.DialogModifyUserInfoBindingImpl;
import com.alvirio.winegps.databinding.DialogShowCodeBindingImpl;
import com.alvirio.winegps.databinding.DialogToUpLevelBindingImpl;
import com.alvirio.winegps.databinding.DialogWheelPickerBindingImpl;
import com.alvirio.winegps.databinding.FragmentManageActivityBindingImpl;
import com.alvirio.winegps.databinding.FragmentPullRvLayoutBindingImpl;
import com.alvirio.winegps.databinding.FragmentPullRvLayoutMatchParentBindingImpl;
import com.alvirio.winegps.databinding.FragmentPullRvLayoutMatchParentNewBindingImpl;
import com.alvirio.winegps.databinding.FragmentPullRvWhiteLayoutMatchParentNewBindingImpl;
import com.alvirio.winegps.databinding.FragmentRecyclerBindingImpl;
import com.alvirio.winegps.databinding.FramelayourGreenBindingImpl;
import com.alvirio.winegps.databinding.FramelayourStoreAllBindingImpl;
import com.alvirio.winegps.databinding.FramelayourStoreEnvironmentBindingImpl;
import com.alvirio.winegps.databinding.ImageviewDp30MlDp10BindingImpl;
import com.alvirio.winegps.databinding.ItemActivity2BindingImpl;
import com.alvirio.winegps.databinding.ItemActivityDeleteableBindingImpl;
import com.alvirio.winegps.databinding.ItemActivityItemBindingImpl;
import com.alvirio.winegps.databinding.ItemArticle2BindingImpl;
import com.alvirio.winegps.databinding.ItemArticleUserDeleteableBindingImpl;
import com.alvirio.winegps.databinding.ItemArticlesBindingImpl;
import com.alvirio.winegps.databinding.ItemBaseWineGradeTitleBindingImpl;
import com.alvirio.winegps.databinding.ItemCouponStorePageBindingImpl;
import com.alvirio.winegps.databinding.ItemDealRefundBindingImpl;
import com.alvirio.winegps.databinding.ItemDetailCommentBindingImpl;
import com.alvirio.winegps.databinding.ItemDishesInfoBindingImpl;
import com.alvirio.winegps.databinding.ItemDynamic2BindingImpl;
import com.alvirio.winegps.databinding.ItemDynamicBindingImpl;
import com.alvirio.winegps.databinding.ItemDynamicUserBindingImpl;
import com.alvirio.winegps.databinding.ItemDynamicUserDeleteableBindingImpl;
import com.alvirio.winegps.databinding.ItemHomepageRecomendActivityBindingImpl;
import com.alvirio.winegps.databinding.ItemHomepageRecomendDishesBindingImpl;
import com.alvirio.winegps.databinding.ItemHomepageRecomendUserBindingImpl;
import com.alvirio.winegps.databinding.ItemHomepageRecomendWineBindingImpl;
import com.alvirio.winegps.databinding.ItemJoinListMasterBindingImpl;
import com.alvirio.winegps.databinding.ItemJudgeWineBindingImpl;
import com.alvirio.winegps.databinding.ItemManageActivityBindingImpl;
import com.alvirio.winegps.databinding.ItemMemberDetailCouponBindingImpl;
import com.alvirio.winegps.databinding.ItemMemberDetailTitleBindingImpl;
import com.alvirio.winegps.databinding.ItemMerchantBindingImpl;
import com.alvirio.winegps.databinding.ItemMerchantDeletableBindingImpl;
import com.alvirio.winegps.databinding.ItemMerchantDropdownBindingImpl;
import com.alvirio.winegps.databinding.ItemMessageBindingImpl;
import com.alvirio.winegps.databinding.ItemMessageHeaderBindingImpl;
import com.alvirio.winegps.databinding.ItemMoneyPageBindingImpl;
import com.alvirio.winegps.databinding.ItemMyMemberCardBindingImpl;
import com.alvirio.winegps.databinding.ItemMyMessageListBindingImpl;
import com.alvirio.winegps.databinding.ItemMyVideoBindingImpl;
import com.alvirio.winegps.databinding.ItemRecyclerEmptyBindingImpl;
import com.alvirio.winegps.databinding.ItemReviewMerchantInfoBindingImpl;
import com.alvirio.winegps.databinding.ItemReviewShopTitleBindingImpl;
import com.alvirio.winegps.databinding.ItemSearchHotBindingImpl;
import com.alvirio.winegps.databinding.ItemSearchResultUserBindingImpl;
import com.alvirio.winegps.databinding.ItemSelectAddressBindingImpl;
import com.alvirio.winegps.databinding.ItemSelectUserToCheckBindingImpl;
import com.alvirio.winegps.databinding.ItemSelectWineInfoBindingImpl;
import com.alvirio.winegps.databinding.ItemSimpleLocationInfoBindingImpl;
import com.alvirio.winegps.databinding.ItemStoreActivityBindingImpl;
import com.alvirio.winegps.databinding.ItemStoreCommentDetailPinBindingImpl;
import com.alvirio.winegps.databinding.ItemStorePicCardBindingImpl;
import com.alvirio.winegps.databinding.ItemStoreWineBindingImpl;
import com.alvirio.winegps.databinding.ItemSystemMessageBindingImpl;
import com.alvirio.winegps.databinding.ItemTablayoutSelectedLinearlayoutBindingImpl;
import com.alvirio.winegps.databinding.ItemVideoNewBindingImpl;
import com.alvirio.winegps.databinding.ItemVideoNewUserDeleteableBindingImpl;
import com.alvirio.winegps.databinding.ItemWindgroupSpecialActivityBindingImpl;
import com.alvirio.winegps.databinding.ItemWineBaseOtherWineBindingImpl;
import com.alvirio.winegps.databinding.ItemWineBaseWineGradeBindingImpl;
import com.alvirio.winegps.databinding.ItemWineBaseWineNotesBindingImpl;
import com.alvirio.winegps.databinding.ItemWineDeletableBindingImpl;
import com.alvirio.winegps.databinding.ItemWineDetailCommentBindingImpl;
import com.alvirio.winegps.databinding.ItemWineDetailStoreBindingImpl;
import com.alvirio.winegps.databinding.ItemWineManageBindingImpl;
import com.alvirio.winegps.databinding.ItemWineMarginLeftRightBindingImpl;
import com.alvirio.winegps.databinding.ItemWineNotes2BindingImpl;
import com.alvirio.winegps.databinding.ItemWineNotesBindingImpl;
import com.alvirio.winegps.databinding.ItemWineNotesUserBindingImpl;
import com.alvirio.winegps.databinding.ItemWineNotesUserDeleteableBindingImpl;
import com.alvirio.winegps.databinding.LayoutCancelItemBindingImpl;
import com.alvirio.winegps.databinding.LayoutContentMerchantItemBindingImpl;
import com.alvirio.winegps.databinding.LayoutContentWineItemBindingImpl;
import com.alvirio.winegps.databinding.LayoutDetailPictureBindingImpl;
import com.alvirio.winegps.databinding.LayoutDropdownContentBindingImpl;
import com.alvirio.winegps.databinding.LayoutEdittextBindingImpl;
import com.alvirio.winegps.databinding.LayoutJoinUserAvatarBindingImpl;
import com.alvirio.winegps.databinding.LayoutLoginDivideBindingImpl;
import com.alvirio.winegps.databinding.LayoutPullableRecyclerViewBindingImpl;
import com.alvirio.winegps.databinding.LayoutSearchHistoryItemBindingImpl;
import com.alvirio.winegps.databinding.LayoutSetPayPasswordPartResultBindingImpl;
import com.alvirio.winegps.databinding.LayoutSetPayPasswordPartSetPayPasswordBindingImpl;
import com.alvirio.winegps.databinding.LayoutSetPayPasswordPartVerifyPhoneBindingImpl;
import com.alvirio.winegps.databinding.LayoutSetPayPasswordVerifyOriginPasswordBindingImpl;
import com.alvirio.winegps.databinding.LayoutTopBarBindingImpl;
import com.alvirio.winegps.databinding.LayoutWinegroupPictureBindingImpl;
import com.alvirio.winegps.databinding.LayoutZanUserAvatarBindingImpl;
import com.alvirio.winegps.databinding.PageLayoutLoadListBindingImpl;
import com.alvirio.winegps.databinding.PopupwindowBanlistSelectBindingImpl;
import com.alvirio.winegps.databinding.PopupwindowChangeSignatureBindingImpl;
import com.alvirio.winegps.databinding.PopupwindowCommentConsoleBindingImpl;
import com.alvirio.winegps.databinding.PopupwindowCommonShareBindingImpl;
import com.alvirio.winegps.databinding.PopupwindowEnrollPayStepsBindingImpl;
import com.alvirio.winegps.databinding.PopupwindowMapAppBindingImpl;
import com.alvirio.winegps.databinding.PopupwindowNicknameLayoutBindingImpl;
import com.alvirio.winegps.databinding.PopupwindowToCallBindingImpl;
import com.alvirio.winegps.databinding.PopupwindowToPublishCommentBindingImpl;
import com.alvirio.winegps.databinding.PopupwindowWithDrawBindingImpl;
import com.alvirio.winegps.databinding.ViewShareActivityCardBindingImpl;
import com.alvirio.winegps.databinding.ViewShareArticleCardBindingImpl;
import com.alvirio.winegps.databinding.ViewShareDynamicCardBindingImpl;
import com.alvirio.winegps.databinding.ViewShareStoreCardBindingImpl;
import com.alvirio.winegps.databinding.ViewShareVideoCardBindingImpl;
import com.alvirio.winegps.databinding.ViewShareWineCardBindingImpl;
import com.alvirio.winegps.databinding.ViewShareWineNotesCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to binding classes through four tables that must stay in step: the LAYOUT_
 * constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch cases in the five internalGetViewDataBinding
 * methods, and InnerLayoutIdLookup. Each layout appears exactly once in each table. Adding,
 * renaming or removing a layout means touching all four, or lookups will silently return null or
 * throw for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 205 with no gaps, in the same order as the switch cases. 0 is never
   * used because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads "greater
   * than 0" as "known layout". A constant of 0 would make its layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYACCUSATION = 1;

  private static final int LAYOUT_ACTIVITYADDACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYAPPLYREFUND = 3;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYAUTHINFOITEM = 5;

  private static final int LAYOUT_ACTIVITYAUTHINFORESULT = 6;

  private static final int LAYOUT_ACTIVITYAUTHINFOUPDATE = 7;

  private static final int LAYOUT_ACTIVITYBINDWEIXIN = 8;

  private static final int LAYOUT_ACTIVITYCOLLECTIONCIRCLE = 9;

  private static final int LAYOUT_ACTIVITYCOMMENT = 10;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYDEALREFUND = 12;

  private static final int LAYOUT_ACTIVITYDETAILACTIVITY = 13;

  private static final int LAYOUT_ACTIVITYDISCOUNTDETAIL2MANAGER4COUPON = 14;

  private static final int LAYOUT_ACTIVITYDISCOUNTDETAIL2MANAGER4MEMBER = 15;

  private static final int LAYOUT_ACTIVITYDISCOUNTDETAIL2USER = 16;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 17;

  private static final int LAYOUT_ACTIVITYFOLLOWER = 18;

  private static final int LAYOUT_ACTIVITYFORGETPAYPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 20;

  private static final int LAYOUT_ACTIVITYHOMEPAGESEARCHRESULT = 21;

  private static final int LAYOUT_ACTIVITYJOINLISTACTIVITY = 22;

  private static final int LAYOUT_ACTIVITYLIST = 23;

  private static final int LAYOUT_ACTIVITYLOCATION = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMANAGEACTIVITY = 26;

  private static final int LAYOUT_ACTIVITYMANAGEACTIVITYLIST = 27;

  private static final int LAYOUT_ACTIVITYMANAGEMYWINELIST = 28;

  private static final int LAYOUT_ACTIVITYMEMBERDETAIL = 29;

  private static final int LAYOUT_ACTIVITYMERCHANTSEARCH = 30;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 31;

  private static final int LAYOUT_ACTIVITYMODIFYADDWINEINFO = 32;

  private static final int LAYOUT_ACTIVITYMODIFYPAYPASSWORD = 33;

  private static final int LAYOUT_ACTIVITYMODIFYSHOPINFO = 34;

  private static final int LAYOUT_ACTIVITYMYCENTER = 35;

  private static final int LAYOUT_ACTIVITYMYFOLLOWED = 36;

  private static final int LAYOUT_ACTIVITYMYFOLLOWER = 37;

  private static final int LAYOUT_ACTIVITYMYMEMBER = 38;

  private static final int LAYOUT_ACTIVITYMYWALLET = 39;

  private static final int LAYOUT_ACTIVITYMYSELFMSG = 40;

  private static final int LAYOUT_ACTIVITYPERSONPAGE = 41;

  private static final int LAYOUT_ACTIVITYPRIVATEPOLICY = 42;

  private static final int LAYOUT_ACTIVITYPUBLISHACTIVITY = 43;

  private static final int LAYOUT_ACTIVITYPUBLISHARTICLE = 44;

  private static final int LAYOUT_ACTIVITYPUBLISHDYNAMIC = 45;

  private static final int LAYOUT_ACTIVITYPUBLISHNORMALWINENOTES = 46;

  private static final int LAYOUT_ACTIVITYPUBLISHSTORECOMMENT = 47;

  private static final int LAYOUT_ACTIVITYPUBLISHVIDEO = 48;

  private static final int LAYOUT_ACTIVITYPUBLISHWINENOTES = 49;

  /**
   * Last id of the first block. (50 - 1) / 50 = 0, so this layout is handled by
   * internalGetViewDataBinding0. Its case must stay in that method.
   */
  private static final int LAYOUT_ACTIVITYPURERECYCLERVIEW = 50;

  /**
   * First id of the second block. (51 - 1) / 50 = 1, so this and the ids up to 100 are handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYRESTAURANT = 51;

  private static final int LAYOUT_ACTIVITYRESTAURANTGREENS = 52;

  private static final int LAYOUT_ACTIVITYRESTAURANTWINE = 53;

  private static final int LAYOUT_ACTIVITYSCANCODE = 54;

  private static final int LAYOUT_ACTIVITYSEARCH = 55;

  private static final int LAYOUT_ACTIVITYSEARCHDISCOUNTWINE = 56;

  private static final int LAYOUT_ACTIVITYSEARCHWINELIST = 57;

  private static final int LAYOUT_ACTIVITYSELECTACCOUNT = 58;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 59;

  private static final int LAYOUT_ACTIVITYSELECTLOCATION4GD = 60;

  private static final int LAYOUT_ACTIVITYSELECTMYFOLLOW2ATUSER = 61;

  private static final int LAYOUT_ACTIVITYSELECTPHOTOWINEINFO = 62;

  private static final int LAYOUT_ACTIVITYSELECTWINETOADD = 63;

  private static final int LAYOUT_ACTIVITYSETPAYPASSWORD = 64;

  private static final int LAYOUT_ACTIVITYSETTING = 65;

  private static final int LAYOUT_ACTIVITYSINGLELOGIN = 66;

  private static final int LAYOUT_ACTIVITYSINGLEVIDEO = 67;

  private static final int LAYOUT_ACTIVITYSTORE = 68;

  private static final int LAYOUT_ACTIVITYSTORECOMMENT = 69;

  private static final int LAYOUT_ACTIVITYSTORENEW = 70;

  private static final int LAYOUT_ACTIVITYSTOREPICTURE = 71;

  private static final int LAYOUT_ACTIVITYUPDATAAPP = 72;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE4ADDACCOUNT = 73;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 74;

  private static final int LAYOUT_ACTIVITYWALLETSETTING = 75;

  private static final int LAYOUT_ACTIVITYWEBVIEWPUBLISH = 76;

  private static final int LAYOUT_ACTIVITYWINEBASE = 77;

  private static final int LAYOUT_ACTIVITYWINEDETAIL = 78;

  private static final int LAYOUT_ACTIVITYWINEDETAILCOMMENT = 79;

  private static final int LAYOUT_ACTIVITYWINEGROUP = 80;

  private static final int LAYOUT_ACTIVITYWINELIST = 81;

  private static final int LAYOUT_ACTIVITYWINENOTES = 82;

  private static final int LAYOUT_ACTIVITYWINESTORE = 83;

  private static final int LAYOUT_ADAPTERHISTORY = 84;

  private static final int LAYOUT_ADAPTERSPECIALTY = 85;

  private static final int LAYOUT_COMMONDIALOGPULLCONTENT = 86;

  private static final int LAYOUT_DIALOG4QQ = 87;

  private static final int LAYOUT_DIALOGADDUSERINFO = 88;

  private static final int LAYOUT_DIALOGBOTTOMEDITCOMMENT = 89;

  private static final int LAYOUT_DIALOGCUSTOMALERT = 90;

  private static final int LAYOUT_DIALOGINVITENUM = 91;

  private static final int LAYOUT_DIALOGMODIFYADDRESS = 92;

  private static final int LAYOUT_DIALOGMODIFYSCORING = 93;

  private static final int LAYOUT_DIALOGMODIFYUSERINFO = 94;

  private static final int LAYOUT_DIALOGSHOWCODE = 95;

  private static final int LAYOUT_DIALOGTOUPLEVEL = 96;

  private static final int LAYOUT_DIALOGWHEELPICKER = 97;

  private static final int LAYOUT_FRAGMENTMANAGEACTIVITY = 98;

  private static final int LAYOUT_FRAGMENTPULLRVLAYOUT = 99;

  /**
   * Last id of the second block. (100 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1, not in the next method.
   */
  private static final int LAYOUT_FRAGMENTPULLRVLAYOUTMATCHPARENT = 100;

  /**
   * First id of the third block. (101 - 1) / 50 = 2, so ids 101 to 150 go to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTPULLRVLAYOUTMATCHPARENTNEW = 101;

  private static final int LAYOUT_FRAGMENTPULLRVWHITELAYOUTMATCHPARENTNEW = 102;

  private static final int LAYOUT_FRAGMENTRECYCLER = 103;

  private static final int LAYOUT_FRAMELAYOURGREEN = 104;

  private static final int LAYOUT_FRAMELAYOURSTOREALL = 105;

  private static final int LAYOUT_FRAMELAYOURSTOREENVIRONMENT = 106;

  private static final int LAYOUT_IMAGEVIEWDP30MLDP10 = 107;

  private static final int LAYOUT_ITEMACTIVITY2 = 108;

  private static final int LAYOUT_ITEMACTIVITYDELETEABLE = 109;

  private static final int LAYOUT_ITEMACTIVITYITEM = 110;

  private static final int LAYOUT_ITEMARTICLE2 = 111;

  private static final int LAYOUT_ITEMARTICLEUSERDELETEABLE = 112;

  private static final int LAYOUT_ITEMARTICLES = 113;

  private static final int LAYOUT_ITEMBASEWINEGRADETITLE = 114;

  private static final int LAYOUT_ITEMCOUPONSTOREPAGE = 115;

  private static final int LAYOUT_ITEMDEALREFUND = 116;

  private static final int LAYOUT_ITEMDETAILCOMMENT = 117;

  private static final int LAYOUT_ITEMDISHESINFO = 118;

  private static final int LAYOUT_ITEMDYNAMIC = 119;

  private static final int LAYOUT_ITEMDYNAMIC2 = 120;

  private static final int LAYOUT_ITEMDYNAMICUSER = 121;

  private static final int LAYOUT_ITEMDYNAMICUSERDELETEABLE = 122;

  private static final int LAYOUT_ITEMHOMEPAGERECOMENDACTIVITY = 123;

  private static final int LAYOUT_ITEMHOMEPAGERECOMENDDISHES = 124;

  private static final int LAYOUT_ITEMHOMEPAGERECOMENDUSER = 125;

  private static final int LAYOUT_ITEMHOMEPAGERECOMENDWINE = 126;

  private static final int LAYOUT_ITEMJOINLISTMASTER = 127;

  private static final int LAYOUT_ITEMJUDGEWINE = 128;

  private static final int LAYOUT_ITEMMANAGEACTIVITY = 129;

  private static final int LAYOUT_ITEMMEMBERDETAILCOUPON = 130;

  private static final int LAYOUT_ITEMMEMBERDETAILTITLE = 131;

  private static final int LAYOUT_ITEMMERCHANT = 132;

  private static final int LAYOUT_ITEMMERCHANTDELETABLE = 133;

  private static final int LAYOUT_ITEMMERCHANTDROPDOWN = 134;

  private static final int LAYOUT_ITEMMESSAGE = 135;

  private static final int LAYOUT_ITEMMESSAGEHEADER = 136;

  private static final int LAYOUT_ITEMMONEYPAGE = 137;

  private static final int LAYOUT_ITEMMYMEMBERCARD = 138;

  private static final int LAYOUT_ITEMMYMESSAGELIST = 139;

  private static final int LAYOUT_ITEMMYVIDEO = 140;

  private static final int LAYOUT_ITEMRECYCLEREMPTY = 141;

  private static final int LAYOUT_ITEMREVIEWMERCHANTINFO = 142;

  private static final int LAYOUT_ITEMREVIEWSHOPTITLE = 143;

  private static final int LAYOUT_ITEMSEARCHHOT = 144;

  private static final int LAYOUT_ITEMSEARCHRESULTUSER = 145;

  private static final int LAYOUT_ITEMSELECTADDRESS = 146;

  private static final int LAYOUT_ITEMSELECTUSERTOCHECK = 147;

  private static final int LAYOUT_ITEMSELECTWINEINFO = 148;

  private static final int LAYOUT_ITEMSIMPLELOCATIONINFO = 149;

  /**
   * Last id of the third block. (150 - 1) / 50 = 2, so it is handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMSTOREACTIVITY = 150;

  /**
   * First id of the fourth block. (151 - 1) / 50 = 3, so ids 151 to 200 go to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMSTORECOMMENTDETAILPIN = 151;

  private static final int LAYOUT_ITEMSTOREPICCARD = 152;

  private static final int LAYOUT_ITEMSTOREWINE = 153;

  private static final int LAYOUT_ITEMSYSTEMMESSAGE = 154;

  private static final int LAYOUT_ITEMTABLAYOUTSELECTEDLINEARLAYOUT = 155;

  private static final int LAYOUT_ITEMVIDEONEW = 156;

  private static final int LAYOUT_ITEMVIDEONEWUSERDELETEABLE = 157;

  private static final int LAYOUT_ITEMWINDGROUPSPECIALACTIVITY = 158;

  private static final int LAYOUT_ITEMWINEBASEOTHERWINE = 159;

  private static final int LAYOUT_ITEMWINEBASEWINEGRADE = 160;

  private static final int LAYOUT_ITEMWINEBASEWINENOTES = 161;

  private static final int LAYOUT_ITEMWINEDELETABLE = 162;

  private static final int LAYOUT_ITEMWINEDETAILCOMMENT = 163;

  private static final int LAYOUT_ITEMWINEDETAILSTORE = 164;

  private static final int LAYOUT_ITEMWINEMANAGE = 165;

  private static final int LAYOUT_ITEMWINEMARGINLEFTRIGHT = 166;

  private static final int LAYOUT_ITEMWINENOTES = 167;

  private static final int LAYOUT_ITEMWINENOTES2 = 168;

  private static final int LAYOUT_ITEMWINENOTESUSER = 169;

  private static final int LAYOUT_ITEMWINENOTESUSERDELETEABLE = 170;

  private static final int LAYOUT_LAYOUTCANCELITEM = 171;

  private static final int LAYOUT_LAYOUTCONTENTMERCHANTITEM = 172;

  private static final int LAYOUT_LAYOUTCONTENTWINEITEM = 173;

  private static final int LAYOUT_LAYOUTDETAILPICTURE = 174;

  private static final int LAYOUT_LAYOUTDROPDOWNCONTENT = 175;

  private static final int LAYOUT_LAYOUTEDITTEXT = 176;

  private static final int LAYOUT_LAYOUTJOINUSERAVATAR = 177;

  private static final int LAYOUT_LAYOUTLOGINDIVIDE = 178;

  private static final int LAYOUT_LAYOUTPULLABLERECYCLERVIEW = 179;

  private static final int LAYOUT_LAYOUTSEARCHHISTORYITEM = 180;

  private static final int LAYOUT_LAYOUTSETPAYPASSWORDPARTRESULT = 181;

  private static final int LAYOUT_LAYOUTSETPAYPASSWORDPARTSETPAYPASSWORD = 182;

  private static final int LAYOUT_LAYOUTSETPAYPASSWORDPARTVERIFYPHONE = 183;

  private static final int LAYOUT_LAYOUTSETPAYPASSWORDVERIFYORIGINPASSWORD = 184;

  private static final int LAYOUT_LAYOUTTOPBAR = 185;

  private static final int LAYOUT_LAYOUTWINEGROUPPICTURE = 186;

  private static final int LAYOUT_LAYOUTZANUSERAVATAR = 187;

  private static final int LAYOUT_PAGELAYOUTLOADLIST = 188;

  private static final int LAYOUT_POPUPWINDOWBANLISTSELECT = 189;

  private static final int LAYOUT_POPUPWINDOWCHANGESIGNATURE = 190;

  private static final int LAYOUT_POPUPWINDOWCOMMENTCONSOLE = 191;

  private static final int LAYOUT_POPUPWINDOWCOMMONSHARE = 192;

  private static final int LAYOUT_POPUPWINDOWENROLLPAYSTEPS = 193;

  private static final int LAYOUT_POPUPWINDOWMAPAPP = 194;

  private static final int LAYOUT_POPUPWINDOWNICKNAMELAYOUT = 195;

  private static final int LAYOUT_POPUPWINDOWTOCALL = 196;

  private static final int LAYOUT_POPUPWINDOWTOPUBLISHCOMMENT = 197;

  private static final int LAYOUT_POPUPWINDOWWITHDRAW = 198;

  private static final int LAYOUT_VIEWSHAREACTIVITYCARD = 199;

  /**
   * Last id of the fourth block. (200 - 1) / 50 = 3, so its case stays in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWSHAREARTICLECARD = 200;

  /**
   * First id of the last block. (201 - 1) / 50 = 4, so ids 201 and up go to
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWSHAREDYNAMICCARD = 201;

  private static final int LAYOUT_VIEWSHARESTORECARD = 202;

  private static final int LAYOUT_VIEWSHAREVIDEOCARD = 203;

  private static final int LAYOUT_VIEWSHAREWINECARD = 204;

  /**
   * Highest id in use. Ids up to 250 would still divide to block 4 and need a case in
   * internalGetViewDataBinding4. 251 and above divide to 5, which getDataBinder has no case for,
   * so such a layout would always get null.
   */
  private static final int LAYOUT_VIEWSHAREWINENOTESCARD = 205;

  /**
   * Keyed by the R.layout value passed to getDataBinder; the value is the local id above. The
   * initial capacity of 205 matches the number of puts below. More entries only make the array
   * grow, but the number is worth keeping in line.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(205);

  static {
    // Runs once, when the class is initialised, before any method of this class can run. So the
    // table is complete by the time getDataBinder reads it. Putting the same key twice keeps only
    // the last value, which would make the earlier layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accusation, LAYOUT_ACTIVITYACCUSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_account, LAYOUT_ACTIVITYADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_refund, LAYOUT_ACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_info_item, LAYOUT_ACTIVITYAUTHINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_info_result, LAYOUT_ACTIVITYAUTHINFORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_info_update, LAYOUT_ACTIVITYAUTHINFOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_weixin, LAYOUT_ACTIVITYBINDWEIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_circle, LAYOUT_ACTIVITYCOLLECTIONCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_refund, LAYOUT_ACTIVITYDEALREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_activity, LAYOUT_ACTIVITYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_detail_2_manager_4_coupon, LAYOUT_ACTIVITYDISCOUNTDETAIL2MANAGER4COUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_detail_2_manager_4_member, LAYOUT_ACTIVITYDISCOUNTDETAIL2MANAGER4MEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_detail_2_user, LAYOUT_ACTIVITYDISCOUNTDETAIL2USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follower, LAYOUT_ACTIVITYFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pay_password, LAYOUT_ACTIVITYFORGETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homepage, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homepage_search_result, LAYOUT_ACTIVITYHOMEPAGESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_list_activity, LAYOUT_ACTIVITYJOINLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_activity, LAYOUT_ACTIVITYMANAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_activity_list, LAYOUT_ACTIVITYMANAGEACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_my_wine_list, LAYOUT_ACTIVITYMANAGEMYWINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_detail, LAYOUT_ACTIVITYMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_search, LAYOUT_ACTIVITYMERCHANTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_add_wine_info, LAYOUT_ACTIVITYMODIFYADDWINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pay_password, LAYOUT_ACTIVITYMODIFYPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_shop_info, LAYOUT_ACTIVITYMODIFYSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_center, LAYOUT_ACTIVITYMYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_followed, LAYOUT_ACTIVITYMYFOLLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follower, LAYOUT_ACTIVITYMYFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_member, LAYOUT_ACTIVITYMYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myself_msg, LAYOUT_ACTIVITYMYSELFMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_page, LAYOUT_ACTIVITYPERSONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_policy, LAYOUT_ACTIVITYPRIVATEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_activity, LAYOUT_ACTIVITYPUBLISHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_article, LAYOUT_ACTIVITYPUBLISHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_dynamic, LAYOUT_ACTIVITYPUBLISHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_normal_wine_notes, LAYOUT_ACTIVITYPUBLISHNORMALWINENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_store_comment, LAYOUT_ACTIVITYPUBLISHSTORECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_video, LAYOUT_ACTIVITYPUBLISHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_wine_notes, LAYOUT_ACTIVITYPUBLISHWINENOTES);
    // Entry 50, the last one routed to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pure_recyclerview, LAYOUT_ACTIVITYPURERECYCLERVIEW);
    // Entry 51, the first one routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant, LAYOUT_ACTIVITYRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant_greens, LAYOUT_ACTIVITYRESTAURANTGREENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant_wine, LAYOUT_ACTIVITYRESTAURANTWINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_discount_wine, LAYOUT_ACTIVITYSEARCHDISCOUNTWINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_wine_list, LAYOUT_ACTIVITYSEARCHWINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account, LAYOUT_ACTIVITYSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location_4_gd, LAYOUT_ACTIVITYSELECTLOCATION4GD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_my_follow_2_at_user, LAYOUT_ACTIVITYSELECTMYFOLLOW2ATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_photo_wine_info, LAYOUT_ACTIVITYSELECTPHOTOWINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_wine_to_add, LAYOUT_ACTIVITYSELECTWINETOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pay_password, LAYOUT_ACTIVITYSETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_login, LAYOUT_ACTIVITYSINGLELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_video, LAYOUT_ACTIVITYSINGLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_comment, LAYOUT_ACTIVITYSTORECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_new, LAYOUT_ACTIVITYSTORENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_picture, LAYOUT_ACTIVITYSTOREPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_data_app, LAYOUT_ACTIVITYUPDATAAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone_4_add_account, LAYOUT_ACTIVITYVERIFYPHONE4ADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_setting, LAYOUT_ACTIVITYWALLETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_publish, LAYOUT_ACTIVITYWEBVIEWPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wine_base, LAYOUT_ACTIVITYWINEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wine_detail, LAYOUT_ACTIVITYWINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wine_detail_comment, LAYOUT_ACTIVITYWINEDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wine_group, LAYOUT_ACTIVITYWINEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wine_list, LAYOUT_ACTIVITYWINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wine_notes, LAYOUT_ACTIVITYWINENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wine_store, LAYOUT_ACTIVITYWINESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_history, LAYOUT_ADAPTERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_specialty, LAYOUT_ADAPTERSPECIALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_pull_content, LAYOUT_COMMONDIALOGPULLCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_4_qq, LAYOUT_DIALOG4QQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_user_info, LAYOUT_DIALOGADDUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_edit_comment, LAYOUT_DIALOGBOTTOMEDITCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_alert, LAYOUT_DIALOGCUSTOMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_num, LAYOUT_DIALOGINVITENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_address, LAYOUT_DIALOGMODIFYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_scoring, LAYOUT_DIALOGMODIFYSCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_user_info, LAYOUT_DIALOGMODIFYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_code, LAYOUT_DIALOGSHOWCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_up_level, LAYOUT_DIALOGTOUPLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_picker, LAYOUT_DIALOGWHEELPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_activity, LAYOUT_FRAGMENTMANAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pull_rv_layout, LAYOUT_FRAGMENTPULLRVLAYOUT);
    // Entry 100, the last one routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pull_rv_layout_match_parent, LAYOUT_FRAGMENTPULLRVLAYOUTMATCHPARENT);
    // Entry 101, the first one routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pull_rv_layout_match_parent_new, LAYOUT_FRAGMENTPULLRVLAYOUTMATCHPARENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pull_rv_white_layout_match_parent_new, LAYOUT_FRAGMENTPULLRVWHITELAYOUTMATCHPARENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler, LAYOUT_FRAGMENTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.framelayour_green, LAYOUT_FRAMELAYOURGREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.framelayour_store_all, LAYOUT_FRAMELAYOURSTOREALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.framelayour_store_environment, LAYOUT_FRAMELAYOURSTOREENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imageview_dp_30_ml_dp_10, LAYOUT_IMAGEVIEWDP30MLDP10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_2, LAYOUT_ITEMACTIVITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_deleteable, LAYOUT_ITEMACTIVITYDELETEABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_item, LAYOUT_ITEMACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_2, LAYOUT_ITEMARTICLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_user_deleteable, LAYOUT_ITEMARTICLEUSERDELETEABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_articles, LAYOUT_ITEMARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_wine_grade_title, LAYOUT_ITEMBASEWINEGRADETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_store_page, LAYOUT_ITEMCOUPONSTOREPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_refund, LAYOUT_ITEMDEALREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_comment, LAYOUT_ITEMDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dishes_info, LAYOUT_ITEMDISHESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_2, LAYOUT_ITEMDYNAMIC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_user, LAYOUT_ITEMDYNAMICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_user_deleteable, LAYOUT_ITEMDYNAMICUSERDELETEABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_recomend_activity, LAYOUT_ITEMHOMEPAGERECOMENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_recomend_dishes, LAYOUT_ITEMHOMEPAGERECOMENDDISHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_recomend_user, LAYOUT_ITEMHOMEPAGERECOMENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_recomend_wine, LAYOUT_ITEMHOMEPAGERECOMENDWINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_join_list_master, LAYOUT_ITEMJOINLISTMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_judge_wine, LAYOUT_ITEMJUDGEWINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_activity, LAYOUT_ITEMMANAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_detail_coupon, LAYOUT_ITEMMEMBERDETAILCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_detail_title, LAYOUT_ITEMMEMBERDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant, LAYOUT_ITEMMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_deletable, LAYOUT_ITEMMERCHANTDELETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_dropdown, LAYOUT_ITEMMERCHANTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_header, LAYOUT_ITEMMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_page, LAYOUT_ITEMMONEYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_member_card, LAYOUT_ITEMMYMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_message_list, LAYOUT_ITEMMYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_video, LAYOUT_ITEMMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_empty, LAYOUT_ITEMRECYCLEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_merchant_info, LAYOUT_ITEMREVIEWMERCHANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_shop_title, LAYOUT_ITEMREVIEWSHOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_user, LAYOUT_ITEMSEARCHRESULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_address, LAYOUT_ITEMSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_user_to_check, LAYOUT_ITEMSELECTUSERTOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_wine_info, LAYOUT_ITEMSELECTWINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_location_info, LAYOUT_ITEMSIMPLELOCATIONINFO);
    // Entry 150, the last one routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_activity, LAYOUT_ITEMSTOREACTIVITY);
    // Entry 151, the first one routed to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_comment_detail_pin, LAYOUT_ITEMSTORECOMMENTDETAILPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_pic_card, LAYOUT_ITEMSTOREPICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_wine, LAYOUT_ITEMSTOREWINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tablayout_selected_linearlayout, LAYOUT_ITEMTABLAYOUTSELECTEDLINEARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_new, LAYOUT_ITEMVIDEONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_new_user_deleteable, LAYOUT_ITEMVIDEONEWUSERDELETEABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_windgroup_special_activity, LAYOUT_ITEMWINDGROUPSPECIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wine_base_other_wine, LAYOUT_ITEMWINEBASEOTHERWINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wine_base_wine_grade, LAYOUT_ITEMWINEBASEWINEGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wine_base_wine_notes, LAYOUT_ITEMWINEBASEWINENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wine_deletable, LAYOUT_ITEMWINEDELETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wine_detail_comment, LAYOUT_ITEMWINEDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wine_detail_store, LAYOUT_ITEMWINEDETAILSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wine_manage, LAYOUT_ITEMWINEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wine_margin_left_right, LAYOUT_ITEMWINEMARGINLEFTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wine_notes, LAYOUT_ITEMWINENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wine_notes_2, LAYOUT_ITEMWINENOTES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wine_notes_user, LAYOUT_ITEMWINENOTESUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wine_notes_user_deleteable, LAYOUT_ITEMWINENOTESUSERDELETEABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_item, LAYOUT_LAYOUTCANCELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_merchant_item, LAYOUT_LAYOUTCONTENTMERCHANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_wine_item, LAYOUT_LAYOUTCONTENTWINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_picture, LAYOUT_LAYOUTDETAILPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dropdown_content, LAYOUT_LAYOUTDROPDOWNCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edittext, LAYOUT_LAYOUTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_join_user_avatar, LAYOUT_LAYOUTJOINUSERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_divide, LAYOUT_LAYOUTLOGINDIVIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pullable_recycler_view, LAYOUT_LAYOUTPULLABLERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_history_item, LAYOUT_LAYOUTSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_pay_password_part_result, LAYOUT_LAYOUTSETPAYPASSWORDPARTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_pay_password_part_set_pay_password, LAYOUT_LAYOUTSETPAYPASSWORDPARTSETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_pay_password_part_verify_phone, LAYOUT_LAYOUTSETPAYPASSWORDPARTVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_pay_password_verify_origin_password, LAYOUT_LAYOUTSETPAYPASSWORDVERIFYORIGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_bar, LAYOUT_LAYOUTTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_winegroup_picture, LAYOUT_LAYOUTWINEGROUPPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zan_user_avatar, LAYOUT_LAYOUTZANUSERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_layout_load_list, LAYOUT_PAGELAYOUTLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_banlist_select, LAYOUT_POPUPWINDOWBANLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_change_signature, LAYOUT_POPUPWINDOWCHANGESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_comment_console, LAYOUT_POPUPWINDOWCOMMENTCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_common_share, LAYOUT_POPUPWINDOWCOMMONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_enroll_pay_steps, LAYOUT_POPUPWINDOWENROLLPAYSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_map_app, LAYOUT_POPUPWINDOWMAPAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_nickname_layout, LAYOUT_POPUPWINDOWNICKNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_to_call, LAYOUT_POPUPWINDOWTOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_to_publish_comment, LAYOUT_POPUPWINDOWTOPUBLISHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_with_draw, LAYOUT_POPUPWINDOWWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_activity_card, LAYOUT_VIEWSHAREACTIVITYCARD);
    // Entry 200, the last one routed to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_article_card, LAYOUT_VIEWSHAREARTICLECARD);
    // Entry 201, the first one routed to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_dynamic_card, LAYOUT_VIEWSHAREDYNAMICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_store_card, LAYOUT_VIEWSHARESTORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_video_card, LAYOUT_VIEWSHAREVIDEOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_wine_card, LAYOUT_VIEWSHAREWINECARD);
    // Entry 205, the last entry. The count of puts here should match the capacity given to
    // INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_wine_notes_card, LAYOUT_VIEWSHAREWINENOTESCARD);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts only the exact tag "layout/<layout
   * name>_0" for its own layout. Any other tag throws IllegalArgumentException, with no attempt at
   * another layout. The tag has already been checked for null by getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so no case can fall through into the next one.
    switch(localizedLayoutId) {
      // Cases must use the LAYOUT_ constants rather than literal numbers. Then a renumbered
      // constant still matches, as long as it stays within 1 to 50.
      case  LAYOUT_ACTIVITYACCUSATION: {
        // The string literal is on the left, so a tag that is not a String, or not equal, just
        // fails the test instead of throwing ClassCastException or NullPointerException. This
        // literal must be identical to the key for the same layout in InnerLayoutIdLookup.
        if ("layout/activity_accusation_0".equals(tag)) {
          // The view and component go straight to the binding's constructor. This method does not
          // inspect the view beyond its tag.
          return new ActivityAccusationBindingImpl(component, view);
        }
        // The message puts the received tag through string concatenation, which calls its
        // toString. This lets a caller see which layout the view actually came from.
        throw new IllegalArgumentException("The tag for activity_accusation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDACCOUNT: {
        if ("layout/activity_add_account_0".equals(tag)) {
          return new ActivityAddAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYREFUND: {
        if ("layout/activity_apply_refund_0".equals(tag)) {
          return new ActivityApplyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLEDETAIL: {
        if ("layout/activity_article_detail_0".equals(tag)) {
          return new ActivityArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHINFOITEM: {
        if ("layout/activity_auth_info_item_0".equals(tag)) {
          return new ActivityAuthInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHINFORESULT: {
        if ("layout/activity_auth_info_result_0".equals(tag)) {
          return new ActivityAuthInfoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_info_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHINFOUPDATE: {
        if ("layout/activity_auth_info_update_0".equals(tag)) {
          return new ActivityAuthInfoUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_info_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDWEIXIN: {
        if ("layout/activity_bind_weixin_0".equals(tag)) {
          return new ActivityBindWeixinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_weixin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONCIRCLE: {
        if ("layout/activity_collection_circle_0".equals(tag)) {
          return new ActivityCollectionCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEALREFUND: {
        if ("layout/activity_deal_refund_0".equals(tag)) {
          return new ActivityDealRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILACTIVITY: {
        if ("layout/activity_detail_activity_0".equals(tag)) {
          return new ActivityDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNTDETAIL2MANAGER4COUPON: {
        if ("layout/activity_discount_detail_2_manager_4_coupon_0".equals(tag)) {
          return new ActivityDiscountDetail2Manager4CouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount_detail_2_manager_4_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNTDETAIL2MANAGER4MEMBER: {
        if ("layout/activity_discount_detail_2_manager_4_member_0".equals(tag)) {
          return new ActivityDiscountDetail2Manager4MemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount_detail_2_manager_4_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNTDETAIL2USER: {
        if ("layout/activity_discount_detail_2_user_0".equals(tag)) {
          return new ActivityDiscountDetail2UserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount_detail_2_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
        if ("layout/activity_dynamic_detail_0".equals(tag)) {
          return new ActivityDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWER: {
        if ("layout/activity_follower_0".equals(tag)) {
          return new ActivityFollowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follower is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPAYPASSWORD: {
        if ("layout/activity_forget_pay_password_0".equals(tag)) {
          return new ActivityForgetPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGE: {
        if ("layout/activity_homepage_0".equals(tag)) {
          return new ActivityHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGESEARCHRESULT: {
        if ("layout/activity_homepage_search_result_0".equals(tag)) {
          return new ActivityHomepageSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homepage_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINLISTACTIVITY: {
        if ("layout/activity_join_list_activity_0".equals(tag)) {
          return new ActivityJoinListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATION: {
        if ("layout/activity_location_0".equals(tag)) {
          return new ActivityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEACTIVITY: {
        if ("layout/activity_manage_activity_0".equals(tag)) {
          return new ActivityManageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEACTIVITYLIST: {
        if ("layout/activity_manage_activity_list_0".equals(tag)) {
          return new ActivityManageActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEMYWINELIST: {
        if ("layout/activity_manage_my_wine_list_0".equals(tag)) {
          return new ActivityManageMyWineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_my_wine_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERDETAIL: {
        if ("layout/activity_member_detail_0".equals(tag)) {
          return new ActivityMemberDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTSEARCH: {
        if ("layout/activity_merchant_search_0".equals(tag)) {
          return new ActivityMerchantSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new ActivityMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYADDWINEINFO: {
        if ("layout/activity_modify_add_wine_info_0".equals(tag)) {
          return new ActivityModifyAddWineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_add_wine_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPAYPASSWORD: {
        if ("layout/activity_modify_pay_password_0".equals(tag)) {
          return new ActivityModifyPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYSHOPINFO: {
        if ("layout/activity_modify_shop_info_0".equals(tag)) {
          return new ActivityModifyShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_shop_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCENTER: {
        if ("layout/activity_my_center_0".equals(tag)) {
          return new ActivityMyCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOLLOWED: {
        if ("layout/activity_my_followed_0".equals(tag)) {
          return new ActivityMyFollowedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_followed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOLLOWER: {
        if ("layout/activity_my_follower_0".equals(tag)) {
          return new ActivityMyFollowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follower is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMEMBER: {
        if ("layout/activity_my_member_0".equals(tag)) {
          return new ActivityMyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSELFMSG: {
        if ("layout/activity_myself_msg_0".equals(tag)) {
          return new ActivityMyselfMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myself_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONPAGE: {
        if ("layout/activity_person_page_0".equals(tag)) {
          return new ActivityPersonPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATEPOLICY: {
        if ("layout/activity_private_policy_0".equals(tag)) {
          return new ActivityPrivatePolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHACTIVITY: {
        if ("layout/activity_publish_activity_0".equals(tag)) {
          return new ActivityPublishActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHARTICLE: {
        if ("layout/activity_publish_article_0".equals(tag)) {
          return new ActivityPublishArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHDYNAMIC: {
        if ("layout/activity_publish_dynamic_0".equals(tag)) {
          return new ActivityPublishDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHNORMALWINENOTES: {
        if ("layout/activity_publish_normal_wine_notes_0".equals(tag)) {
          return new ActivityPublishNormalWineNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_normal_wine_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHSTORECOMMENT: {
        if ("layout/activity_publish_store_comment_0".equals(tag)) {
          return new ActivityPublishStoreCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_store_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHVIDEO: {
        if ("layout/activity_publish_video_0".equals(tag)) {
          return new ActivityPublishVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHWINENOTES: {
        if ("layout/activity_publish_wine_notes_0".equals(tag)) {
          return new ActivityPublishWineNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_wine_notes is invalid. Received: " + tag);
      }
      // Local id 50, the last id this method handles. A case for id 51 added here would never be
      // reached, because (51 - 1) / 50 routes it to internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYPURERECYCLERVIEW: {
        if ("layout/activity_pure_recyclerview_0".equals(tag)) {
          return new ActivityPureRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pure_recyclerview is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 1 to 50. getDataBinder never sends such an id here, so
    // null here means the bucket arithmetic and the case lists no longer agree.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100. It uses the same exact-tag rule as
   * internalGetViewDataBinding0: a matching tag returns a new binding, and any other tag throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51, the first id routed here, because (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYRESTAURANT: {
        // This literal must match the InnerLayoutIdLookup key for activity_restaurant character
        // for character, including the "_0" suffix.
        if ("layout/activity_restaurant_0".equals(tag)) {
          return new ActivityRestaurantBindingImpl(component, view);
        }
        // Thrown for a wrong tag. A null tag cannot get here, because getDataBinder rejects it
        // first with a different exception.
        throw new IllegalArgumentException("The tag for activity_restaurant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTAURANTGREENS: {
        if ("layout/activity_restaurant_greens_0".equals(tag)) {
          return new ActivityRestaurantGreensBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restaurant_greens is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTAURANTWINE: {
        if ("layout/activity_restaurant_wine_0".equals(tag)) {
          return new ActivityRestaurantWineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restaurant_wine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANCODE: {
        if ("layout/activity_scan_code_0".equals(tag)) {
          return new ActivityScanCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDISCOUNTWINE: {
        if ("layout/activity_search_discount_wine_0".equals(tag)) {
          return new ActivitySearchDiscountWineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_discount_wine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHWINELIST: {
        if ("layout/activity_search_wine_list_0".equals(tag)) {
          return new ActivitySearchWineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_wine_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTACCOUNT: {
        if ("layout/activity_select_account_0".equals(tag)) {
          return new ActivitySelectAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLOCATION4GD: {
        if ("layout/activity_select_location_4_gd_0".equals(tag)) {
          return new ActivitySelectLocation4GdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location_4_gd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTMYFOLLOW2ATUSER: {
        if ("layout/activity_select_my_follow_2_at_user_0".equals(tag)) {
          return new ActivitySelectMyFollow2AtUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_my_follow_2_at_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPHOTOWINEINFO: {
        if ("layout/activity_select_photo_wine_info_0".equals(tag)) {
          return new ActivitySelectPhotoWineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_photo_wine_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTWINETOADD: {
        if ("layout/activity_select_wine_to_add_0".equals(tag)) {
          return new ActivitySelectWineToAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_wine_to_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPAYPASSWORD: {
        if ("layout/activity_set_pay_password_0".equals(tag)) {
          return new ActivitySetPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLELOGIN: {
        if ("layout/activity_single_login_0".equals(tag)) {
          return new ActivitySingleLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLEVIDEO: {
        if ("layout/activity_single_video_0".equals(tag)) {
          return new ActivitySingleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORECOMMENT: {
        if ("layout/activity_store_comment_0".equals(tag)) {
          return new ActivityStoreCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORENEW: {
        if ("layout/activity_store_new_0".equals(tag)) {
          return new ActivityStoreNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREPICTURE: {
        if ("layout/activity_store_picture_0".equals(tag)) {
          return new ActivityStorePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATAAPP: {
        if ("layout/activity_up_data_app_0".equals(tag)) {
          return new ActivityUpDataAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_data_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONE4ADDACCOUNT: {
        if ("layout/activity_verify_phone_4_add_account_0".equals(tag)) {
          return new ActivityVerifyPhone4AddAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone_4_add_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAIL: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETSETTING: {
        if ("layout/activity_wallet_setting_0".equals(tag)) {
          return new ActivityWalletSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWPUBLISH: {
        if ("layout/activity_webview_publish_0".equals(tag)) {
          return new ActivityWebviewPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWINEBASE: {
        if ("layout/activity_wine_base_0".equals(tag)) {
          return new ActivityWineBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wine_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWINEDETAIL: {
        if ("layout/activity_wine_detail_0".equals(tag)) {
          return new ActivityWineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wine_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWINEDETAILCOMMENT: {
        if ("layout/activity_wine_detail_comment_0".equals(tag)) {
          return new ActivityWineDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wine_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWINEGROUP: {
        if ("layout/activity_wine_group_0".equals(tag)) {
          return new ActivityWineGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wine_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWINELIST: {
        if ("layout/activity_wine_list_0".equals(tag)) {
          return new ActivityWineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wine_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWINENOTES: {
        if ("layout/activity_wine_notes_0".equals(tag)) {
          return new ActivityWineNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wine_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWINESTORE: {
        if ("layout/activity_wine_store_0".equals(tag)) {
          return new ActivityWineStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wine_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHISTORY: {
        if ("layout/adapter_history_0".equals(tag)) {
          return new AdapterHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSPECIALTY: {
        if ("layout/adapter_specialty_0".equals(tag)) {
          return new AdapterSpecialtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_specialty is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGPULLCONTENT: {
        if ("layout/common_dialog_pull_content_0".equals(tag)) {
          return new CommonDialogPullContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_pull_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG4QQ: {
        if ("layout/dialog_4_qq_0".equals(tag)) {
          return new Dialog4QqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_4_qq is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDUSERINFO: {
        if ("layout/dialog_add_user_info_0".equals(tag)) {
          return new DialogAddUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMEDITCOMMENT: {
        if ("layout/dialog_bottom_edit_comment_0".equals(tag)) {
          return new DialogBottomEditCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_edit_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMALERT: {
        if ("layout/dialog_custom_alert_0".equals(tag)) {
          return new DialogCustomAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITENUM: {
        if ("layout/dialog_invite_num_0".equals(tag)) {
          return new DialogInviteNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_num is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODIFYADDRESS: {
        if ("layout/dialog_modify_address_0".equals(tag)) {
          return new DialogModifyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODIFYSCORING: {
        if ("layout/dialog_modify_scoring_0".equals(tag)) {
          return new DialogModifyScoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_scoring is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODIFYUSERINFO: {
        if ("layout/dialog_modify_user_info_0".equals(tag)) {
          return new DialogModifyUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWCODE: {
        if ("layout/dialog_show_code_0".equals(tag)) {
          return new DialogShowCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOUPLEVEL: {
        if ("layout/dialog_to_up_level_0".equals(tag)) {
          return new DialogToUpLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_to_up_level is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWHEELPICKER: {
        if ("layout/dialog_wheel_picker_0".equals(tag)) {
          return new DialogWheelPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEACTIVITY: {
        if ("layout/fragment_manage_activity_0".equals(tag)) {
          return new FragmentManageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPULLRVLAYOUT: {
        if ("layout/fragment_pull_rv_layout_0".equals(tag)) {
          return new FragmentPullRvLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pull_rv_layout is invalid. Received: " + tag);
      }
      // Local id 100, the last id this method handles. (100 - 1) / 50 = 1, while id 101 moves on
      // to internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTPULLRVLAYOUTMATCHPARENT: {
        if ("layout/fragment_pull_rv_layout_match_parent_0".equals(tag)) {
          return new FragmentPullRvLayoutMatchParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pull_rv_layout_match_parent is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 51 to 100, which getDataBinder does not send here.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 150. It uses the same exact-tag rule as the other
   * internalGetViewDataBinding methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101, the first id routed here, because (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTPULLRVLAYOUTMATCHPARENTNEW: {
        // Tag strings follow the pattern "layout/" + layout name + "_0". Only this exact form
        // passes; a view whose tag names any other folder or suffix throws below.
        if ("layout/fragment_pull_rv_layout_match_parent_new_0".equals(tag)) {
          return new FragmentPullRvLayoutMatchParentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pull_rv_layout_match_parent_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPULLRVWHITELAYOUTMATCHPARENTNEW: {
        if ("layout/fragment_pull_rv_white_layout_match_parent_new_0".equals(tag)) {
          return new FragmentPullRvWhiteLayoutMatchParentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pull_rv_white_layout_match_parent_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLER: {
        if ("layout/fragment_recycler_0".equals(tag)) {
          return new FragmentRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMELAYOURGREEN: {
        if ("layout/framelayour_green_0".equals(tag)) {
          return new FramelayourGreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for framelayour_green is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMELAYOURSTOREALL: {
        if ("layout/framelayour_store_all_0".equals(tag)) {
          return new FramelayourStoreAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for framelayour_store_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMELAYOURSTOREENVIRONMENT: {
        if ("layout/framelayour_store_environment_0".equals(tag)) {
          return new FramelayourStoreEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for framelayour_store_environment is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEVIEWDP30MLDP10: {
        if ("layout/imageview_dp_30_ml_dp_10_0".equals(tag)) {
          return new ImageviewDp30MlDp10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for imageview_dp_30_ml_dp_10 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITY2: {
        if ("layout/item_activity_2_0".equals(tag)) {
          return new ItemActivity2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYDELETEABLE: {
        if ("layout/item_activity_deleteable_0".equals(tag)) {
          return new ItemActivityDeleteableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_deleteable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYITEM: {
        if ("layout/item_activity_item_0".equals(tag)) {
          return new ItemActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLE2: {
        if ("layout/item_article_2_0".equals(tag)) {
          return new ItemArticle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEUSERDELETEABLE: {
        if ("layout/item_article_user_deleteable_0".equals(tag)) {
          return new ItemArticleUserDeleteableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_user_deleteable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLES: {
        if ("layout/item_articles_0".equals(tag)) {
          return new ItemArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASEWINEGRADETITLE: {
        if ("layout/item_base_wine_grade_title_0".equals(tag)) {
          return new ItemBaseWineGradeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_wine_grade_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONSTOREPAGE: {
        if ("layout/item_coupon_store_page_0".equals(tag)) {
          return new ItemCouponStorePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_store_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEALREFUND: {
        if ("layout/item_deal_refund_0".equals(tag)) {
          return new ItemDealRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deal_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILCOMMENT: {
        if ("layout/item_detail_comment_0".equals(tag)) {
          return new ItemDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISHESINFO: {
        if ("layout/item_dishes_info_0".equals(tag)) {
          return new ItemDishesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dishes_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMIC: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMIC2: {
        if ("layout/item_dynamic_2_0".equals(tag)) {
          return new ItemDynamic2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICUSER: {
        if ("layout/item_dynamic_user_0".equals(tag)) {
          return new ItemDynamicUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICUSERDELETEABLE: {
        if ("layout/item_dynamic_user_deleteable_0".equals(tag)) {
          return new ItemDynamicUserDeleteableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_user_deleteable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGERECOMENDACTIVITY: {
        if ("layout/item_homepage_recomend_activity_0".equals(tag)) {
          return new ItemHomepageRecomendActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_recomend_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGERECOMENDDISHES: {
        if ("layout/item_homepage_recomend_dishes_0".equals(tag)) {
          return new ItemHomepageRecomendDishesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_recomend_dishes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGERECOMENDUSER: {
        if ("layout/item_homepage_recomend_user_0".equals(tag)) {
          return new ItemHomepageRecomendUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_recomend_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGERECOMENDWINE: {
        if ("layout/item_homepage_recomend_wine_0".equals(tag)) {
          return new ItemHomepageRecomendWineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homepage_recomend_wine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOINLISTMASTER: {
        if ("layout/item_join_list_master_0".equals(tag)) {
          return new ItemJoinListMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_join_list_master is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUDGEWINE: {
        if ("layout/item_judge_wine_0".equals(tag)) {
          return new ItemJudgeWineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_judge_wine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGEACTIVITY: {
        if ("layout/item_manage_activity_0".equals(tag)) {
          return new ItemManageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERDETAILCOUPON: {
        if ("layout/item_member_detail_coupon_0".equals(tag)) {
          return new ItemMemberDetailCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_detail_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERDETAILTITLE: {
        if ("layout/item_member_detail_title_0".equals(tag)) {
          return new ItemMemberDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHANT: {
        if ("layout/item_merchant_0".equals(tag)) {
          return new ItemMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHANTDELETABLE: {
        if ("layout/item_merchant_deletable_0".equals(tag)) {
          return new ItemMerchantDeletableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merchant_deletable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHANTDROPDOWN: {
        if ("layout/item_merchant_dropdown_0".equals(tag)) {
          return new ItemMerchantDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merchant_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEHEADER: {
        if ("layout/item_message_header_0".equals(tag)) {
          return new ItemMessageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYPAGE: {
        if ("layout/item_money_page_0".equals(tag)) {
          return new ItemMoneyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMEMBERCARD: {
        if ("layout/item_my_member_card_0".equals(tag)) {
          return new ItemMyMemberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_member_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMESSAGELIST: {
        if ("layout/item_my_message_list_0".equals(tag)) {
          return new ItemMyMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYVIDEO: {
        if ("layout/item_my_video_0".equals(tag)) {
          return new ItemMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLEREMPTY: {
        if ("layout/item_recycler_empty_0".equals(tag)) {
          return new ItemRecyclerEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWMERCHANTINFO: {
        if ("layout/item_review_merchant_info_0".equals(tag)) {
          return new ItemReviewMerchantInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_merchant_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWSHOPTITLE: {
        if ("layout/item_review_shop_title_0".equals(tag)) {
          return new ItemReviewShopTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_shop_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOT: {
        if ("layout/item_search_hot_0".equals(tag)) {
          return new ItemSearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTUSER: {
        if ("layout/item_search_result_user_0".equals(tag)) {
          return new ItemSearchResultUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTADDRESS: {
        if ("layout/item_select_address_0".equals(tag)) {
          return new ItemSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTUSERTOCHECK: {
        if ("layout/item_select_user_to_check_0".equals(tag)) {
          return new ItemSelectUserToCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_user_to_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTWINEINFO: {
        if ("layout/item_select_wine_info_0".equals(tag)) {
          return new ItemSelectWineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_wine_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLELOCATIONINFO: {
        if ("layout/item_simple_location_info_0".equals(tag)) {
          return new ItemSimpleLocationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_location_info is invalid. Received: " + tag);
      }
      // Local id 150, the last id this method handles. (150 - 1) / 50 = 2.
      case  LAYOUT_ITEMSTOREACTIVITY: {
        if ("layout/item_store_activity_0".equals(tag)) {
          return new ItemStoreActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 101 to 150, which getDataBinder does not send here.
    return null;
  }

  /**
   * Builds the binding for local ids 151 to 200. It uses the same exact-tag rule as the other
   * internalGetViewDataBinding methods.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 151, the first id routed here, because (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMSTORECOMMENTDETAILPIN: {
        if ("layout/item_store_comment_detail_pin_0".equals(tag)) {
          return new ItemStoreCommentDetailPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_comment_detail_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREPICCARD: {
        if ("layout/item_store_pic_card_0".equals(tag)) {
          return new ItemStorePicCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_pic_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREWINE: {
        if ("layout/item_store_wine_0".equals(tag)) {
          return new ItemStoreWineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_wine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMMESSAGE: {
        if ("layout/item_system_message_0".equals(tag)) {
          return new ItemSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLAYOUTSELECTEDLINEARLAYOUT: {
        if ("layout/item_tablayout_selected_linearlayout_0".equals(tag)) {
          return new ItemTablayoutSelectedLinearlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tablayout_selected_linearlayout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEONEW: {
        if ("layout/item_video_new_0".equals(tag)) {
          return new ItemVideoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEONEWUSERDELETEABLE: {
        if ("layout/item_video_new_user_deleteable_0".equals(tag)) {
          return new ItemVideoNewUserDeleteableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_new_user_deleteable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINDGROUPSPECIALACTIVITY: {
        if ("layout/item_windgroup_special_activity_0".equals(tag)) {
          return new ItemWindgroupSpecialActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_windgroup_special_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINEBASEOTHERWINE: {
        if ("layout/item_wine_base_other_wine_0".equals(tag)) {
          return new ItemWineBaseOtherWineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wine_base_other_wine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINEBASEWINEGRADE: {
        if ("layout/item_wine_base_wine_grade_0".equals(tag)) {
          return new ItemWineBaseWineGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wine_base_wine_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINEBASEWINENOTES: {
        if ("layout/item_wine_base_wine_notes_0".equals(tag)) {
          return new ItemWineBaseWineNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wine_base_wine_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINEDELETABLE: {
        if ("layout/item_wine_deletable_0".equals(tag)) {
          return new ItemWineDeletableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wine_deletable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINEDETAILCOMMENT: {
        if ("layout/item_wine_detail_comment_0".equals(tag)) {
          return new ItemWineDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wine_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINEDETAILSTORE: {
        if ("layout/item_wine_detail_store_0".equals(tag)) {
          return new ItemWineDetailStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wine_detail_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINEMANAGE: {
        if ("layout/item_wine_manage_0".equals(tag)) {
          return new ItemWineManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wine_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINEMARGINLEFTRIGHT: {
        if ("layout/item_wine_margin_left_right_0".equals(tag)) {
          return new ItemWineMarginLeftRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wine_margin_left_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINENOTES: {
        if ("layout/item_wine_notes_0".equals(tag)) {
          return new ItemWineNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wine_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINENOTES2: {
        if ("layout/item_wine_notes_2_0".equals(tag)) {
          return new ItemWineNotes2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wine_notes_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINENOTESUSER: {
        if ("layout/item_wine_notes_user_0".equals(tag)) {
          return new ItemWineNotesUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wine_notes_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINENOTESUSERDELETEABLE: {
        if ("layout/item_wine_notes_user_deleteable_0".equals(tag)) {
          return new ItemWineNotesUserDeleteableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wine_notes_user_deleteable is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCANCELITEM: {
        if ("layout/layout_cancel_item_0".equals(tag)) {
          return new LayoutCancelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cancel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTMERCHANTITEM: {
        if ("layout/layout_content_merchant_item_0".equals(tag)) {
          return new LayoutContentMerchantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_merchant_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTWINEITEM: {
        if ("layout/layout_content_wine_item_0".equals(tag)) {
          return new LayoutContentWineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_wine_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILPICTURE: {
        if ("layout/layout_detail_picture_0".equals(tag)) {
          return new LayoutDetailPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDROPDOWNCONTENT: {
        if ("layout/layout_dropdown_content_0".equals(tag)) {
          return new LayoutDropdownContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dropdown_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITTEXT: {
        if ("layout/layout_edittext_0".equals(tag)) {
          return new LayoutEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJOINUSERAVATAR: {
        if ("layout/layout_join_user_avatar_0".equals(tag)) {
          return new LayoutJoinUserAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_join_user_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGINDIVIDE: {
        if ("layout/layout_login_divide_0".equals(tag)) {
          return new LayoutLoginDivideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_divide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPULLABLERECYCLERVIEW: {
        if ("layout/layout_pullable_recycler_view_0".equals(tag)) {
          return new LayoutPullableRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pullable_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHHISTORYITEM: {
        if ("layout/layout_search_history_item_0".equals(tag)) {
          return new LayoutSearchHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETPAYPASSWORDPARTRESULT: {
        if ("layout/layout_set_pay_password_part_result_0".equals(tag)) {
          return new LayoutSetPayPasswordPartResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_pay_password_part_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETPAYPASSWORDPARTSETPAYPASSWORD: {
        if ("layout/layout_set_pay_password_part_set_pay_password_0".equals(tag)) {
          return new LayoutSetPayPasswordPartSetPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_pay_password_part_set_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETPAYPASSWORDPARTVERIFYPHONE: {
        if ("layout/layout_set_pay_password_part_verify_phone_0".equals(tag)) {
          return new LayoutSetPayPasswordPartVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_pay_password_part_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETPAYPASSWORDVERIFYORIGINPASSWORD: {
        if ("layout/layout_set_pay_password_verify_origin_password_0".equals(tag)) {
          return new LayoutSetPayPasswordVerifyOriginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_pay_password_verify_origin_password is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPBAR: {
        if ("layout/layout_top_bar_0".equals(tag)) {
          return new LayoutTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWINEGROUPPICTURE: {
        if ("layout/layout_winegroup_picture_0".equals(tag)) {
          return new LayoutWinegroupPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_winegroup_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTZANUSERAVATAR: {
        if ("layout/layout_zan_user_avatar_0".equals(tag)) {
          return new LayoutZanUserAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zan_user_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGELAYOUTLOADLIST: {
        if ("layout/page_layout_load_list_0".equals(tag)) {
          return new PageLayoutLoadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_layout_load_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWBANLISTSELECT: {
        if ("layout/popupwindow_banlist_select_0".equals(tag)) {
          return new PopupwindowBanlistSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_banlist_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCHANGESIGNATURE: {
        if ("layout/popupwindow_change_signature_0".equals(tag)) {
          return new PopupwindowChangeSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_change_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCOMMENTCONSOLE: {
        if ("layout/popupwindow_comment_console_0".equals(tag)) {
          return new PopupwindowCommentConsoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_comment_console is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCOMMONSHARE: {
        if ("layout/popupwindow_common_share_0".equals(tag)) {
          return new PopupwindowCommonShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_common_share is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWENROLLPAYSTEPS: {
        if ("layout/popupwindow_enroll_pay_steps_0".equals(tag)) {
          return new PopupwindowEnrollPayStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_enroll_pay_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWMAPAPP: {
        if ("layout/popupwindow_map_app_0".equals(tag)) {
          return new PopupwindowMapAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_map_app is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWNICKNAMELAYOUT: {
        if ("layout/popupwindow_nickname_layout_0".equals(tag)) {
          return new PopupwindowNicknameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_nickname_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWTOCALL: {
        if ("layout/popupwindow_to_call_0".equals(tag)) {
          return new PopupwindowToCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_to_call is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWTOPUBLISHCOMMENT: {
        if ("layout/popupwindow_to_publish_comment_0".equals(tag)) {
          return new PopupwindowToPublishCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_to_publish_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWWITHDRAW: {
        if ("layout/popupwindow_with_draw_0".equals(tag)) {
          return new PopupwindowWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_with_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHAREACTIVITYCARD: {
        if ("layout/view_share_activity_card_0".equals(tag)) {
          return new ViewShareActivityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_activity_card is invalid. Received: " + tag);
      }
      // Local id 200, the last id this method handles. (200 - 1) / 50 = 3, while 201 goes to
      // internalGetViewDataBinding4.
      case  LAYOUT_VIEWSHAREARTICLECARD: {
        if ("layout/view_share_article_card_0".equals(tag)) {
          return new ViewShareArticleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_article_card is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 151 to 200, which getDataBinder does not send here.
    return null;
  }

  /**
   * Builds the binding for local ids 201 to 205. Any new layout numbered 206 to 250 is also routed
   * here by getDataBinder, and needs its case added in this method, or its lookup ends in null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 201, the first id routed here, because (201 - 1) / 50 = 4.
      case  LAYOUT_VIEWSHAREDYNAMICCARD: {
        if ("layout/view_share_dynamic_card_0".equals(tag)) {
          return new ViewShareDynamicCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_dynamic_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHARESTORECARD: {
        if ("layout/view_share_store_card_0".equals(tag)) {
          return new ViewShareStoreCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_store_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHAREVIDEOCARD: {
        if ("layout/view_share_video_card_0".equals(tag)) {
          return new ViewShareVideoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_video_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHAREWINECARD: {
        if ("layout/view_share_wine_card_0".equals(tag)) {
          return new ViewShareWineCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_wine_card is invalid. Received: " + tag);
      }
      // Local id 205, the highest id in use and the last case of the last block.
      case  LAYOUT_VIEWSHAREWINENOTESCARD: {
        if ("layout/view_share_wine_notes_card_0".equals(tag)) {
          return new ViewShareWineNotesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_wine_notes_card is invalid. Received: " + tag);
      }
    }
    // Reached for a local id in 201 to 250 that has no case above, which currently means 206 to
    // 250.
    return null;
  }

  /**
   * Returns a new binding for a single-root view inflated from one of the 205 layouts in this
   * table. Returns null when layoutId is not in the table, so a caller must treat null as "not
   * handled here". Throws RuntimeException if the view has no tag, and IllegalArgumentException if
   * the tag names a different layout. The view must not be null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table reads back as 0, and the whole method then returns null.
    // The view's tag is never read in that case, so views from other layouts need not carry a tag
    // for this call to return quietly.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only values put in the static block can pass. Every one of them is between 1 and 205, so the
    // division below always gives 0 to 4.
    if(localizedLayoutId > 0) {
      // The plain getTag() is read, not a keyed tag. A null view fails here with
      // NullPointerException.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch, with a RuntimeException that differs from the
      // IllegalArgumentException thrown for a wrong tag. So the internal methods never see null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the block method from the local id. Subtracting 1 keeps multiples of 50 in the lower
      // block: 1 → 0, 50 → 49 / 50 = 0, 51 → 1, 100 → 1, 101 → 2, 150 → 2, 151 → 3, 200 → 3, 201 →
      // 4, 205 → 204 / 50 = 4.
      switch((localizedLayoutId - 1) / 50) {
        // Local ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Local ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Local ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Local ids 201 to 250. There is no case 5, so a local id of 251 or more falls out of this
        // switch and the method returns null.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, or for a block number with no case.
    return null;
  }

  /**
   * The multi-view overload. For every layout here it either throws on a null tag or returns null;
   * it never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw on a null or empty array. Both cases
    // return null without consulting the table.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, an unknown layoutId reads as 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the other elements are never read, and a
      // null element after the first is not noticed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Known layouts still require a tag on views[0], even though the result is null either
        // way.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw. No layout in this table is bound from more than
    // one root view.
    return null;
  }

  /**
   * Reverse lookup from a root tag such as "layout/activity_main_0" to its R.layout value. Returns
   * 0 for a null tag or any tag not listed. 0 is also what INTERNAL_LAYOUT_ID_LOOKUP treats as
   * "unknown", so the two lookups agree on what missing means.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before touching InnerLayoutIdLookup means a null tag never triggers loading of its
    // 205-entry table.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block exactly once.
    // Class initialisation is serialised by the JVM, so concurrent first calls see a filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must stay before unboxing. Returning tmpVal directly for an unknown tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for ids 0 and 1, and null for every other id, including negative ones.
   * Callers must handle null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a missing key. This is also the first access that loads
    // InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Lists the other mapper this one relies on. Each call creates a new list and a new mapper
   * instance, so callers that want one instance should keep the result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below. Adding more dependencies just lets the list
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested static class it is loaded only
   * on first use, so the table costs nothing until then.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 is only a starting size. The table holds two entries, and looking up id 2
     * returns null like any other missing id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is registered under the name "_all", ahead of the named entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Holds the tag-to-layout map for getLayoutId. It is loaded lazily, the first time a non-null
   * tag is looked up. Its keys must be exactly the tag literals accepted in the
   * internalGetViewDataBinding switches, and its values exactly the keys of
   * INTERNAL_LAYOUT_ID_LOOKUP. Then getDataBinder, given getLayoutId(tag), reaches the case that
   * accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 205 entries below. The capacity is a starting size only, and more entries
     * still fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(205);

    static {
      // Each key is "layout/" + layout name + "_0", as in the matching switch case. A typo here
      // makes getLayoutId return 0 for a tag that getDataBinder would accept, and the reverse.
      sKeys.put("layout/activity_accusation_0", R.layout.activity_accusation);
      sKeys.put("layout/activity_add_account_0", R.layout.activity_add_account);
      sKeys.put("layout/activity_apply_refund_0", R.layout.activity_apply_refund);
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      sKeys.put("layout/activity_auth_info_item_0", R.layout.activity_auth_info_item);
      sKeys.put("layout/activity_auth_info_result_0", R.layout.activity_auth_info_result);
      sKeys.put("layout/activity_auth_info_update_0", R.layout.activity_auth_info_update);
      sKeys.put("layout/activity_bind_weixin_0", R.layout.activity_bind_weixin);
      sKeys.put("layout/activity_collection_circle_0", R.layout.activity_collection_circle);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/activity_deal_refund_0", R.layout.activity_deal_refund);
      sKeys.put("layout/activity_detail_activity_0", R.layout.activity_detail_activity);
      sKeys.put("layout/activity_discount_detail_2_manager_4_coupon_0", R.layout.activity_discount_detail_2_manager_4_coupon);
      sKeys.put("layout/activity_discount_detail_2_manager_4_member_0", R.layout.activity_discount_detail_2_manager_4_member);
      sKeys.put("layout/activity_discount_detail_2_user_0", R.layout.activity_discount_detail_2_user);
      sKeys.put("layout/activity_dynamic_detail_0", R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_follower_0", R.layout.activity_follower);
      sKeys.put("layout/activity_forget_pay_password_0", R.layout.activity_forget_pay_password);
      sKeys.put("layout/activity_homepage_0", R.layout.activity_homepage);
      sKeys.put("layout/activity_homepage_search_result_0", R.layout.activity_homepage_search_result);
      sKeys.put("layout/activity_join_list_activity_0", R.layout.activity_join_list_activity);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_location_0", R.layout.activity_location);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manage_activity_0", R.layout.activity_manage_activity);
      sKeys.put("layout/activity_manage_activity_list_0", R.layout.activity_manage_activity_list);
      sKeys.put("layout/activity_manage_my_wine_list_0", R.layout.activity_manage_my_wine_list);
      sKeys.put("layout/activity_member_detail_0", R.layout.activity_member_detail);
      sKeys.put("layout/activity_merchant_search_0", R.layout.activity_merchant_search);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_modify_add_wine_info_0", R.layout.activity_modify_add_wine_info);
      sKeys.put("layout/activity_modify_pay_password_0", R.layout.activity_modify_pay_password);
      sKeys.put("layout/activity_modify_shop_info_0", R.layout.activity_modify_shop_info);
      sKeys.put("layout/activity_my_center_0", R.layout.activity_my_center);
      sKeys.put("layout/activity_my_followed_0", R.layout.activity_my_followed);
      sKeys.put("layout/activity_my_follower_0", R.layout.activity_my_follower);
      sKeys.put("layout/activity_my_member_0", R.layout.activity_my_member);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_myself_msg_0", R.layout.activity_myself_msg);
      sKeys.put("layout/activity_person_page_0", R.layout.activity_person_page);
      sKeys.put("layout/activity_private_policy_0", R.layout.activity_private_policy);
      sKeys.put("layout/activity_publish_activity_0", R.layout.activity_publish_activity);
      sKeys.put("layout/activity_publish_article_0", R.layout.activity_publish_article);
      sKeys.put("layout/activity_publish_dynamic_0", R.layout.activity_publish_dynamic);
      sKeys.put("layout/activity_publish_normal_wine_notes_0", R.layout.activity_publish_normal_wine_notes);
      sKeys.put("layout/activity_publish_store_comment_0", R.layout.activity_publish_store_comment);
      sKeys.put("layout/activity_publish_video_0", R.layout.activity_publish_video);
      sKeys.put("layout/activity_publish_wine_notes_0", R.layout.activity_publish_wine_notes);
      // Entry 50, matching local id 50 (the last one in internalGetViewDataBinding0).
      sKeys.put("layout/activity_pure_recyclerview_0", R.layout.activity_pure_recyclerview);
      // Entry 51, matching local id 51 (the first one in internalGetViewDataBinding1).
      sKeys.put("layout/activity_restaurant_0", R.layout.activity_restaurant);
      sKeys.put("layout/activity_restaurant_greens_0", R.layout.activity_restaurant_greens);
      sKeys.put("layout/activity_restaurant_wine_0", R.layout.activity_restaurant_wine);
      sKeys.put("layout/activity_scan_code_0", R.layout.activity_scan_code);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_discount_wine_0", R.layout.activity_search_discount_wine);
      sKeys.put("layout/activity_search_wine_list_0", R.layout.activity_search_wine_list);
      sKeys.put("layout/activity_select_account_0", R.layout.activity_select_account);
      sKeys.put("layout/activity_select_address_0", R.layout.activity_select_address);
      sKeys.put("layout/activity_select_location_4_gd_0", R.layout.activity_select_location_4_gd);
      sKeys.put("layout/activity_select_my_follow_2_at_user_0", R.layout.activity_select_my_follow_2_at_user);
      sKeys.put("layout/activity_select_photo_wine_info_0", R.layout.activity_select_photo_wine_info);
      sKeys.put("layout/activity_select_wine_to_add_0", R.layout.activity_select_wine_to_add);
      sKeys.put("layout/activity_set_pay_password_0", R.layout.activity_set_pay_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_single_login_0", R.layout.activity_single_login);
      sKeys.put("layout/activity_single_video_0", R.layout.activity_single_video);
      sKeys.put("layout/activity_store_0", R.layout.activity_store);
      sKeys.put("layout/activity_store_comment_0", R.layout.activity_store_comment);
      sKeys.put("layout/activity_store_new_0", R.layout.activity_store_new);
      sKeys.put("layout/activity_store_picture_0", R.layout.activity_store_picture);
      sKeys.put("layout/activity_up_data_app_0", R.layout.activity_up_data_app);
      sKeys.put("layout/activity_verify_phone_4_add_account_0", R.layout.activity_verify_phone_4_add_account);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_wallet_setting_0", R.layout.activity_wallet_setting);
      sKeys.put("layout/activity_webview_publish_0", R.layout.activity_webview_publish);
      sKeys.put("layout/activity_wine_base_0", R.layout.activity_wine_base);
      sKeys.put("layout/activity_wine_detail_0", R.layout.activity_wine_detail);
      sKeys.put("layout/activity_wine_detail_comment_0", R.layout.activity_wine_detail_comment);
      sKeys.put("layout/activity_wine_group_0", R.layout.activity_wine_group);
      sKeys.put("layout/activity_wine_list_0", R.layout.activity_wine_list);
      sKeys.put("layout/activity_wine_notes_0", R.layout.activity_wine_notes);
      sKeys.put("layout/activity_wine_store_0", R.layout.activity_wine_store);
      sKeys.put("layout/adapter_history_0", R.layout.adapter_history);
      sKeys.put("layout/adapter_specialty_0", R.layout.adapter_specialty);
      sKeys.put("layout/common_dialog_pull_content_0", R.layout.common_dialog_pull_content);
      sKeys.put("layout/dialog_4_qq_0", R.layout.dialog_4_qq);
      sKeys.put("layout/dialog_add_user_info_0", R.layout.dialog_add_user_info);
      sKeys.put("layout/dialog_bottom_edit_comment_0", R.layout.dialog_bottom_edit_comment);
      sKeys.put("layout/dialog_custom_alert_0", R.layout.dialog_custom_alert);
      sKeys.put("layout/dialog_invite_num_0", R.layout.dialog_invite_num);
      sKeys.put("layout/dialog_modify_address_0", R.layout.dialog_modify_address);
      sKeys.put("layout/dialog_modify_scoring_0", R.layout.dialog_modify_scoring);
      sKeys.put("layout/dialog_modify_user_info_0", R.layout.dialog_modify_user_info);
      sKeys.put("layout/dialog_show_code_0", R.layout.dialog_show_code);
      sKeys.put("layout/dialog_to_up_level_0", R.layout.dialog_to_up_level);
      sKeys.put("layout/dialog_wheel_picker_0", R.layout.dialog_wheel_picker);
      sKeys.put("layout/fragment_manage_activity_0", R.layout.fragment_manage_activity);
      sKeys.put("layout/fragment_pull_rv_layout_0", R.layout.fragment_pull_rv_layout);
      // Entry 100, matching local id 100 (the last one in internalGetViewDataBinding1).
      sKeys.put("layout/fragment_pull_rv_layout_match_parent_0", R.layout.fragment_pull_rv_layout_match_parent);
      // Entry 101, matching local id 101 (the first one in internalGetViewDataBinding2).
      sKeys.put("layout/fragment_pull_rv_layout_match_parent_new_0", R.layout.fragment_pull_rv_layout_match_parent_new);
      sKeys.put("layout/fragment_pull_rv_white_layout_match_parent_new_0", R.layout.fragment_pull_rv_white_layout_match_parent_new);
      sKeys.put("layout/fragment_recycler_0", R.layout.fragment_recycler);
      sKeys.put("layout/framelayour_green_0", R.layout.framelayour_green);
      sKeys.put("layout/framelayour_store_all_0", R.layout.framelayour_store_all);
      sKeys.put("layout/framelayour_store_environment_0", R.layout.framelayour_store_environment);
      sKeys.put("layout/imageview_dp_30_ml_dp_10_0", R.layout.imageview_dp_30_ml_dp_10);
      sKeys.put("layout/item_activity_2_0", R.layout.item_activity_2);
      sKeys.put("layout/item_activity_deleteable_0", R.layout.item_activity_deleteable);
      sKeys.put("layout/item_activity_item_0", R.layout.item_activity_item);
      sKeys.put("layout/item_article_2_0", R.layout.item_article_2);
      sKeys.put("layout/item_article_user_deleteable_0", R.layout.item_article_user_deleteable);
      sKeys.put("layout/item_articles_0", R.layout.item_articles);
      sKeys.put("layout/item_base_wine_grade_title_0", R.layout.item_base_wine_grade_title);
      sKeys.put("layout/item_coupon_store_page_0", R.layout.item_coupon_store_page);
      sKeys.put("layout/item_deal_refund_0", R.layout.item_deal_refund);
      sKeys.put("layout/item_detail_comment_0", R.layout.item_detail_comment);
      sKeys.put("layout/item_dishes_info_0", R.layout.item_dishes_info);
      sKeys.put("layout/item_dynamic_0", R.layout.item_dynamic);
      sKeys.put("layout/item_dynamic_2_0", R.layout.item_dynamic_2);
      sKeys.put("layout/item_dynamic_user_0", R.layout.item_dynamic_user);
      sKeys.put("layout/item_dynamic_user_deleteable_0", R.layout.item_dynamic_user_deleteable);
      sKeys.put("layout/item_homepage_recomend_activity_0", R.layout.item_homepage_recomend_activity);
      sKeys.put("layout/item_homepage_recomend_dishes_0", R.layout.item_homepage_recomend_dishes);
      sKeys.put("layout/item_homepage_recomend_user_0", R.layout.item_homepage_recomend_user);
      sKeys.put("layout/item_homepage_recomend_wine_0", R.layout.item_homepage_recomend_wine);
      sKeys.put("layout/item_join_list_master_0", R.layout.item_join_list_master);
      sKeys.put("layout/item_judge_wine_0", R.layout.item_judge_wine);
      sKeys.put("layout/item_manage_activity_0", R.layout.item_manage_activity);
      sKeys.put("layout/item_member_detail_coupon_0", R.layout.item_member_detail_coupon);
      sKeys.put("layout/item_member_detail_title_0", R.layout.item_member_detail_title);
      sKeys.put("layout/item_merchant_0", R.layout.item_merchant);
      sKeys.put("layout/item_merchant_deletable_0", R.layout.item_merchant_deletable);
      sKeys.put("layout/item_merchant_dropdown_0", R.layout.item_merchant_dropdown);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_header_0", R.layout.item_message_header);
      sKeys.put("layout/item_money_page_0", R.layout.item_money_page);
      sKeys.put("layout/item_my_member_card_0", R.layout.item_my_member_card);
      sKeys.put("layout/item_my_message_list_0", R.layout.item_my_message_list);
      sKeys.put("layout/item_my_video_0", R.layout.item_my_video);
      sKeys.put("layout/item_recycler_empty_0", R.layout.item_recycler_empty);
      sKeys.put("layout/item_review_merchant_info_0", R.layout.item_review_merchant_info);
      sKeys.put("layout/item_review_shop_title_0", R.layout.item_review_shop_title);
      sKeys.put("layout/item_search_hot_0", R.layout.item_search_hot);
      sKeys.put("layout/item_search_result_user_0", R.layout.item_search_result_user);
      sKeys.put("layout/item_select_address_0", R.layout.item_select_address);
      sKeys.put("layout/item_select_user_to_check_0", R.layout.item_select_user_to_check);
      sKeys.put("layout/item_select_wine_info_0", R.layout.item_select_wine_info);
      sKeys.put("layout/item_simple_location_info_0", R.layout.item_simple_location_info);
      // Entry 150, matching local id 150 (the last one in internalGetViewDataBinding2).
      sKeys.put("layout/item_store_activity_0", R.layout.item_store_activity);
      // Entry 151, matching local id 151 (the first one in internalGetViewDataBinding3).
      sKeys.put("layout/item_store_comment_detail_pin_0", R.layout.item_store_comment_detail_pin);
      sKeys.put("layout/item_store_pic_card_0", R.layout.item_store_pic_card);
      sKeys.put("layout/item_store_wine_0", R.layout.item_store_wine);
      sKeys.put("layout/item_system_message_0", R.layout.item_system_message);
      sKeys.put("layout/item_tablayout_selected_linearlayout_0", R.layout.item_tablayout_selected_linearlayout);
      sKeys.put("layout/item_video_new_0", R.layout.item_video_new);
      sKeys.put("layout/item_video_new_user_deleteable_0", R.layout.item_video_new_user_deleteable);
      sKeys.put("layout/item_windgroup_special_activity_0", R.layout.item_windgroup_special_activity);
      sKeys.put("layout/item_wine_base_other_wine_0", R.layout.item_wine_base_other_wine);
      sKeys.put("layout/item_wine_base_wine_grade_0", R.layout.item_wine_base_wine_grade);
      sKeys.put("layout/item_wine_base_wine_notes_0", R.layout.item_wine_base_wine_notes);
      sKeys.put("layout/item_wine_deletable_0", R.layout.item_wine_deletable);
      sKeys.put("layout/item_wine_detail_comment_0", R.layout.item_wine_detail_comment);
      sKeys.put("layout/item_wine_detail_store_0", R.layout.item_wine_detail_store);
      sKeys.put("layout/item_wine_manage_0", R.layout.item_wine_manage);
      sKeys.put("layout/item_wine_margin_left_right_0", R.layout.item_wine_margin_left_right);
      sKeys.put("layout/item_wine_notes_0", R.layout.item_wine_notes);
      sKeys.put("layout/item_wine_notes_2_0", R.layout.item_wine_notes_2);
      sKeys.put("layout/item_wine_notes_user_0", R.layout.item_wine_notes_user);
      sKeys.put("layout/item_wine_notes_user_deleteable_0", R.layout.item_wine_notes_user_deleteable);
      sKeys.put("layout/layout_cancel_item_0", R.layout.layout_cancel_item);
      sKeys.put("layout/layout_content_merchant_item_0", R.layout.layout_content_merchant_item);
      sKeys.put("layout/layout_content_wine_item_0", R.layout.layout_content_wine_item);
      sKeys.put("layout/layout_detail_picture_0", R.layout.layout_detail_picture);
      sKeys.put("layout/layout_dropdown_content_0", R.layout.layout_dropdown_content);
      sKeys.put("layout/layout_edittext_0", R.layout.layout_edittext);
      sKeys.put("layout/layout_join_user_avatar_0", R.layout.layout_join_user_avatar);
      sKeys.put("layout/layout_login_divide_0", R.layout.layout_login_divide);
      sKeys.put("layout/layout_pullable_recycler_view_0", R.layout.layout_pullable_recycler_view);
      sKeys.put("layout/layout_search_history_item_0", R.layout.layout_search_history_item);
      sKeys.put("layout/layout_set_pay_password_part_result_0", R.layout.layout_set_pay_password_part_result);
      sKeys.put("layout/layout_set_pay_password_part_set_pay_password_0", R.layout.layout_set_pay_password_part_set_pay_password);
      sKeys.put("layout/layout_set_pay_password_part_verify_phone_0", R.layout.layout_set_pay_password_part_verify_phone);
      sKeys.put("layout/layout_set_pay_password_verify_origin_password_0", R.layout.layout_set_pay_password_verify_origin_password);
      sKeys.put("layout/layout_top_bar_0", R.layout.layout_top_bar);
      sKeys.put("layout/layout_winegroup_picture_0", R.layout.layout_winegroup_picture);
      sKeys.put("layout/layout_zan_user_avatar_0", R.layout.layout_zan_user_avatar);
      sKeys.put("layout/page_layout_load_list_0", R.layout.page_layout_load_list);
      sKeys.put("layout/popupwindow_banlist_select_0", R.layout.popupwindow_banlist_select);
      sKeys.put("layout/popupwindow_change_signature_0", R.layout.popupwindow_change_signature);
      sKeys.put("layout/popupwindow_comment_console_0", R.layout.popupwindow_comment_console);
      sKeys.put("layout/popupwindow_common_share_0", R.layout.popupwindow_common_share);
      sKeys.put("layout/popupwindow_enroll_pay_steps_0", R.layout.popupwindow_enroll_pay_steps);
      sKeys.put("layout/popupwindow_map_app_0", R.layout.popupwindow_map_app);
      sKeys.put("layout/popupwindow_nickname_layout_0", R.layout.popupwindow_nickname_layout);
      sKeys.put("layout/popupwindow_to_call_0", R.layout.popupwindow_to_call);
      sKeys.put("layout/popupwindow_to_publish_comment_0", R.layout.popupwindow_to_publish_comment);
      sKeys.put("layout/popupwindow_with_draw_0", R.layout.popupwindow_with_draw);
      sKeys.put("layout/view_share_activity_card_0", R.layout.view_share_activity_card);
      // Entry 200, matching local id 200 (the last one in internalGetViewDataBinding3).
      sKeys.put("layout/view_share_article_card_0", R.layout.view_share_article_card);
      // Entry 201, matching local id 201 (the first one in internalGetViewDataBinding4).
      sKeys.put("layout/view_share_dynamic_card_0", R.layout.view_share_dynamic_card);
      sKeys.put("layout/view_share_store_card_0", R.layout.view_share_store_card);
      sKeys.put("layout/view_share_video_card_0", R.layout.view_share_video_card);
      sKeys.put("layout/view_share_wine_card_0", R.layout.view_share_wine_card);
      // Entry 205, the last one. This map, INTERNAL_LAYOUT_ID_LOOKUP and the switch cases should
      // each hold 205 layouts. A layout present in one and missing from another makes the lookups
      // disagree.
      sKeys.put("layout/view_share_wine_notes_card_0", R.layout.view_share_wine_notes_card);
    }
  }
}
