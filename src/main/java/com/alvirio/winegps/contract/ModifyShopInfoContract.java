/*
 * Roles for editing a shop's info: the presenter loads the current or interim info for a shop id
 * and uploads a logo, the view checks and fills publish parameters and takes the logo URL, and the
 * model fetches both kinds of info and saves the interim one as Observables.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.ModifyInterimShopInfoResultBean;
import com.alvirio.winegps.bean.ModifyShopInfoResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ModifyShopInfoContract {
    interface View extends BaseViewInterface {
        String checkParamsValid();

        int getState();

        List<String> getFilepathList();

        void setLogoUrl(String url);

        int getType();

        Map<String,String> publishParams(Map<String, String> params);
    }

    interface Presenter extends BasePresenterInterface {
        void uploadLogo(String filePath);

        void initShopInfo(String shopId);

        void initInterimInfo(String shopId);

        /**
         * A second entry point that also takes the logo's file path, next to uploadLogo.
         */
        void pressLogo2Upload(String filePath);
    }

    interface Model {
        Observable<ModifyShopInfoResultBean> getShopInfo(Map<String, String> params);

        Observable<ModifyInterimShopInfoResultBean> getInterimInfo(Map<String, String> params);

        Observable<BaseHttpResultBean> saveShopInterim(Map<String, String> params);
    }
}
