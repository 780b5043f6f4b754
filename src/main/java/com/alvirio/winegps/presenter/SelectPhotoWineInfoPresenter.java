/*
 * Presenter for the SelectPhotoWineInfoActivity screen that builds its SelectPhotoWineInfoModel
 * when constructed; init is empty, so this presenter starts no request and pushes nothing to the
 * view on its own.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;

import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.contract.SelectPhotoWineInfoContract;
import com.alvirio.winegps.model.SelectPhotoWineInfoModel;
import com.alvirio.winegps.view.SelectPhotoWineInfoActivity;

public class SelectPhotoWineInfoPresenter extends BasePresenterImp<SelectPhotoWineInfoActivity> implements SelectPhotoWineInfoContract.Presenter {

    SelectPhotoWineInfoContract.Model model;

    public SelectPhotoWineInfoPresenter() {
        super();
        model = new SelectPhotoWineInfoModel();
    }

    @Override
    public void init(Context context) {

    }
}
