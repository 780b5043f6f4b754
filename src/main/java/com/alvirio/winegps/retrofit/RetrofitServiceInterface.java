/*
 * Declares the Retrofit endpoint contracts for the app's HTTP backend, grouped into nested
 * interfaces that a Retrofit instance turns into working clients. Each method maps to a relative
 * path that is resolved against that instance's base URL. Most methods POST a multipart form built
 * from a map of named parts. Some issue GETs with a query map, and a few send a raw multipart
 * body, a list of self-named parts, or a JSON body. Every method returns an RxJava Observable of a
 * bean that the converter fills from the response, so the Retrofit instance needs an RxJava 2 call
 * adapter. Many paths are declared in several interfaces, sometimes parsed into different bean
 * types, so a change to one server response can affect every declaration that shares its path.
 */
package com.alvirio.winegps.retrofit;

import com.alvirio.winegps.bean.ActivityDetailBean;
import com.alvirio.winegps.bean.ActivityDetailPinBean;
import com.alvirio.winegps.bean.ActivityPeopleBean;
import com.alvirio.winegps.bean.ActivityPinDetailBean;
import com.alvirio.winegps.bean.ActivityZanResultBean;
import com.alvirio.winegps.bean.AddressListBean;
import com.alvirio.winegps.bean.AutoLoginResultBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.CheckPayStateBean;
import com.alvirio.winegps.bean.ClusterResultBean;
import com.alvirio.winegps.bean.DealRefundBean;
import com.alvirio.winegps.bean.DiscountDetailResultBean;
import com.alvirio.winegps.bean.DishesInfoListBean;
import com.alvirio.winegps.bean.GetPayOrderBean;
import com.alvirio.winegps.bean.GoodStoresResultBean;
import com.alvirio.winegps.bean.GoodsBeanResultBean;
import com.alvirio.winegps.bean.GoodsDetailsResultBean;
import com.alvirio.winegps.bean.GoodsHandleInfoResultBean;
import com.alvirio.winegps.bean.GoodsHandleListResultBean;
import com.alvirio.winegps.bean.GoodsListResultBean;
import com.alvirio.winegps.bean.GoodsPinDetailsBean;
import com.alvirio.winegps.bean.GoodsSLBeanResultBean;
import com.alvirio.winegps.bean.GoodsSearchResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.LikeCommentBean;
import com.alvirio.winegps.bean.LocationCityResultBean;
import com.alvirio.winegps.bean.LoginUserInfoResultBean;
import com.alvirio.winegps.bean.ManageGoodsListBean;
import com.alvirio.winegps.bean.MemberCouponResultBean;
import com.alvirio.winegps.bean.MemberDetailsResultBean;
import com.alvirio.winegps.bean.MerchantSearchResultBean;
import com.alvirio.winegps.bean.MessageListResultBean;
import com.alvirio.winegps.bean.ModifyInterimShopInfoResultBean;
import com.alvirio.winegps.bean.ModifyShopInfoResultBean;
import com.alvirio.winegps.bean.MyActivityListBean;
import com.alvirio.winegps.bean.MyAliAccountBean;
import com.alvirio.winegps.bean.MyCircleCollectBean;
import com.alvirio.winegps.bean.MyMemberResultBean;
import com.alvirio.winegps.bean.MyVideoResultBean;
import com.alvirio.winegps.bean.NewMessageResultBean;
import com.alvirio.winegps.bean.NewsDetailBean;
import com.alvirio.winegps.bean.NewsListBean;
import com.alvirio.winegps.bean.NewsPinDetailBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.bean.OrderDetailBean;
import com.alvirio.winegps.bean.PayTypeBean;
import com.alvirio.winegps.bean.PersonInfoBean;
import com.alvirio.winegps.bean.RecommendResultBean;
import com.alvirio.winegps.bean.ReviewShopApplyListResultBean;
import com.alvirio.winegps.bean.SearchHistoryResultBean;
import com.alvirio.winegps.bean.SearchHotResultBean;
import com.alvirio.winegps.bean.SearchPicResultBean;
import com.alvirio.winegps.bean.ShopListBean;
import com.alvirio.winegps.bean.ShopTalkZanResultBean;
import com.alvirio.winegps.bean.ShopZanResultBean;
import com.alvirio.winegps.bean.ShoppinDetailBean;
import com.alvirio.winegps.bean.ShoppinsBean;
import com.alvirio.winegps.bean.StoreInfoBean;
import com.alvirio.winegps.bean.StoreShopsBean;
import com.alvirio.winegps.bean.SystemMessageListReusltBean;
import com.alvirio.winegps.bean.UploadImgResultBean;
import com.alvirio.winegps.bean.UrlBaseHttpResultBean;
import com.alvirio.winegps.bean.UserFollowListBean;
import com.alvirio.winegps.bean.UserSearchListBean;
import com.alvirio.winegps.bean.UsersInfoListBean;
import com.alvirio.winegps.bean.VideoDetailResultBean;
import com.alvirio.winegps.bean.VideoEntity;
import com.alvirio.winegps.bean.VideoPinDetailBean;
import com.alvirio.winegps.bean.VideoZanResultBean;
import com.alvirio.winegps.bean.WalletDetailBean;
import com.alvirio.winegps.bean.WineDetailPinBean;
import com.alvirio.winegps.bean.WineGroupHttpResultBean;
import com.alvirio.winegps.bean.WineNotesBean;
import com.alvirio.winegps.bean.ZanListResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * All the retrofit service interfaces were stored in here.
 */

public interface RetrofitServiceInterface {

    /**
     * Unlike its neighbours, this upload carries no multipart annotation, because Retrofit rejects
     * a body parameter on a form or multipart method. The caller must therefore build the complete
     * MultipartBody, including its parts and multipart type, and it is sent exactly as given.
     */
    interface UploadImgService {
        /**
         * The MultipartBody goes out unchanged, so any field the server needs besides the image
         * has to be added as a part before calling.
         */
        @POST("App/index/addImagePic")
        Observable<UploadImgResultBean> uploadImg(@Body MultipartBody file);
    }

    /**
     * All three calls parse their reply into LoginUserInfoResultBean, so callers can handle a
     * login, a phone link and an invite step with the same code.
     */
    interface LoginService {
        /**
         * With a part map, each map key becomes the name of one form-data part and its RequestBody
         * becomes the content. Retrofit refuses null keys or values. An empty map leaves the
         * multipart body with no parts, which OkHttp will not build, so at least one entry is
         * required.
         */
        @Multipart
        @POST("App/index/login")
        Observable<LoginUserInfoResultBean> login(@PartMap Map<String, RequestBody> partMap);

        /**
         * Uses the same form encoding and the same result bean as login. Only the path and
         * whatever entries the caller puts in the map differ.
         */
        @Multipart
        @POST("App/index/linkphone")
        Observable<LoginUserInfoResultBean> bindingPhone(@PartMap Map<String, RequestBody> partMap);

        /**
         * Method name kept as declared. It posts to the invite path and parses the reply like
         * login.
         */
        @Multipart
        @POST("App/index/invite")
        Observable<LoginUserInfoResultBean> bindinInviteNum(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * Gathers write actions on news, activities, shops, goods and videos, plus one GET for the
     * unread count. Several of its paths are declared again in other interfaces with the same or a
     * different result bean.
     */
    interface UserActionService {

        /**
         * Posts to the same path as replyNewsPin in commentDetailService, so the server cannot
         * tell a top-level comment from a reply by path alone. Any difference has to come from the
         * map entries.
         */
        @Multipart
        @POST("App/index/newstalk")
        Observable<BaseHttpResultBean> sendComment(@PartMap Map<String, RequestBody> partMap);

        /**
         * The path string here differs from the userFollows path in MainPageService, so the two
         * declarations reach different server routes as written.
         */
        @Multipart
        @POST("App/index/userfollow")
        Observable<BaseHttpResultBean> followUser(@PartMap Map<String, RequestBody> partMap);

        /**
         * The same activizan path also backs zanActivityTalks here and zanActivityPin in
         * commentDetailService, which parse the reply as ActivityZanResultBean. This method parses
         * it as LikeCommentBean instead, so both beans must match whatever that route returns. It
         * is also a different path from activityzan used by zanActivity.
         */
        @Multipart
        @POST("App/index/activizan")
        Observable<LikeCommentBean> changeActivityState(@PartMap Map<String, RequestBody> partMap);

        /**
         * The reply is read only as the shared BaseHttpResultBean. Any data the route returns
         * beyond what that bean maps is dropped by the converter.
         */
        @Multipart
        @POST("App/index/disheszan")
        Observable<BaseHttpResultBean> zanDishes(@PartMap Map<String, RequestBody> partMap);

        //点赞文章
        @Multipart
        @POST("App/index/newszan")
        Observable<NewsZanResultBean> changeNewsZanState(@PartMap Map<String, RequestBody> partMap);

        //点赞分享新闻评论点赞
        @Multipart
        @POST("App/index/newstalkzan")
        Observable<NewsZanResultBean> zanNewsTalks(@PartMap Map<String, RequestBody> partMap);

        //点赞活动评论
        @Multipart
        @POST("App/index/activizan")
        Observable<ActivityZanResultBean> zanActivityTalks(@PartMap Map<String, RequestBody> partMap);

        //点赞发送酒桌点评接口
        @Multipart
        @POST("App/index/shopzan")
        Observable<ShopTalkZanResultBean> zanShoppin(@PartMap Map<String, RequestBody> partMap);

        //点赞分享活动点赞
        @Multipart
        @POST("App/index/activityzan")
        Observable<BaseHttpResultBean> zanActivity(@PartMap Map<String, RequestBody> partMap);

        //举报内容
        @Multipart
        @POST("App/index/report")
        Observable<BaseHttpResultBean> report(@PartMap Map<String, RequestBody> partMap);

        //用户屏蔽电子围栏推
        @Multipart
        @POST("App/index/shield_winering")
        Observable<BaseHttpResultBean> dislikeItem(@PartMap Map<String, RequestBody> partMap);

        //收藏文章评论
        @Multipart
        @POST("App/index/collectionwine")
        Observable<BaseHttpResultBean> collectContent(@PartMap Map<String, RequestBody> partMap);

        //删除文章内容
        @Multipart
        @POST("App/index/newsdelete")
        Observable<BaseHttpResultBean> deleteNews(@PartMap Map<String, RequestBody> partMap);

        //消息未读数
        @GET("App/index/getwinemess")
        Observable<NewMessageResultBean> getNewMsg(@QueryMap Map<String, String> partMap);

        //发送验证码
        @Multipart
        @POST("App/index/sendcode")
        Observable<BaseHttpResultBean> getCode(@PartMap Map<String, RequestBody> partMap);

        //添加商铺评论
        @Multipart
        @POST("App/index/shoptalk")
        Observable<BaseHttpResultBean> publishStoreComment(@PartMap Map<String, RequestBody> partMap);

        //删除文章评论
        @Multipart
        @POST("App/index/newstalkdelete")
        Observable<BaseHttpResultBean> deleteNewsComments(@PartMap Map<String, RequestBody> partMap);

        //置顶新闻评论
        @Multipart
        @POST("App/index/newstalkistop")
        Observable<BaseHttpResultBean> topNewsComment(@PartMap Map<String, RequestBody> partMap);

        //点赞分享酒点赞/取消点赞
        @Multipart
        @POST("App/index/goodszan")
        Observable<GoodsZanResultBean> changeGoodsZanState(@PartMap Map<String, RequestBody> partMap);

        //删除活动评论
        @Multipart
        @POST("App/index/acttalkdelete")
        Observable<BaseHttpResultBean> deleteActivityComment(@PartMap Map<String, RequestBody> partMap);

        //置顶发表酒品点评
        @Multipart
        @POST("App/index/goodstalkistop")
        Observable<BaseHttpResultBean> topGoodsComment(@PartMap Map<String, RequestBody> partMap);

        //点赞视频点赞/取消点赞
        @Multipart
        @POST("App/index/videozan")
        Observable<VideoZanResultBean> changeVideoZanState(@PartMap Map<String, RequestBody> partMap);

        //分享视频点评
        @Multipart
        @POST("App/index/videotask")
        Observable<BaseHttpResultBean> commentVideo(@PartMap Map<String, RequestBody> partMap);

        //删除酒桌点评
        @Multipart
        @POST("App/index/shoptalkdelete")
        Observable<BaseHttpResultBean> deleteShopComment(@PartMap Map<String, RequestBody> partMap);

        //删除酒品点评
        @Multipart
        @POST("App/index/goodstalkdelete")
        Observable<BaseHttpResultBean> deleteGoodsTalk(@PartMap Map<String, RequestBody> partMap);

        //删除视频点评
        @Multipart
        @POST("App/index/videotalkdelete")
        Observable<BaseHttpResultBean> deleteVideoComments(@PartMap Map<String, RequestBody> partMap);

        //发布酒品点评
        @Multipart
        @POST("App/index/goodstalk")
        Observable<BaseHttpResultBean> commentWineComment(@PartMap Map<String, RequestBody> partMap);

        //删除视频
        @Multipart
        @POST("App/index/videodelete")
        Observable<BaseHttpResultBean> deleteVideo(@PartMap Map<String, RequestBody> partMap);

        //点赞视频点评内容
        @Multipart
        @POST("App/index/videotalkzan")
        Observable<VideoZanResultBean> zanVideoTalks(@PartMap Map<String, RequestBody> partMap);

        //置顶视频点评
        @Multipart
        @POST("App/index/videotalkistop")
        Observable<BaseHttpResultBean> topVideoComment(@PartMap Map<String, RequestBody> partMap);

    }

    /**
     * autoLogin here duplicates MyCenterService.autoLogin, with the same path and bean. The
     * collection methods each target a separate path per content type, and every one of them
     * returns only the shared BaseHttpResultBean.
     */
    interface MainPageService {
        //发现页 推荐
        @Multipart
        @POST("App/index/recommend")
        Observable<RecommendResultBean> homepageRecommend(@PartMap Map<String, RequestBody> partMap);

        //自动登陆
        @Multipart
        @POST("App/index/autologin")
        Observable<AutoLoginResultBean> autoLogin(@PartMap Map<String, RequestBody> partMap);

        //收藏菜品
        @Multipart
        @POST("App/index/dishesCollection")
        Observable<BaseHttpResultBean> dishesCollection(@PartMap Map<String, RequestBody> partMap);

        //收藏酒品
        @Multipart
        @POST("App/index/goodsCollection")
        Observable<BaseHttpResultBean> goodsCollection(@PartMap Map<String, RequestBody> partMap);

        //收藏活动
        @Multipart
        @POST("App/index/activityCollection")
        Observable<BaseHttpResultBean> activityCollection(@PartMap Map<String, RequestBody> partMap);

        //用户关注
        @Multipart
        @POST("App/index/userFollows")
        Observable<BaseHttpResultBean> userFollows(@PartMap Map<String, RequestBody> partMap);

    }

    /**
     * getShopList uses the shoplist path, which is also declared in MerchantService,
     * MerchantSearchService and SearchService. There it is parsed as ShopListBean in one case and
     * MerchantSearchResultBean in the others, so one server reply must satisfy both bean shapes.
     */
    interface HomePageService {
        //根据商家经纬度进行分组
        @Multipart
        @POST("App/index/getShops")
        Observable<ClusterResultBean> getShops(@PartMap Map<String, RequestBody> partMap);

        //查询附近点评
        @Multipart
        @POST("App/index/shoplist")
        Observable<ShopListBean> getShopList(@PartMap Map<String, RequestBody> partMap);

        //点评页 域内好友数据
        @Multipart
        @POST("App/index/shopIndex")
        Observable<ShopListBean> getShopIndex(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same path and bean as SearchService.searchHot, so both screens receive identical results
         * for the same map.
         */
        @Multipart
        @POST("App/index/searchHot")
        Observable<SearchHotResultBean> searchHot(@PartMap Map<String, RequestBody> partMap);

    }

    /**
     * 公用查询商家列表接口
     */
    interface MerchantService {
        /**
         * Identical to HomePageService.getShopList in path, encoding and bean. Only the interface
         * that Retrofit creates differs.
         */
        @Multipart
        @POST("App/index/shoplist")
        Observable<ShopListBean> selectShopList(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * The activity path here is declared again in DealRefundService, ApplyRefundService and
     * PublishActivityService, each time parsed into ActivityDetailBean. A change to that bean
     * therefore affects all four interfaces.
     */
    interface ActivityDetailService {

        // 查询活动
        @Multipart
        @POST("App/index/activity")
        Observable<ActivityDetailBean> getActivityDetail(@PartMap Map<String, RequestBody> partMap);

        /**
         * The activitypin path is distinct from activitypindetails, which commentDetailService
         * uses for a single entry's detail, and each is parsed into its own bean.
         */
        @Multipart
        @POST("App/index/activitypin")
        Observable<ActivityDetailPinBean> getActivityDetailPinBean(@PartMap Map<String, RequestBody> partMap);

        //发表活动评论
        @Multipart
        @POST("App/index/activitalk")
        Observable<BaseHttpResultBean> sendComment(@PartMap Map<String, RequestBody> partMap);

        /**
         * The same orderquery path and OrderDetailBean are declared in ApplyRefundService.
         */
        @Multipart
        @POST("App/index/orderquery")
        Observable<OrderDetailBean> getOrderDetail(@PartMap Map<String, RequestBody> partMap);

        //删除活动评论
        @Multipart
        @POST("App/index/acttalkdelete")
        Observable<BaseHttpResultBean> deleteActivityComment(@PartMap Map<String, RequestBody> partMap);

        //置顶活动评论
        @Multipart
        @POST("App/index/acttalkistop")
        Observable<BaseHttpResultBean> topComment(@PartMap Map<String, RequestBody> partMap);

    }

    /**
     * ActivityPeopleBean
     * BaseHttpResultBean
     */

    interface ActivityJoinListService {
        /**
         * The people list arrives as ActivityPeopleBean. confirmState, the only other call here,
         * gets back the shared BaseHttpResultBean.
         */
        @Multipart
        @POST("App/index/activity_people")
        Observable<ActivityPeopleBean> getActivityPeople(@PartMap Map<String, RequestBody> partMap);

        /**
         * Only the generic result bean is parsed, so the caller sees whatever status that bean
         * maps and nothing specific to this route.
         */
        @Multipart
        @POST("App/index/statement")
        Observable<BaseHttpResultBean> confirmState(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * newsdetails is also declared in DynamicDetailService, and newspindetails in
     * commentDetailService, both with the same beans.
     */
    interface ArticleDetailService {
        //文章详情
        @Multipart
        @POST("App/index/newsdetails")
        Observable<NewsDetailBean> getArticleDetail(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same path and NewsPinDetailBean as getArticlePinDetail in commentDetailService.
         */
        @Multipart
        @POST("App/index/newspindetails")
        Observable<NewsPinDetailBean> getArticlePinDetail(@PartMap Map<String, RequestBody> partMap);

    }

    /**
     * The single call shares path and bean with getWineNotesPinDetail in commentDetailService.
     */
    interface WineNotesService {
        @Multipart
        @POST("App/index/goodspindetails")
        Observable<GoodsPinDetailsBean> getWinePin(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * Same newsdetails path and NewsDetailBean as ArticleDetailService.getArticleDetail. The two
     * interfaces issue the same request under different names.
     */
    interface DynamicDetailService {
        //动态详情
        @Multipart
        @POST("App/index/newsdetails")
        Observable<NewsDetailBean> getNewsDetail(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * PublishNewsService
     * BaseHttpResultBean
     */
    interface PublishNewsService {
        /**
         * The whole post goes out as form-data parts from the map, and only the generic result
         * comes back.
         */
        @Multipart
        @POST("App/index/newsadd")
        Observable<BaseHttpResultBean> publishNewsDetail(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * PublishWineNotesService
     * BaseHttpResultBean
     */
    interface PublishWineNotesService {
        /**
         * The goodstalk path is also used by UserActionService.commentWineComment and
         * commentDetailService.replyWineNotePin, all returning BaseHttpResultBean.
         */
        @Multipart
        @POST("App/index/goodstalk")
        Observable<BaseHttpResultBean> publishGoodsTalk(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * CommentService
     * BaseHttpResultBean
     */
    interface CommentService {
        /**
         * The shoptalk path is shared with UserActionService.publishStoreComment and
         * commentDetailService.replyShopPin.
         */
        @Multipart
        @POST("App/index/shoptalk")
        Observable<BaseHttpResultBean> commentShop(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * A single lookup, parsed into MyAliAccountBean.
     */
    interface SelectAccountService {
        /**
         * Posts the caller's map as form parts to getaccounts. Any filtering is done by the server
         * from those entries.
         */
        @Multipart
        @POST("App/index/getaccounts")
        Observable<MyAliAccountBean> getAccounts(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * BaseHttpResultBean
     */
    interface AddAccountService {
        /**
         * Adds an account through form parts and returns only the generic result.
         */
        @Multipart
        @POST("App/index/addaccount")
        Observable<BaseHttpResultBean> addAccount(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * Both calls parse into UsersInfoListBean and differ only in path. Which user's list is
     * returned depends on the map the caller supplies.
     */
    interface MyFansService {
        /**
         * Posts to myfans.
         */
        @Multipart
        @POST("App/index/myfans")
        Observable<UsersInfoListBean> getMyFans(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to hisfans, reusing the same bean as getMyFans.
         */
        @Multipart
        @POST("App/index/hisfans")
        Observable<UsersInfoListBean> getHisFans(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * The myfollow path is declared again in SelectMyFollow2AtUserService with the same
     * UserFollowListBean.
     */
    interface UserFollowService {
        /**
         * Posts to myfollow.
         */
        @Multipart
        @POST("App/index/myfollow")
        Observable<UserFollowListBean> getMyFollow(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to hisfollow and parses into the same bean as getMyFollow.
         */
        @Multipart
        @POST("App/index/hisfollow")
        Observable<UserFollowListBean> getHisFollow(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * The single call shares path and bean with WineBaseService.getWineComment.
     */
    interface WineDetailCommentService {

        /**
         * Posts to goodspin and parses the reply into WineDetailPinBean.
         */
        @Multipart
        @POST("App/index/goodspin")
        Observable<WineDetailPinBean> getWineComment(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * All three are GETs with a query map. Retrofit appends each entry to the URL as a query
     * parameter, URL-encoding keys and values, and it rejects null keys or values.
     */
    interface MessageService {
        //通知
        @GET("App/index/inform")
        Observable<SystemMessageListReusltBean> getNotices(@QueryMap Map<String, String> partMap);

        //圈内对话
        @GET("App/index/belongMyTalk")
        Observable<MessageListResultBean> getUserTalk(@QueryMap Map<String, String> partMap);

        //点赞
        @GET("App/index/getUserzan")
        Observable<ZanListResultBean> getUserzan(@QueryMap Map<String, String> partMap);
    }

    /**
     * Same mygoodstalk path and WineNotesBean as PersonPageService.getWineNotesData.
     */
    interface MyWineNotesService {
        /**
         * Posts to mygoodstalk.
         */
        @Multipart
        @POST("App/index/mygoodstalk")
        Observable<WineNotesBean> getWineNotesData(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * MyDynamicService, MyArticlesService and PersonPageService.getUserNews all post to mynews and
     * parse NewsListBean. Only the caller's map can make their results differ.
     */
    interface MyDynamicService {
        /**
         * Posts to mynews.
         */
        @Multipart
        @POST("App/index/mynews")
        Observable<NewsListBean> getMyNewsData(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * Identical in path and bean to MyDynamicService.getMyNewsData.
     */
    interface MyArticlesService {
        /**
         * Posts to mynews.
         */
        @Multipart
        @POST("App/index/mynews")
        Observable<NewsListBean> getMyArticles(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * Lists refundable orders, acts on one, and re-reads the activity through the shared activity
     * path.
     */
    interface DealRefundService {
        //获取可申请退票的订单
        @Multipart
        @POST("App/index/tuiorderlist")
        Observable<DealRefundBean> getRefundList(@PartMap Map<String, RequestBody> partMap);

        //同意退票
        @Multipart
        @POST("App/index/agreeorder")
        Observable<BaseHttpResultBean> dealRefund(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same path and bean as ActivityDetailService.getActivityDetail.
         */
        @Multipart
        @POST("App/index/activity")
        Observable<ActivityDetailBean> getActivityDetail(@PartMap Map<String, RequestBody> partMap);

    }

    /**
     * Reads the activity and the order through paths shared with ActivityDetailService before
     * posting the request to tuipiao. The interface itself does not enforce any order between
     * these calls.
     */
    interface ApplyRefundService {
        /**
         * Shared activity path, parsed into ActivityDetailBean.
         */
        @Multipart
        @POST("App/index/activity")
        Observable<ActivityDetailBean> getActivityDetail(@PartMap Map<String, RequestBody> partMap);

        /**
         * Shared orderquery path, parsed into OrderDetailBean.
         */
        @Multipart
        @POST("App/index/orderquery")
        Observable<OrderDetailBean> getOrderDetail(@PartMap Map<String, RequestBody> partMap);

        //申请退票
        @Multipart
        @POST("App/index/tuipiao")
        Observable<BaseHttpResultBean> requestRefund(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * modifyUserInfo takes a list of MultipartBody.Part rather than a map. Each part carries its
     * own form-data name and can hold a file alongside text. For that reason the Part annotation
     * must stay without a name, since Retrofit rejects a named Part on MultipartBody.Part values.
     * Both calls return AutoLoginResultBean.
     */
    interface MyCenterService {
        /**
         * Same path and bean as MainPageService.autoLogin.
         */
        @Multipart
        @POST("App/index/autologin")
        Observable<AutoLoginResultBean> autoLogin(@PartMap Map<String, RequestBody> partMap);

        //修改个人资料
        @Multipart
        @POST("App/index/updatauser")
        Observable<AutoLoginResultBean> modifyUserInfo(@Part List<MultipartBody.Part> partList);
    }

    /**
     * The mysend_activity path also backs PersonPageService.getUserActivities, and both methods
     * here return MyActivityListBean.
     */
    interface ManageActivityService {
        //我发布的活动
        @Multipart
        @POST("App/index/mysend_activity")
        Observable<MyActivityListBean> getMySendActivities(@PartMap Map<String, RequestBody> partMap);

        //我参加的活动
        @Multipart
        @POST("App/index/myjoin_activity")
        Observable<MyActivityListBean> getMyjoinActivities(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * Reads collected entries through winecollection and removes them through deletewinecollect.
     */
    interface CollectionCircleService {
        /**
         * Posts to winecollection and parses MyCircleCollectBean.
         */
        @Multipart
        @POST("App/index/winecollection")
        Observable<MyCircleCollectBean> getMyCollectionCircleBean(@PartMap Map<String, RequestBody> partMap);

        //删除收藏的酒圈内容
        @Multipart
        @POST("App/index/deletewinecollect")
        Observable<BaseHttpResultBean> deleteCollectionCircleBean(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * The pay-state check, wallet detail and withdrawal are separate calls, each with its own form
     * map.
     */
    interface MyWalletService {

        /**
         * Posts to checkpaystate and parses the reply into CheckPayStateBean.
         */
        @Multipart
        @POST("App/index/checkpaystate")
        Observable<CheckPayStateBean> getCheckPayState(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to mymoney and parses the reply into WalletDetailBean.
         */
        @Multipart
        @POST("App/index/mymoney")
        Observable<WalletDetailBean> getWalletDetail(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to cashout and returns only the generic result.
         */
        @Multipart
        @POST("App/index/cashout")
        Observable<BaseHttpResultBean> withDraw(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * SetPayPasswordService
     * BaseHttpResultBean
     */
    interface SetPayPasswordService {

        /**
         * Same updatapaypassword path as ModifyPayPasswordService.updatapaypassword.
         */
        @Multipart
        @POST("App/index/updatapaypassword")
        Observable<BaseHttpResultBean> updatapaypassword(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same sendcode path and bean as UserActionService.getCode.
         */
        @Multipart
        @POST("App/index/sendcode")
        Observable<BaseHttpResultBean> getCode(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * ModifyPayPasswordService
     * BaseHttpResultBean
     */
    interface ModifyPayPasswordService {

        /**
         * Identical to SetPayPasswordService.updatapaypassword. Only the interface differs.
         */
        @Multipart
        @POST("App/index/updatapaypassword")
        Observable<BaseHttpResultBean> updatapaypassword(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * AuthInfoUpdateService
     * BaseHttpResultBean
     */

    interface AuthInfoUpdateService {
        //上传个人认证信息
        @Multipart
        @POST("App/index/uploadauth")
        Observable<BaseHttpResultBean> uploadAuth(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * WineGroupService
     * WineGroupHttpResultBean
     */
    interface WineGroupService {
        /**
         * Posts to winering. SearchService.searchWinering uses a different path but parses into
         * the same WineGroupHttpResultBean.
         */
        @Multipart
        @POST("App/index/winering")
        Observable<WineGroupHttpResultBean> getWineGroupData(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * Three separate store calls, each parsed into its own bean.
     */
    interface StoreService {
        /**
         * Posts to collectshop and returns only the generic result.
         */
        @Multipart
        @POST("App/index/collectshop")
        Observable<BaseHttpResultBean> collectShop(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to shopdetails and parses StoreInfoBean.
         */
        @Multipart
        @POST("App/index/shopdetails")
        Observable<StoreInfoBean> getShopDetails(@PartMap Map<String, RequestBody> partMap);

        /**
         * The shopgoods path and StoreShopsBean are also declared in ManageShopService and
         * ManageWineInfoService.searchGoods.
         */
        @Multipart
        @POST("App/index/shopgoods")
        Observable<StoreShopsBean> getShopGoods(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * Pairs a merchant list with a call to the index path, which returns only the generic result.
     */
    interface MerchantSearchService {
        /**
         * Shares the shoplist path with HomePageService and MerchantService but parses into
         * MerchantSearchResultBean instead of ShopListBean.
         */
        @Multipart
        @POST("App/index/shoplist")
        Observable<MerchantSearchResultBean> searchMerchant(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to index, and the reply is read only through BaseHttpResultBean.
         */
        @Multipart
        @POST("App/index/index")
        Observable<BaseHttpResultBean> searchNearstMerchant(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * A single listing call.
     */
    interface StoreCommentService {
        /**
         * Posts to shoppin and parses ShoppinsBean.
         */
        @Multipart
        @POST("App/index/shoppin")
        Observable<ShoppinsBean> getShoppin(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * Loads an activity through the shared activity path and publishes through sendactivity.
     */
    interface PublishActivityService {
        /**
         * Same path and bean as ActivityDetailService.getActivityDetail.
         */
        @Multipart
        @POST("App/index/activity")
        Observable<ActivityDetailBean> getActivityDetail(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to sendactivity and returns only the generic result.
         */
        @Multipart
        @POST("App/index/sendactivity")
        Observable<BaseHttpResultBean> publishActivity(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * Add, delete and list calls for the user's addresses, each on its own path.
     */
    interface SelectAddressService {
        /**
         * Posts to addUserAddr.
         */
        @Multipart
        @POST("App/index/addUserAddr")
        Observable<BaseHttpResultBean> addAddress(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to delUserAddr.
         */
        @Multipart
        @POST("App/index/delUserAddr")
        Observable<BaseHttpResultBean> deleteAddress(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to getUserAddr and parses AddressListBean.
         */
        @Multipart
        @POST("App/index/getUserAddr")
        Observable<AddressListBean> getAddress(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * Apart from myself, every method here repeats a path and bean already declared in another
     * interface: mysend_activity, mynews, my_video and mygoodstalk.
     */
    interface PersonPageService {
        /**
         * Posts to myself and parses PersonInfoBean.
         */
        @Multipart
        @POST("App/index/myself")
        Observable<PersonInfoBean> getPersonInfo(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same as ManageActivityService.getMySendActivities.
         */
        @Multipart
        @POST("App/index/mysend_activity")
        Observable<MyActivityListBean> getUserActivities(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same as MyDynamicService.getMyNewsData.
         */
        @Multipart
        @POST("App/index/mynews")
        Observable<NewsListBean> getUserNews(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same as MyVideoService.getMyVideo.
         */
        @Multipart
        @POST("App/index/my_video")
        Observable<MyVideoResultBean> getVideoBean(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same as MyWineNotesService.getWineNotesData.
         */
        @Multipart
        @POST("App/index/mygoodstalk")
        Observable<WineNotesBean> getWineNotesData(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * Fetches the payment parameters and the payment type as two separate calls.
     */
    interface UserPayService {
        /**
         * Posts to getpayorder and parses GetPayOrderBean.
         */
        @Multipart
        @POST("App/index/getpayorder")
        Observable<GetPayOrderBean> getPayOrderParams(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to paytype and parses PayTypeBean.
         */
        @Multipart
        @POST("App/index/paytype")
        Observable<PayTypeBean> getPayType(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * For each content type it offers a detail read, a reply and a zan call. The reply calls post
     * to the same paths as top-level comments, and each zan call reuses a path from
     * UserActionService.
     */
    interface commentDetailService {
        /**
         * Posts to activitypindetails, a different path from ActivityDetailService's activitypin.
         */
        @Multipart
        @POST("App/index/activitypindetails")
        Observable<ActivityPinDetailBean> getActivityPinDetail(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same as ArticleDetailService.getArticlePinDetail.
         */
        @Multipart
        @POST("App/index/newspindetails")
        Observable<NewsPinDetailBean> getArticlePinDetail(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to shoppindetails and parses ShoppinDetailBean.
         */
        @Multipart
        @POST("App/index/shoppindetails")
        Observable<ShoppinDetailBean> getShopPinDetail(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to videopindetails and parses VideoPinDetailBean.
         */
        @Multipart
        @POST("App/index/videopindetails")
        Observable<VideoPinDetailBean> getVideoPinDetail(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same as WineNotesService.getWinePin.
         */
        @Multipart
        @POST("App/index/goodspindetails")
        Observable<GoodsPinDetailsBean> getWineNotesPinDetail(@PartMap Map<String, RequestBody> partMap);

        /**
         * Shares the activitalk path with ActivityDetailService.sendComment.
         */
        @Multipart
        @POST("App/index/activitalk")
        Observable<BaseHttpResultBean> replyActivityPin(@PartMap Map<String, RequestBody> partMap);

        /**
         * Shares the newstalk path with UserActionService.sendComment.
         */
        @Multipart
        @POST("App/index/newstalk")
        Observable<BaseHttpResultBean> replyNewsPin(@PartMap Map<String, RequestBody> partMap);

        /**
         * Shares the shoptalk path with CommentService.commentShop.
         */
        @Multipart
        @POST("App/index/shoptalk")
        Observable<BaseHttpResultBean> replyShopPin(@PartMap Map<String, RequestBody> partMap);

        /**
         * Shares the goodstalk path with PublishWineNotesService.publishGoodsTalk.
         */
        @Multipart
        @POST("App/index/goodstalk")
        Observable<BaseHttpResultBean> replyWineNotePin(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same path and bean as UserActionService.zanActivityTalks.
         */
        @Multipart
        @POST("App/index/activizan")
        Observable<ActivityZanResultBean> zanActivityPin(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same path and bean as UserActionService.zanNewsTalks.
         */
        @Multipart
        @POST("App/index/newstalkzan")
        Observable<NewsZanResultBean> zanNewsTalks(@PartMap Map<String, RequestBody> partMap);

        /**
         * UserActionService.zanShoppin posts to this same shopzan path but parses
         * ShopTalkZanResultBean, while this method parses ShopZanResultBean. Both beans must fit
         * the one reply.
         */
        @Multipart
        @POST("App/index/shopzan")
        Observable<ShopZanResultBean> zanShopPin(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same path and bean as UserActionService.zanVideoTalks.
         */
        @Multipart
        @POST("App/index/videotalkzan")
        Observable<VideoZanResultBean> zanVideoPin(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same path and bean as UserActionService.changeGoodsZanState.
         */
        @Multipart
        @POST("App/index/goodszan")
        Observable<GoodsZanResultBean> zanWineNotePin(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * goodsdetails is declared here, in WineDetailService and in VideoPagerService, always parsed
     * as GoodsDetailsResultBean.
     */
    interface WineBaseService {
        /**
         * Posts to goodsdetails.
         */
        @Multipart
        @POST("App/index/goodsdetails")
        Observable<GoodsDetailsResultBean> getGoodsDetails(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same as WineDetailCommentService.getWineComment.
         */
        @Multipart
        @POST("App/index/goodspin")
        Observable<WineDetailPinBean> getWineComment(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * Collecting goods and reading goods details, the latter on the shared goodsdetails path.
     */
    interface WineDetailService {
        /**
         * Posts to collectgoods and returns only the generic result.
         */
        @Multipart
        @POST("App/index/collectgoods")
        Observable<BaseHttpResultBean> collecGoods(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same as WineBaseService.getGoodsDetails.
         */
        @Multipart
        @POST("App/index/goodsdetails")
        Observable<GoodsDetailsResultBean> getGoodsDetails(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * Each kind of search has its own path and result bean. Two of the calls duplicate
     * declarations found elsewhere: searchHot and searchMerchant.
     */
    interface SearchService {
        /**
         * Posts to searchDishes and parses DishesInfoListBean.
         */
        @Multipart
        @POST("App/index/searchDishes")
        Observable<DishesInfoListBean> searchDishes(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to goodssearch and parses GoodsSearchResultBean.
         */
        @Multipart
        @POST("App/index/goodssearch")
        Observable<GoodsSearchResultBean> searchGoods(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to searchHistory and parses SearchHistoryResultBean.
         */
        @Multipart
        @POST("App/index/searchHistory")
        Observable<SearchHistoryResultBean> searchHistory(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same as HomePageService.searchHot.
         */
        @Multipart
        @POST("App/index/searchHot")
        Observable<SearchHotResultBean> searchHot(@PartMap Map<String, RequestBody> partMap);

        /**
         * Same as MerchantSearchService.searchMerchant.
         */
        @Multipart
        @POST("App/index/shoplist")
        Observable<MerchantSearchResultBean> searchMerchant(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to searchUserName and parses UserSearchListBean.
         */
        @Multipart
        @POST("App/index/searchUserName")
        Observable<UserSearchListBean> searchUserName(@PartMap Map<String, RequestBody> partMap);

        /**
         * Parses into WineGroupHttpResultBean, the same bean as WineGroupService.getWineGroupData.
         */
        @Multipart
        @POST("App/index/searchWinering")
        Observable<WineGroupHttpResultBean> searchWinering(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * A single goods-details read on the shared goodsdetails path.
     */
    interface VideoPagerService {
        /**
         * Same as WineBaseService.getGoodsDetails.
         */
        @Multipart
        @POST("App/index/goodsdetails")
        Observable<GoodsDetailsResultBean> getGoodsDetails(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * A single store listing.
     */
    interface WineStoreService {
        /**
         * Posts to goodshops and parses GoodStoresResultBean.
         */
        @Multipart
        @POST("App/index/goodshops")
        Observable<GoodStoresResultBean> getGoodStores(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * The member calls use the App/member/ prefix rather than App/index/, so both prefixes must
     * resolve under the same base URL.
     */
    interface MyMemberService {
        /**
         * Posts to my_member and parses MyMemberResultBean.
         */
        @Multipart
        @POST("App/member/my_member")
        Observable<MyMemberResultBean> getMyMember(@PartMap Map<String, RequestBody> partMap);

    }

    /**
     * A single member call.
     */
    interface MemberDetailService {
        /**
         * Posts to member_join and parses MemberCouponResultBean.
         */
        @Multipart
        @POST("App/member/member_join")
        Observable<MemberCouponResultBean> getMemberJoin(@PartMap Map<String, RequestBody> partMap);

    }

    /**
     * The only interface whose path comes from the caller at run time.
     */
    interface QrcodeService {
        /**
         * The POST annotation has no path, so Retrofit takes the target from the Url parameter. An
         * absolute URL there replaces the base URL, while a relative one is resolved against it.
         * The String result needs a converter on the Retrofit instance that can produce a plain
         * String from the body.
         */
        @Multipart
        @POST
        Observable<String> QrcodeUrlRequest(@Url String url, @PartMap Map<String, RequestBody> partMap);
    }

    /**
     * DiscountAboutService
     */
    interface DiscountAboutService {
        /**
         * draw_discount and discount_details both parse into DiscountDetailResultBean.
         */
        @Multipart
        @POST("App/member/draw_discount")
        Observable<DiscountDetailResultBean> drawDiscount(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to discount_details.
         */
        @Multipart
        @POST("App/member/discount_details")
        Observable<DiscountDetailResultBean> getDiscountDetail(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to use_discount and returns only the generic result.
         */
        @Multipart
        @POST("App/member/use_discount")
        Observable<BaseHttpResultBean> useCoupon(@PartMap Map<String, RequestBody> partMap);

    }

    /**
     * Reads one member's details and records a consumption, both under the App/member/ prefix.
     */
    interface ManagerMemberDetailService {
        /**
         * Posts to member_details and parses MemberDetailsResultBean.
         */
        @Multipart
        @POST("App/member/member_details")
        Observable<MemberDetailsResultBean> getMemberDetails(@PartMap Map<String, RequestBody> partMap);

        /**
         * Posts to member_consume and returns only the generic result.
         */
        @Multipart
        @POST("App/member/member_consume")
        Observable<BaseHttpResultBean> memberConsume(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * A single video detail read.
     */
    interface VideoDetailService {
        //视频详情
        @Multipart
        @POST("App/index/videodetails")
        Observable<VideoDetailResultBean> getVideoDetail(@PartMap Map<String,RequestBody> partMap);
    }

    /**
     * Same path and bean as PersonPageService.getVideoBean.
     */
    interface MyVideoService{
        //我的视频
        @Multipart
        @POST("App/index/my_video")
        Observable<MyVideoResultBean> getMyVideo(@PartMap Map<String,RequestBody> partMap);
    }

    /**
     * Both calls are independent form posts. uploadVideoUrl returns UrlBaseHttpResultBean, while
     * publishVideo returns only the generic result.
     */
    interface PublishVideoService{
        //获取oss信息
        @Multipart
        @POST("App/index/get_videourl")
        Observable<UrlBaseHttpResultBean> uploadVideoUrl(@PartMap Map<String,RequestBody> partMap);
        //发布视频
        @Multipart
        @POST("App/index/videoadd")
        Observable<BaseHttpResultBean> publishVideo(@PartMap Map<String,RequestBody> partMap);
    }

    /**
     * This is the only JSON call here, and its path sits outside the App/ prefix. Its reply uses
     * the same UrlBaseHttpResultBean as PublishVideoService.uploadVideoUrl.
     */
    interface BitjoberVideoService {
        /**
         * Retrofit applies this header as the media type of the body. The converter serialises the
         * VideoEntity, and the request goes out labelled as JSON.
         */
        @Headers("Content-Type:application/json")
        @POST("user/q_get_video")
        Observable<UrlBaseHttpResultBean> uploadVideoPUrl(@Body VideoEntity videoEntity);
    }

    /**检索酒品(搜索)
     */

    interface SearchWineService {
        /**
         * goods_details under App/member/ is a different path from App/index/goodsdetails, and it
         * parses into GoodsListResultBean.
         */
        @Multipart
        @POST("App/member/goods_details")
        Observable<GoodsListResultBean> searchDiscountWineList(@PartMap Map<String, RequestBody> partMap);
    }

    /**
     * A single goods read on the shared shopgoods path.
     */
    interface ManageShopService{
        /**
         * Same as StoreService.getShopGoods.
         */
        @Multipart
        @POST("App/index/shopgoods")
        Observable<StoreShopsBean> getShopGoods(@PartMap Map<String,RequestBody> partMap);
    }

    /**
     * Both calls parse into AutoLoginResultBean, like autoLogin, so callers can treat their
     * replies like a login result.
     */
    interface ThirdAppService{
        //第三方登陆添加openid
        @Multipart
        @POST("App/index/addopenid")
        Observable<AutoLoginResultBean> addOpenId(@PartMap Map<String,RequestBody> partMap);
        //第三方登陆删除openid
        @Multipart
        @POST("App/index/delopenid")
        Observable<AutoLoginResultBean> delOpenId(@PartMap Map<String,RequestBody> partMap);
    }

    /**图片识别
     */

    interface DistinguishWineInfoService{
        /**
         * Uses a list of self-named MultipartBody.Part values, so an image part and text parts can
         * go out together. The Part annotation must stay unnamed for this parameter type.
         */
        @Multipart
        @POST("App/index/picsearch")
        Observable<SearchPicResultBean> searchPic(@Part List<MultipartBody.Part> partList);

        /**
         * Same part-list encoding as searchPic. The reply is parsed into
         * GoodsHandleInfoResultBean.
         */
        @Multipart
        @POST("App/index/goodsTag")
        Observable<GoodsHandleInfoResultBean> goodsTag(@Part List<MultipartBody.Part> partList);

        /**
         * Same part-list encoding. The reply is parsed into GoodsHandleListResultBean.
         */
        @Multipart
        @POST("App/index/goodsLabel")
        Observable<GoodsHandleListResultBean> goodsLabel(@Part List<MultipartBody.Part> partList);

    }

    /**
     * Mixes multipart POSTs with GETs. The GET methods carry every parameter in the URL query
     * string, URL-encoded, and reject null keys or values.
     */
    interface ManageWineInfoService{
        //添加酒品
        @Multipart
        @POST("App/index/addGoods")
        Observable<GoodsBeanResultBean> addWineInfo(@PartMap Map<String,RequestBody> partMap);

        @Multipart
        @POST("App/index/test")
        Observable<BaseHttpResultBean> gettest(@PartMap Map<String,RequestBody> partMap);

        //查询自己店铺酒品
        @Multipart
        @POST("App/index/shopgoods")
        Observable<StoreShopsBean> searchGoods(@PartMap Map<String,RequestBody> partMap);

        //红酒编辑模糊查询
        @GET("App/index/redwineedit")
        Observable<GoodsSLBeanResultBean> redWineEdit(@QueryMap Map<String, String> partMap);

        //商家管理页-管理酒品
        @GET("App/index/goodsmanage")
        Observable<ManageGoodsListBean> getManageGoods(@QueryMap Map<String, String> partMap);

        //删除管理页的酒品
        @GET("App/index/goodsDel")
        Observable<BaseHttpResultBean> deleteWine(@QueryMap Map<String, String> partMap);

        //管理页上下架操作
        @GET("App/index/grounding")
        Observable<BaseHttpResultBean> setWineMarkerState(@QueryMap Map<String, String> partMap);

        //管理页置顶
        @GET("App/index/isTop")
        Observable<BaseHttpResultBean> setWineTopState(@QueryMap Map<String,String> partMap);
    }

    /**
     * 获取所有有商家的城市列表
     */
    interface AddressLocationService {
        /**
         * The query map is appended to the URL, and the reply is parsed into
         * LocationCityResultBean.
         */
        @GET("App/index/getallcity")
        Observable<LocationCityResultBean> getAllCity(@QueryMap Map<String,String> partMap);
    }

    /**
     * 修改商家信息
     */
    interface ModifyShopInfoSerivce {
        //获取临时表信息
        @GET("App/index/getInterimInfo")
        Observable<ModifyInterimShopInfoResultBean> getInterimInfo(@QueryMap Map<String,String> partMap);
        //获取原表信息
        @GET("App/index/getShopInfo")
        Observable<ModifyShopInfoResultBean> getShopInfo(@QueryMap Map<String,String> partMap);
        //保存
        @GET("App/index/saveShopInterim")
        Observable<BaseHttpResultBean> saveShopInterim(@QueryMap Map<String,String> partMap);
    }

    /**
     * 审核商家信息
     */
    interface ReviewShopApplyListService {
        /**
         * All three calls are GETs with query maps. The list call parses
         * ReviewShopApplyListResultBean.
         */
        @GET("App/index/checkList")
        Observable<ReviewShopApplyListResultBean> getList(@QueryMap Map<String,String> partMap);

        /**
         * The parameters travel in the query string, and only the generic result comes back.
         */
        @GET("App/index/passShop")
        Observable<BaseHttpResultBean> passShop(@QueryMap Map<String,String> partMap);

        /**
         * Same encoding as passShop on a different path.
         */
        @GET("App/index/rejectShop")
        Observable<BaseHttpResultBean> rejectShop(@QueryMap Map<String,String> partMap);
    }

    /**圈名片（关注）联系人好友
     */

    interface SelectMyFollow2AtUserService {
        /**
         * Same myfollow path and UserFollowListBean as UserFollowService.getMyFollow.
         */
        @Multipart
        @POST("App/index/myfollow")
        Observable<UserFollowListBean> getMyFollow(@PartMap Map<String, RequestBody> partMap);
    }
}
