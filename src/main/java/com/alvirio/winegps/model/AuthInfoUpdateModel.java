/*
 * Supports an authentication-info update with two independent calls. One uploads an image file
 * from a local path. The other submits the info fields as request-body parts to the auth-update
 * service. The two calls share no state.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.UploadImgResultBean;
import com.alvirio.winegps.contract.AuthInfoUpdateContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.UploadImageUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class AuthInfoUpdateModel implements AuthInfoUpdateContract.Model {


    RetrofitServiceInterface.UploadImgService uploadImgService;

    RetrofitServiceInterface.AuthInfoUpdateService service;

    public AuthInfoUpdateModel() {
        uploadImgService = ServiceGenerator.createService(RetrofitServiceInterface.UploadImgService.class);
        service = ServiceGenerator.createService(RetrofitServiceInterface.AuthInfoUpdateService.class);
    }

    @Override
    public Observable<UploadImgResultBean> uploadImg(String uploadFilePath) {
        // uploadImg starts from an empty map and lets ParamsUtils.getParams build every parameter
        // sent with the file, so the caller supplies only the path.
        HashMap<String, String> map = new HashMap<String, String>();
        Map<String, String> params = ParamsUtils.getParams(map);
        return new UploadImageUtils().uploadImg(uploadFilePath, params);
    }

    @Override
    public Observable<BaseHttpResultBean> uploadInfo(Map<String, String> params) {

        // The caller's map is converted to request-body parts before it reaches uploadAuth.
        return service.uploadAuth(ParamsUtils.Map2RequestBodyMap(params));
    }
}
