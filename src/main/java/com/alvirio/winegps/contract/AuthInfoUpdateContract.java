/*
 * Roles for updating identity info with front and back card photos: the view takes pictures, shows
 * each card and holds the name, person id and image codes; the presenter uploads each side on its
 * own, and the model uploads one image path or sends the info map as Observables.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.UploadImgResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface AuthInfoUpdateContract {
    interface View extends BaseViewInterface {
        void takeCardPicture(int action,int requestCode);

        String getBackImageCodeString();

        String getFrontImageCodeString();

        String getName();

        String getPersonId();

        void toAuthWaitActivity();

        boolean uploadedPic();

        /**
         * Image codes are set here as ints but read back as strings through the two getters above.
         */
        void setFrontImageCode(int i);

        void setBackImageCode(int i);

        void refreshFrontCard(String imagePath);

        void refreshBackCard(String imagePath);
    }

    interface Presenter extends BasePresenterInterface {
        void uploadImageFront(String imagePathFront);

        void uploadImageBack(String imagePathBack);
    }

    interface Model {
        Observable<UploadImgResultBean> uploadImg(String path);

        Observable<BaseHttpResultBean> uploadInfo(Map<String, String> params);
    }
}
