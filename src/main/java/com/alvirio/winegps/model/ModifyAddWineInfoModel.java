/*
 * Edits or adds a wine entry through ManageWineInfoService. redWineEdit passes the string map
 * unchanged and yields a GoodsSLBeanResultBean. addWineInfo first wraps each value as a
 * RequestBody and yields a GoodsBeanResultBean.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.GoodsBeanResultBean;
import com.alvirio.winegps.bean.GoodsSLBeanResultBean;
import com.alvirio.winegps.contract.ModifyAddWineInfoContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import java.util.Map;

public class ModifyAddWineInfoModel implements ModifyAddWineInfoContract.Model {

    RetrofitServiceInterface.ManageWineInfoService service;

    public ModifyAddWineInfoModel() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.ManageWineInfoService.class);
    }


    @Override
    public Observable<GoodsSLBeanResultBean> redWineEdit(Map<String,String> params) {
        return service.redWineEdit(params);
    }

    @Override
    public Observable<GoodsBeanResultBean> addWineInfo(Map<String,String> params) {
        // Wrapping is needed because the addWineInfo service method takes a Map<String,
        // RequestBody>.
        Map<String, RequestBody> requestBodyMap = ParamsUtils.Map2RequestBodyMap(params);
        return service.addWineInfo(requestBodyMap);
    }
}
