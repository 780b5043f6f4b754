/*
 * Presenter for the wine-note publishing screen. It only creates its model in the constructor, and
 * init leaves the view untouched.
 */
package com.alvirio.winegps.presenter;

import android.content.Context;

import com.alvirio.winegps.base.BasePresenterImp;
import com.alvirio.winegps.contract.PublishWineNotesContract;
import com.alvirio.winegps.model.PublishWineNotesModel;
import com.alvirio.winegps.view.PublishWineNotesActivity;

public class PublishWineNotesPresenter extends BasePresenterImp<PublishWineNotesActivity> implements PublishWineNotesContract.Presenter {
    PublishWineNotesContract.Model model;

    public PublishWineNotesPresenter() {
        model = new PublishWineNotesModel();
    }

    @Override
    public void init(Context context) {

    }

}
