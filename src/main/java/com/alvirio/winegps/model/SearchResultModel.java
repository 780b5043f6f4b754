/*
 * Backs search results with five kinds of search (goods, merchants, users, wine groups and dishes)
 * plus follow and zan-state actions on those results. Searches go to the search service and
 * actions to the user-action service; both are created when the model is built. Every method
 * converts its map with ParamsUtils.Map2RequestBodyMap and returns the resulting Observable. No
 * results are kept here.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.DishesInfoListBean;
import com.alvirio.winegps.bean.GoodsSearchResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.MerchantSearchResultBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.bean.UserSearchListBean;
import com.alvirio.winegps.bean.WineGroupHttpResultBean;
import com.alvirio.winegps.contract.SearchResultContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.Map;

public class SearchResultModel implements SearchResultContract.Model {
    RetrofitServiceInterface.SearchService service = ServiceGenerator.createService(RetrofitServiceInterface.SearchService.class);
    RetrofitServiceInterface.UserActionService userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);

    @Override
    public Observable<GoodsSearchResultBean> searchWineData(Map<String, String> params) {
        return service.searchGoods(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<MerchantSearchResultBean> searchMerchantData(Map<String, String> params) {
        return service.searchMerchant(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<UserSearchListBean> searchUserData(Map<String, String> params) {
        return service.searchUserName(ParamsUtils.Map2RequestBodyMap(params));
    }

    /**
     * Returns WineGroupHttpResultBean, the same type that WineGroupFragmentModel's feed call
     * returns.
     */
    @Override
    public Observable<WineGroupHttpResultBean> searchWineringData(Map<String, String> params) {
        return service.searchWinering(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<DishesInfoListBean> searchDishesData(Map<String, String> params) {
        return service.searchDishes(ParamsUtils.Map2RequestBodyMap(params));
    }

    /**
     * Follow requests go through the shared user-action service, not the search service.
     */
    @Override
    public Observable<BaseHttpResultBean> followUser(Map<String, String> params) {
        return userActionService.followUser(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<NewsZanResultBean> changeNewsZanState(Map<String, String> map) {
        return userActionService.changeNewsZanState(ParamsUtils.Map2RequestBodyMap(map));

    }

    /**
     * The contract's goods-talk zan toggle maps to the user-action service's changeGoodsZanState,
     * the same endpoint WineGroupFragmentModel uses for the same action.
     */
    @Override
    public Observable<GoodsZanResultBean> changeGoodsTalkZanState(Map<String, String> map) {
        return userActionService.changeGoodsZanState(ParamsUtils.Map2RequestBodyMap(map));
    }
}
