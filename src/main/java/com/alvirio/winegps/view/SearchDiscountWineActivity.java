/*
 * Shows the goods a discount coupon can be used on, filtered by a keyword. The coupon id and a
 * display text come from the launching intent. search() runs once when the screen starts and again
 * on each tap of the search button. Each search posts the coupon id and the current keyword on an
 * IO thread and handles the reply on the main thread. A code of 200 replaces the shown list, and
 * any other code shows the server's message as a toast.
 */
package com.alvirio.winegps.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.SearchWineItemAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.GoodsListResultBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.databinding.ActivitySearchDiscountWineBinding;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 查看优惠券可用商品
 */

public class SearchDiscountWineActivity extends BaseActivity implements View.OnClickListener {

    ActivitySearchDiscountWineBinding binding;


    /**
     * Read once from the "id" extra and sent as discount_id with every search.
     */
    String discountId;
    /**
     * Read from the "content" extra and used only to fill the description line.
     */
    String content;
    SearchWineItemAdapter wineItemAdapter;

    RetrofitServiceInterface.SearchWineService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_discount_wine);
        service = ServiceGenerator.createService(RetrofitServiceInterface.SearchWineService.class);
        init();
    }

    private void init() {

        discountId = getIntent().getStringExtra("id");
        content = getIntent().getStringExtra("content");

        // The extra text is put into the sentence, so a content of "8折" reads as usable with an 8折
        // coupon.
        binding.tvDescribe.setText(String.format("以下商品可用%s优惠券", content));
        binding.btnSearch.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        wineItemAdapter = new SearchWineItemAdapter();
        binding.rv.setmEmptyView(binding.emptyView);
        binding.rv.setAdapter(wineItemAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.white),getResources().getDimensionPixelSize(R.dimen.dp_10)));

        // The first search runs at once and sends whatever text the search box holds at that
        // point.
        search();

    }

    private void search() {
        // The loading overlay stays visible until onNext or onError hides it.
        binding.rlLoading.setVisibility(View.VISIBLE);
        // The keyboard is closed before each request, including the first one from init.
        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
        String key = binding.etSearch.getText().toString();
        // ParamsUtils.getParams fills in the shared request parameters, and the coupon id and
        // keyword are added on top.
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        params.put("discount_id", discountId);
        params.put("keyword", key);
        // The map is turned into request-body parts for the service. Work runs on an IO thread and
        // results arrive on the main thread. The subscription is disposed on DESTROY, so callbacks
        // no longer touch the binding after the activity is destroyed.
        service.searchDiscountWineList(ParamsUtils.Map2RequestBodyMap(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).<GoodsListResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<GoodsListResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsListResultBean goodsListResultBean) {
                        binding.rlLoading.setVisibility(View.GONE);
                        if (goodsListResultBean.getCode() == 200) {
                            // The new goods replace the list rather than extend it, so each search
                            // shows only its own results.
                            wineItemAdapter.setDataList(goodsListResultBean.getGoods());
                            wineItemAdapter.notifyDataSetChanged();
                        } else ToastUtils.ToastShow(SearchDiscountWineActivity.this, goodsListResultBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.rlLoading.setVisibility(View.GONE);
                        // A network or parsing failure shows a generic request-failed toast and is
                        // also reported to Bugly as a caught exception.
                        ToastUtils.RequestFail(SearchDiscountWineActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Only the back icon and the search button are handled, and any other view id is ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                search();
                break;
        }

    }
}
