/*
 * Presenter for the SelectWineToAddActivity screen that creates a SelectWineToAddModel at
 * construction; its init does nothing, so it starts no loading and does not touch the view.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;

import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.contract.SelectWineToAddContract;
import com.alvirio.winegps.model.SelectWineToAddModel;
import com.alvirio.winegps.view.SelectWineToAddActivity;

public class SelectWineToAddPresenter extends BasePresenterImp<SelectWineToAddActivity> implements SelectWineToAddContract.Presenter {

    SelectWineToAddContract.Model model;

    public SelectWineToAddPresenter() {
        super();
        model = new SelectWineToAddModel();
    }

    @Override
    public void init(Context context) {

    }
}
