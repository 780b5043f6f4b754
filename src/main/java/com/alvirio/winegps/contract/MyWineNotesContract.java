/*
 * Declares the MVP roles for a list of wine notes. The Model stores GoodspinBean entries and
 * issues fetch, Zan toggle and delete requests as RxJava Observables keyed by String parameter
 * maps. The View refreshes the whole list or one position and shows a delete dialog.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.WineNotesBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MyWineNotesContract {

    interface View extends BaseViewInterface{

        void notifyDataChange();

        void completeLoad(int pageIndex, int pageSize);

        void notifyPositionChange(int position);

        /**
         * The click listener is passed in, so the code that runs on confirming stays with the
         * caller and the dialog only shows it.
         */
        void showDeleteDialog(android.view.View.OnClickListener onClickListener);
    }

    interface Model{
        void setWineNotesList(List<WineNotesBean.GoodspinBean> wineNotesList);

        void addWineNotesList(List<WineNotesBean.GoodspinBean> wineNotesList);

        Observable<WineNotesBean> getWineNotesData(Map<String, String> params);

        List<WineNotesBean.GoodspinBean> getWineNotesList();

        Observable<GoodsZanResultBean> changeZanState(Map<String, String> params);

        Observable<BaseHttpResultBean> deleteGoodsTalk(Map<String, String> params);
    }

    interface Presenter extends BasePresenterInterface{

    }
}
