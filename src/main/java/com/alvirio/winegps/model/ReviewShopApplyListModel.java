/*
 * Forwards shop-application review actions (reject, pass and list) to one service created when the
 * model is built. Unlike most models here, it hands the params map to the service unchanged, with
 * no request-body conversion. Each call returns the service's Observable as is.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.ReviewShopApplyListResultBean;
import com.alvirio.winegps.contract.ReviewShopApplyListContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;

import io.reactivex.Observable;

import java.util.Map;

public class ReviewShopApplyListModel implements ReviewShopApplyListContract.Model {
    RetrofitServiceInterface.ReviewShopApplyListService service = ServiceGenerator.createService(RetrofitServiceInterface.ReviewShopApplyListService.class);
    @Override
    public Observable<BaseHttpResultBean> rejectShop(Map<String, String> params) {
        return service.rejectShop(params);
    }

    @Override
    public Observable<BaseHttpResultBean> passShop(Map<String, String> params) {
        return service.passShop(params);
    }

    @Override
    public Observable<ReviewShopApplyListResultBean> getDataList(Map<String, String> params) {
        // The contract's getDataList maps to the service's getList, with no list kept in the
        // model.
        return service.getList(params);
    }
}
