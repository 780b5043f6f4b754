/*
 * Manages the user's own wine notes: loading them, toggling a like on a note and deleting one,
 * with loaded entries kept in dataList. Each request converts the map with
 * ParamsUtils.Map2RequestBodyMap and returns the Observable unsubscribed; like and delete go to
 * the shared user-action service, and loading goes to its own service. setWineNotesList empties
 * the list and refills it through addWineNotesList, which skips null.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.WineNotesBean;
import com.alvirio.winegps.contract.MyWineNotesContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyWineNotesModel implements MyWineNotesContract.Model {

    RetrofitServiceInterface.MyWineNotesService service=ServiceGenerator.createService(RetrofitServiceInterface.MyWineNotesService.class);
    RetrofitServiceInterface.UserActionService userActionService=ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);
    /**
     * Stores the nested WineNotesBean.GoodspinBean entries rather than whole responses;
     * getWineNotesList returns this instance itself.
     */
    List<WineNotesBean.GoodspinBean> dataList=new ArrayList<>();
    @Override
    public Observable<WineNotesBean> getWineNotesData(Map<String, String> map) {
        return service.getWineNotesData(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public void setWineNotesList(List<WineNotesBean.GoodspinBean> datasList) {
        dataList.clear();
        addWineNotesList(datasList);
    }

    @Override
    public void addWineNotesList(List<WineNotesBean.GoodspinBean> datasList) {
        if(datasList!=null){
            dataList.addAll(datasList);
        }
    }

    @Override
    public List<WineNotesBean.GoodspinBean> getWineNotesList() {
        return dataList;
    }

    @Override
    public Observable<GoodsZanResultBean> changeZanState(Map<String, String> map) {
        // Note likes go through the goods like call, so the result type is GoodsZanResultBean.
        return userActionService.changeGoodsZanState(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<BaseHttpResultBean> deleteGoodsTalk(Map<String, String> map) {
        return userActionService.deleteGoodsTalk(ParamsUtils.Map2RequestBodyMap(map));
    }
}
