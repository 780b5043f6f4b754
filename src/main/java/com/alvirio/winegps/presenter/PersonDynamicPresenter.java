/*
 * Feeds a paged list of one user's posts into a pull-to-refresh list and handles taps on its rows.
 * The constructor connects the adapter to the model's post list and installs the refresh,
 * load-more and click listeners. A refresh resets paging, then loadData fetches the current page,
 * appends the results and advances the page; an empty page clears hasMore, so later load-more
 * pulls end with a toast and no request. Row taps open the image viewer, a popup for hiding a
 * post, a like request or the post's detail screen. Each request delivers its result on the main
 * thread and is disposed when the host activity is destroyed; setUserInfoBean must run before any
 * load, because loadData reads the viewed user's id from it.
 */
package com.alvirio.winegps.presenter;

import android.content.Intent;
import android.view.View;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.PersonDynamicAdapter;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.NewsBean;
import com.alvirio.winegps.bean.NewsListBean;
import com.alvirio.winegps.bean.NewsZanResultBean;
import com.alvirio.winegps.bean.UserInfoBean;
import com.alvirio.winegps.common.BasePullRvLayoutViewPresenter;
import com.alvirio.winegps.contract.PersonInfoFragmentContract;
import com.alvirio.winegps.contract.PersonPageContract;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.model.PersonPageModel;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.PopupWindowUtils;
import com.alvirio.winegps.utils.ToLoginDialogUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.DynamicDetailActivity;
import com.alvirio.winegps.view.fragments.PullRvLayoutPresenterFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.refresh.PullToRefreshLayout;

public class PersonDynamicPresenter extends BasePullRvLayoutViewPresenter<PullRvLayoutPresenterFragment> implements PersonInfoFragmentContract.Presenter {
    /**
     * Holds the post list that the adapter displays and makes every network call in this
     * presenter.
     */
    PersonPageContract.Model model;
    /**
     * Next page to request, starting at 1; it is reset to 1 on refresh and advanced only after a
     * non-empty page arrives.
     */
    int page = 1;
    /**
     * Cleared when a successful response brings no posts; while it is false, load-more makes no
     * request.
     */
    boolean hasMore = true;
    /**
     * Set by the host through setShouldInit; onResume loads once when it is true and the list is
     * empty, then clears it so later resumes do not reload.
     */
    private boolean shouldInit = false;

    public PersonDynamicPresenter() {
        model = new PersonPageModel();
        // The adapter gets the model's list here; later changes reach the screen only through the
        // notify calls below.
        adapter = new PersonDynamicAdapter(model.getDynamicBeanList());
        ((PersonDynamicAdapter) adapter).setOnClickPicPositionListener(new PictureUtils.OnClickPicPositionListener() {
            @Override
            public void clickPosition(List<PictureData> datas, int position) {
                // Opens the image viewer on the tapped picture within that post's picture set.
                PictureUtils.showPicture(viewRef.get().getActivity(), datas, position);
            }
        });
        pullLoadMoreListener = new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Resets paging to the first page and sets hasMore back to true before the
                // request, so a feed that had reached its end can load again.
                page = 1;
                model.setDynamicBeanList(null);
                adapter.notifyDataSetChanged();
                hasMore = true;
                // 21: refresh
                loadData(21);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // After an empty page, no request is made, but the gesture is still finished with
                // result 0 so the loading footer closes.
                if (hasMore) {
                    // 20: load more
                    loadData(20);
                } else {
                    showToast("暂无更多数据");
                    setPullLoadMoreCompleted(20, 0);
                }
            }
        };
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_unlike:
                        // For these buttons the row's view tag holds its list index; for other
                        // clicks (the default branch) the tag is the whole NewsBean.
                        final int position = (int) v.getTag();
                        final NewsBean newsBean = model.getDynamicBeanList().get(position);
                        final String shieldId = newsBean.getNews_id();
                        final String fuserId = newsBean.getUser_id();
                        // A post with an empty id gets no popup.
                        if (!shieldId.isEmpty())
                            PopupWindowUtils.showUnlikePupopWindow(viewRef.get().getActivity(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.bt_unlike:
                                            // The three content reasons all send type "2" with no
                                            // target user; only the user button sends type "7"
                                            // with the post author's id.
                                            dislike("2", shieldId, "", position);
                                            break;
                                        case R.id.bt_unsuit:
                                            dislike("2", shieldId, "", position);
                                            break;
                                        case R.id.bt_porn:
                                            dislike("2", shieldId, "", position);
                                            break;
                                        case R.id.bt_user:
                                            dislike("7", shieldId, fuserId, position);
                                            break;
                                    }
                                }
                            });
                        break;
                    case R.id.ll_like:
                        // The like request is sent only when the login check passes.
                        if (ToLoginDialogUtils.checkAndShowToLogin(viewRef.get().getActivity())) {
                            final int position1 = (int) v.getTag();
                            final NewsBean newBean = model.getDynamicBeanList().get(position1);
                            zanDynamic(newBean.getNews_id(), position1);
                        }
                        break;
                    default:
                        // Any other clicked view is treated as a post row whose tag is the
                        // NewsBean, and it opens that post's detail screen.
                        final NewsBean newsBean1 = (NewsBean) v.getTag();
                        Intent intent = new Intent(viewRef.get().getActivity(), DynamicDetailActivity.class);
                        intent.putExtra("id", newsBean1.getNews_id());
                        // The viewer's user id is added to the intent only when a logged-in user's
                        // info is available.
                        if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()) != null)
                            intent.putExtra("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getContext()).getUserID());
                        viewRef.get().getActivity().startActivity(intent);
                        break;
                }
            }
        };
        ((PersonDynamicAdapter) adapter).setOnClickListener(onClickListener);
    }

    UserInfoBean userInfoBean;
    PullToRefreshLayout pullToRefreshLayout;

    /**
     * Stores the profile being viewed and passes its avatar, name and user type to the adapter for
     * the rows; loadData reads this user's id, so this must be called before a load.
     */
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        ((PersonDynamicAdapter) adapter).setHeadImg(userInfoBean.getHeadimg());
        ((PersonDynamicAdapter) adapter).setName(userInfoBean.getName());
        ((PersonDynamicAdapter) adapter).setUserType(userInfoBean.getUsertype());
    }

    /**
     * 屏蔽
     */
    private void dislike(final String wtype, String shieldId, String fuserId, final int position) {
        // Sends a hide request for one post, with wtype "2" for content reasons or "7" with the
        // author in fuser_id; the server's message is toasted on every response, success or not.
        Map<String, String> params = ParamsUtils.getParams(new HashMap<>());
        if (GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()) != null)
            params.put("user_id", GetUserInfoUtils.getUserInfoBean(viewRef.get().getActivity()).getUserID());
        params.put("token", ParamsUtils.getToken(viewRef.get().getActivity()));
        params.put("shield_id", shieldId);
        params.put("wtype", wtype);
        params.put("fuser_id", fuserId);
        model.dislikeItem(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).<BaseHttpResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        if (baseHttpResultBean.getCode() == 200) {
                            PopupWindowUtils.dismissUnlikePupopWindow(viewRef.get().getActivity());
                            // Type "7" leaves the list unchanged; other types remove the row at
                            // the index captured when the popup opened, then redraw the list.
                            if (!wtype.equals("7")) {
                                model.getDynamicBeanList().remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        showToast(baseHttpResultBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure the error is reported to the crash service and a
                        // toast is shown; the popup stays open.
                        CrashReport.postCatchedException(e);
                        showToast(viewRef.get().getContext().getString(R.string.request_network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 点赞
     * @param newsId
     */
    private void zanDynamic(String newsId, final int zanPosition) {
        // Toggles the like on one post; news_id is put in before getParams builds the request map,
        // and the viewer's user_id is added afterward.
        Map<String, String> absoluteApi = new HashMap<>();
        absoluteApi.put("news_id", newsId);
        Map<String, String> params = ParamsUtils.getParams(absoluteApi);
        params.put("user_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
        model.changeNewsZanState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).<NewsZanResultBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsZanResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsZanResultBean newsZanResultBean) {
                        ToastUtils.ToastShow(viewRef.get().getContext(), newsZanResultBean.getMsg());
                        // On code 200 the row at zanPosition takes the like state and count
                        // returned by the server, and only that row is redrawn; the server's
                        // message is toasted in every case.
                        if (newsZanResultBean.getCode() == 200) {
                            model.getDynamicBeanList().get(zanPosition).setIszan(newsZanResultBean.getState());
                            // The count arrives as a number and is stored as a string, so 5
                            // becomes "5".
                            model.getDynamicBeanList().get(zanPosition).setZan(String.valueOf(newsZanResultBean.getZan()));
                            adapter.notifyItemChanged(zanPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(viewRef.get().getContext());
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * actionType is 21 for refresh and 20 for load more; it is passed through so the matching
     * finish call runs when the response arrives.
     */
    private void loadData(final int actionType) {
        Map<String, String> params = new HashMap<>();
        // The profile being viewed goes in as user_id; the logged-in viewer, if there is one, is
        // added as yuser_id after the common fields.
        params.put("user_id", userInfoBean.getUser_id());
        params = baseParams(params);
        params.put("page", String.valueOf(page));
        if (ToLoginDialogUtils.checkLogin(viewRef.get().getActivity())) {
            params.put("yuser_id", GetUserInfoUtils.getUserID(viewRef.get().getContext()));
        }
        model.getUserDynamic(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(viewRef.get().getActivity()).<NewsListBean>disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<NewsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsListBean newsListBean) {
                        if (newsListBean.getCode() == 200) {
                            // Code 200 ends the gesture with result 0 whether or not posts came
                            // back; a non-empty page is appended and page advances, so after page
                            // 1 loads, the next load-more asks for page 2.
                            setPullLoadMoreCompleted(actionType, 0);
                            if (newsListBean.getNews() != null && newsListBean.getNews().size() > 0) {
                                model.addDynamicBeanList(newsListBean.getNews());
                                page++;
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty page marks the end of the feed; page is not advanced.
                                hasMore = false;
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A server-side failure ends the gesture with result 1 and leaves page
                            // unchanged, so the next pull asks for the same page again.
                            setPullLoadMoreCompleted(actionType, 1);
                            showToast(newsListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error is handled the same way as a server failure, and it is
                        // also reported to the crash service.
                        setPullLoadMoreCompleted(actionType, 1);
                        showToast(viewRef.get().getResources().getString(R.string.request_network_error));
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onResume() {
        // Loads only when the host asked for it and the list is still empty.
        if (model != null && model.isDynamicListEmpty() && shouldInit) {
            shouldInit = false;
            loadData(21);
        }
    }

    public void setShouldInit(boolean shouldInit) {
        this.shouldInit = shouldInit;
    }

    @Override
    public void clearData() {

    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void showing() {
        // Each time the page is shown with an empty list, the first load runs as a refresh.
        if (model != null && model.isDynamicListEmpty()) {
            loadData(21);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.ToastShow(viewRef.get().getContext(), msg);
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> absoluteApi) {
        return ParamsUtils.getParams(absoluteApi);
    }

    @Override
    public void setPullLoadMoreCompleted(int actionType, int result) {
        // Notifies the fragment first; then, if a layout was supplied through
        // setPullLoadMoreLayout, it finishes the refresh header for 21 and the load-more footer
        // for any other action type.
        viewRef.get().setPullLoadMoreCompleted(actionType, result);
        if (pullToRefreshLayout != null) {
            if (actionType == 21) {
                pullToRefreshLayout.refreshFinish(result);
            } else {
                pullToRefreshLayout.loadmoreFinish(result);
            }
        }
    }

    public void setPullLoadMoreLayout(PullToRefreshLayout pullToRefreshLayout) {
        this.pullToRefreshLayout = pullToRefreshLayout;
    }
}
