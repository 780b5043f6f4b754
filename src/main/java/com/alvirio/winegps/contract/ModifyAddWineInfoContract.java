/*
 * Roles for adding or editing a wine: the view builds parameter maps, saves uploaded image paths
 * by type and handles success or failure, the presenter uploads an image with a type, and the
 * model adds or edits the wine as Observables.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.GoodsBeanResultBean;
import com.alvirio.winegps.bean.GoodsSLBeanResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ModifyAddWineInfoContract {
    interface View extends BaseViewInterface {
        Map<String,String> toAddParams();
        void failToMyWineListActivity();
        int getHanlder();
        int getType();
        /**
         * Takes the same int type that the presenter's uploadImage receives.
         */
        void saveImagePath(String filepath,int type);
        void successAddWine(GoodsBean resultdata);
        String getGoodsId();
        Map<String, String> getIdParams();
    }

    interface  Presenter extends BasePresenterInterface {
        void uploadImage(String filePath,int type);
    }

    interface Model {
        Observable<GoodsBeanResultBean> addWineInfo(Map<String, String> params);

        Observable<GoodsSLBeanResultBean> redWineEdit(Map<String, String> params);
    }
}
