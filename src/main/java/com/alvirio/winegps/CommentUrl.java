package com.alvirio.winegps;

/**
 * Backend addresses. BASE_URL is the Retrofit base; it comes from the system property
 * "winegps.base_url" (default http://127.0.0.1:8080/) and always ends in "/". The other
 * constants are full URLs on it, called through NetUtils.
 */
public class CommentUrl {

    public static final String BASE_URL = readBaseUrl();

    private static String readBaseUrl() {
        String url = System.getProperty("winegps.base_url", "http://127.0.0.1:8080/");
        if (url == null || url.trim().isEmpty()) {
            url = "http://127.0.0.1:8080/";
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /** Base of the video-link parser service, from the system property "winegps.video_parser_url". */
    public static final String VIDEO_PARSER_URL = System.getProperty("winegps.video_parser_url", "https://test-union.example/");

    /** Shop detail (shopspic list). */
    public static final String MERCHANT_DETAIL = BASE_URL + "App/index/shopdetails";
    /** City list by level / keyword. */
    public static final String GET_LOCATION_CITY = BASE_URL + "App/index/getallcity";
    /** Profile update with optional headimg file. */
    public static final String UP_DATA_USER = BASE_URL + "App/index/updatauser";
    /** Binds a WeChat or QQ openid. */
    public static final String BINDING_WX_QQ = BASE_URL + "App/index/addopenid";
    /** WeChat authorisation code for its openid; the backend holds the app secret for it. */
    public static final String WX_OPENID = BASE_URL + "App/index/wxopenid";
    /** Unbinds a WeChat or QQ openid. */
    public static final String UNBINDING_WX_QQ = BASE_URL + "App/index/delopenid";
    /** Dish like toggle. */
    public static final String DISHES_PRIASE = BASE_URL + "App/index/disheszan";
    /** Shop collect toggle. */
    public static final String SAVE = BASE_URL + "App/index/collectshop";
    /** Collected (type 1) or browsed (type 2) wines. */
    public static final String HISTORY_WINE = BASE_URL + "App/index/historywine";
    /** Collected (type 1) or browsed (type 2) merchants. */
    public static final String HISTORY_MERCHANT = BASE_URL + "App/index/historymerchant";
    /** Removes collection / history rows by collection_ids. */
    public static final String DELETE_HISTORY_COLLECT = BASE_URL + "App/index/delcollection";
    /** A shop's dishes. */
    public static final String GET_STORE_SHOPS_DISHES = BASE_URL + "App/index/shopdishes";
    /** Price and scoring by vintage of one wine. */
    public static final String GET_WINE_BASE_PRICE = BASE_URL + "App/index/goodsprice";
    /** Wine knowledge page address. */
    public static final String WINE_KNOWLEDGE = BASE_URL + "App/index/knowledge";
    /** User feedback. */
    public static final String SEND_USER_OPINION = BASE_URL + "App/index/opinion";
    /** Latest app version. */
    public static final String UP_APP_DATA = BASE_URL + "App/index/appupdate";
    /** Logout. */
    public static final String LOGIN_OUT = BASE_URL + "App/index/logout";
    /** Sets the login password. */
    public static final String SETTING_PASSWORD = BASE_URL + "App/index/setpassword";
}
