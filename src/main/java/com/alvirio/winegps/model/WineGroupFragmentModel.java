/*
 * Drives the wine-group feed. It loads feed pages, checks for new messages, follows users, sends
 * dislikeItem requests and toggles zan state on news, goods talk and videos, while keeping loaded
 * feed items in one list. Feed loading uses the wine-group service; all other calls use the
 * user-action service. Callers replace the list with setDataList, extend it with addDataList, and
 * can clear it or ask whether it is empty.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodsZanResultBean;
import com.alvirio.winegps.bean.NewMessageResultBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.bean.VideoZanResultBean;
import com.alvirio.winegps.bean.WineGroupHttpResultBean;
import com.alvirio.winegps.bean.WineGroupItemDataBean;
import com.alvirio.winegps.contract.WineGroupFragmentContract;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WineGroupFragmentModel implements WineGroupFragmentContract.Model {
    RetrofitServiceInterface.WineGroupService service = ServiceGenerator.createService(RetrofitServiceInterface.WineGroupService.class);

    RetrofitServiceInterface.UserActionService userActionService = ServiceGenerator.createService(RetrofitServiceInterface.UserActionService.class);

    /**
     * Created with the model and never reassigned; getDataList returns this same list, not a copy.
     */
    List<WineGroupItemDataBean> dataList = new ArrayList<>();

    @Override
    public Observable<WineGroupHttpResultBean> getWineGroupData(Map<String, String> params) {
        return service.getWineGroupData(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<BaseHttpResultBean> followUser(Map<String, String> params) {
        return userActionService.followUser(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public Observable<NewMessageResultBean> getNewMsg(Map<String, String> params) {
        // The new-message check passes params unconverted, unlike every other request in this
        // model.
        return userActionService.getNewMsg(params);
    }

    @Override
    public Observable<BaseHttpResultBean> dislikeItem(Map<String, String> params) {
        return userActionService.dislikeItem(ParamsUtils.Map2RequestBodyMap(params));
    }

    @Override
    public List<WineGroupItemDataBean> getDataList() {
        return dataList;
    }

    @Override
    public void setDataList(List<WineGroupItemDataBean> datas) {
        // Delegating to addDataList after clearing reuses its null handling. With 10 held,
        // setDataList(null) leaves 0, and setDataList with 5 items leaves 5.
        dataList.clear();
        addDataList(datas);

    }

    @Override
    public void addDataList(List<WineGroupItemDataBean> datas) {
        if(datas != null)
            dataList.addAll(datas);
    }

    @Override
    public void clearDataList() {
        dataList.clear();
    }

    @Override
    public boolean isDataListEmpty() {
        // Returns true when the list holds no items, for example before the first load or after
        // clearDataList.
        return dataList == null || dataList.isEmpty();
    }

    @Override
    public Observable<NewsZanResultBean> changeNewsZanState(Map<String, String> map) {
        return userActionService.changeNewsZanState(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<GoodsZanResultBean> changeGoodsTalkZanState(Map<String, String> map) {
        return userActionService.changeGoodsZanState(ParamsUtils.Map2RequestBodyMap(map));
    }

    @Override
    public Observable<VideoZanResultBean> changeVideoZanState(Map<String, String> map) {
        return userActionService.changeVideoZanState(ParamsUtils.Map2RequestBodyMap(map));
    }
}
