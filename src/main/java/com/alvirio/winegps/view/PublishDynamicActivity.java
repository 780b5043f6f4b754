/*
 * Lets the user compose a text post with optional pictures, a location and mentioned users, then
 * publish it. Pictures go into an AddableGridViewAdapter from camera or album results. Location
 * and mention choices come back as JSON from selection screens and are kept as view tags on
 * clLocation and clAtUsers, and those tags are what publishing reads. toPublish uploads the local
 * pictures first and collects their URLs; only then does toPublishContent build the request and
 * post it. The camera output path is saved across recreation so the camera result can still find
 * the file.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.AddableGridViewAdapter;
import com.alvirio.winegps.adapter.PictureCommonAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.UploadImgResultBean;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.databinding.ActivityPublishDynamicBinding;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SendBroadcastUtil;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TakePictureUtils;
import com.alvirio.winegps.utils.UploadImageUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PublishDynamicActivity extends BaseActivity implements View.OnClickListener {

    ActivityPublishDynamicBinding binding;

    AddableGridViewAdapter adapter;
    Uri imageUri;
    /**
     * Target file for a camera shot. It is kept in saved state because the activity can be
     * recreated while the camera app runs, and onActivityResult reads its path.
     */
    File outputImageFile;
    /**
     * Reused between publish attempts. toPublishContent fires once imageUrlList has as many
     * entries as this list.
     */
    List<String> pathList;
    List<String> imageUrlList;
    RetrofitServiceInterface.PublishNewsService service;
    CustomAlertDialogBuilder cancelDialog;

    /**
     * These selection screens answer with result code 35 rather than RESULT_OK, which is why
     * onActivityResult checks for 35 separately.
     */
    static final int LOCATION_REQUEST = 11;
    static final int AT_USER_REQUEST = 12;

    List<UserInfoListItemBean> atUserList;
    PictureCommonAdapter pictureCommonAdapter;
    UploadImageUtils uploadImageUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_dynamic);
        // Restores the camera target so a result that arrives after recreation still has a path to
        // add.
        if (savedInstanceState != null && savedInstanceState.getString("output_image_file") != null)
            outputImageFile = new File(savedInstanceState.getString("output_image_file"));
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outputImageFile != null)
            outState.putString("output_image_file", outputImageFile.getAbsolutePath());
    }

    private void init() {

        service = ServiceGenerator.createService(RetrofitServiceInterface.PublishNewsService.class);

        binding.btnBack.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnPublish.setOnClickListener(this);
        // Both rows go through the same onClick switch as the buttons.
        binding.clAtUsers.setOnClickListener(this::onClick);
        binding.clLocation.setOnClickListener(this::onClick);

        atUserList = new ArrayList<>();

        // The adapter calls finished once it has loaded added pictures. This closes the "正在获取"
        // progress that onActivityResult shows before handing paths over.
        adapter = new AddableGridViewAdapter(this, new AddableGridViewAdapter.AddStatusListener() {
            @Override
            public void finished() {
                dismissProgress();
            }
        });
        // The adapter's own click listener opens the picture source chooser.
        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectPic();
            }
        });
        binding.gvAddPicture.setAdapter(adapter);


        pictureCommonAdapter = new PictureCommonAdapter(this, R.layout.imageview_dp_30);
        binding.gvAtUsers.setAdapter(pictureCommonAdapter);
        // A tapped avatar opens the profile of the user at the same position in the tagged list.
        // The size check covers a list that is shorter than the grid.
        binding.gvAtUsers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (binding.clAtUsers.getTag() != null) {
                    List<UserInfoListItemBean> userList = (List<UserInfoListItemBean>) binding.clAtUsers.getTag();
                    if (userList.size() > position) {
                        UserInfoListItemBean userInfoListItemBean = userList.get(position);
                        StartActivityUtils.startPersonActivity(PublishDynamicActivity.this, userInfoListItemBean.getUser_id());
                    }
                }
            }
        });
    }

    private void toSelectPic() {
        outputImageFile = new File(getExternalCacheDir(),
                String.format("winegps_%s.jpg", String.valueOf(System.currentTimeMillis())));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.alvirio.winegps.fileprovider", outputImageFile);
        } else {
            imageUri = Uri.fromFile(outputImageFile);
        }
        // The adapter's blank count caps how many more pictures can be picked.
        TakePictureUtils.takePicture(this, imageUri, true, null, null, adapter.getBlankNumber());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                toCancel();
                break;
            case R.id.btn_cancel:
                toCancel();
                break;
            case R.id.btn_publish:
                // Only the check uses replaceBlank's result; toPublishContent sends the raw text.
                if (StringUtils.replaceBlank(String.valueOf(binding.etContent.getText())).length() != 0) {
                    toPublish();
                } else {
                    Toast.makeText(this, "发布内容不可为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cl_at_users:
            case R.id.gv_at_users:
                toSelectAtUsers();
                break;
            case R.id.cl_location:
                toSelectLocation();
                break;
        }
    }

    private void toSelectAtUsers() {
        Intent intent = new Intent();
        intent.setClass(this, SelectMyFollow2AtUserActivity.class);
        startActivityForResult(intent, AT_USER_REQUEST);
    }

    private void toSelectLocation() {
        Intent intent = new Intent();
        intent.setClass(this, SelectLocation4GDActivity.class);
        startActivityForResult(intent, LOCATION_REQUEST);
    }

    /**
     * Builds the list of local paths to upload and starts the upload. With no pictures it posts
     * the text straight away.
     */
    private void toPublish() {

        showProgress("正在上传");

        if (pathList == null)
            pathList = new ArrayList<>();
        else
            pathList.clear();

        pathList.addAll(adapter.getFilePathList());

        if (imageUrlList == null)
            imageUrlList = new ArrayList<>();
        else
            imageUrlList.clear();

        if (uploadImageUtils == null)
            uploadImageUtils = new UploadImageUtils();
        // Base request params for the image uploads.
        Map<String, String> params = ParamsUtils.getParams(new HashMap<String, String>());

        if (pathList.size() != 0) {

            // uploadImages yields one result per picture, and toList gathers them so onSuccess
            // receives every result at once.
            uploadImageUtils.uploadImages(pathList, params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycle.bind(PublishDynamicActivity.this).disposeObservableWhen(LifecycleEvent.DESTROY))
                    .toList()
                    .subscribe(new SingleObserver<List<UploadImgResultBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<UploadImgResultBean> bean) {
                            for (UploadImgResultBean b : bean) {
                                // Each successful upload adds its URL, and the post is sent only
                                // when the URL count reaches the path count. With 3 paths where 1
                                // fails, the count stops at 2, so nothing is posted; the failure
                                // shows a toast and closes the progress.
                                if (b.getCode() == 200) {
                                    imageUrlList.add(b.getImg());
                                    if (imageUrlList.size() == pathList.size())
                                        toPublishContent(imageUrlList);
                                } else {
                                    ToastUtils.ToastShow(PublishDynamicActivity.this, b.getMsg());
                                    dismissProgress();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgress();
                            ToastUtils.RequestFail(PublishDynamicActivity.this);
                            CrashReport.postCatchedException(e);
                        }
                    });
        } else {
            toPublishContent(null);
        }
    }

    /**
     * Builds the post parameters from the user id, the base params, type "2" and the raw text. It
     * adds location, mentions and pictures only when present, then sends the request.
     */
    private void toPublishContent(List<String> imageUrlList) {

        Map<String, String> uid = new HashMap<>();
        uid.put("user_id", GetUserInfoUtils.getUserID(this));

        Map<String, String> params = ParamsUtils.getParams(uid);
        params.put("type", String.valueOf(2));
        params.put("content", binding.etContent.getText().toString());

        // The tag is the map stored by setResultMap. The address is detail immediately followed by
        // name, with no separator.
        if (binding.clLocation.getTag() != null) {
            Map<String, String> locationMap = (Map<String, String>) binding.clLocation.getTag();

            params.put("longitude", locationMap.get("longitude"));
            params.put("latitude", locationMap.get("latitude"));
            params.put("address", locationMap.get("detail") + locationMap.get("name"));

        }

        // Duplicates are dropped with a set and the ids are joined with commas. For ids a, b, a
        // the builder holds "a,b,", and removing the trailing comma gives "a,b". An empty list
        // leaves the builder empty, so at_user_ids is not sent.
        if (binding.clAtUsers.getTag() != null) {
            List<UserInfoListItemBean> atUserList = (List<UserInfoListItemBean>) binding.clAtUsers.getTag();
            StringBuilder userIds = new StringBuilder();

            Set<String> ids = new HashSet<>();

            for (UserInfoListItemBean userInfoListItemBean : atUserList) {
                if (!ids.contains(userInfoListItemBean.getUser_id())) {
                    ids.add(userInfoListItemBean.getUser_id());
                    userIds.append(userInfoListItemBean.getUser_id()).append(",");
                }
            }

            if (userIds.length() > 1) {
                userIds.deleteCharAt(userIds.length() - 1);
                params.put("at_user_ids", userIds.toString());
            }
        }

        if (imageUrlList != null && imageUrlList.size() >= 1) {
            // newsPicListToString packs the uploaded URLs into one value.
            params.put("newspic", UploadImageUtils.newsPicListToString(imageUrlList));
        }

        service.publishNewsDetail(ParamsUtils.Map2RequestBodyMap(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(PublishDynamicActivity.this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean bean) {
                        // On success it broadcasts a refresh, returns result code 35 to the caller
                        // and finishes. On any other code the screen stays open with the server
                        // message. Progress is dismissed in both branches.
                        if (bean.getCode() == 200) {
                            ToastUtils.ToastShow(PublishDynamicActivity.this, "发布成功");
                            SendBroadcastUtil.sendHardRefreshWineGroup(PublishDynamicActivity.this, 10);
                            dismissProgress();
                            Intent intent = new Intent();
                            setResult(35, intent);
                            finish();
                        } else {
                            ToastUtils.ToastShow(PublishDynamicActivity.this, "发布失败，" + bean.getMsg());
                        }
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.RequestFail(PublishDynamicActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The confirmation dialog is built once and reused. Negative only closes the dialog; positive
     * closes the screen and discards what was entered.
     */
    private void toCancel() {
        if (cancelDialog == null) {
            cancelDialog = new CustomAlertDialogBuilder(this)
                    .setContent("确认放弃当前页面内容并退出？")
                    .setTitle("提示")
                    .setNegativeText(getResources().getString(R.string.cancel))
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelDialog.getDialog().dismiss();
                        }
                    })
                    .setPositiveText(getResources().getString(R.string.confirm))
                    .setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        }

        // Prevents stacking a second copy when back is pressed twice.
        if (!cancelDialog.isShowing())
            cancelDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Requests 101 (camera) and 102 (album) report RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // photo taken with the camera
                case 101:
                    // Depends on outputImageFile set in toSelectPic or restored in onCreate.
                    String path = outputImageFile.getAbsolutePath();
                    // The progress is closed by the adapter's finished callback once the picture
                    // is loaded.
                    showProgress("正在获取");
                    adapter.addFilePath(path);
                    break;
                // pictures picked from the album
                case 102:
                    showProgress("正在获取");
                    adapter.addFilePathList(Matisse.obtainPathResult(data));
                    break;
                default:
                    break;
            }
        } else if (resultCode == 35) {
            String value;
            Gson gson;
            Map<String, String> map;

            switch (requestCode) {
                case LOCATION_REQUEST:
                    value = data.getStringExtra("for_result_string");
                    gson = new Gson();
                    map = gson.fromJson(value, new TypeToken<Map<String, String>>() {
                    }.getType());
                    setResultMap(map);
                    break;
                case AT_USER_REQUEST:
                    value = data.getStringExtra("for_result_string");
                    gson = new Gson();
                    List<UserInfoListItemBean> userList = gson.fromJson(value, new TypeToken<List<UserInfoListItemBean>>() {
                    }.getType());
                    setAtUserData(userList);
                    break;
            }
        } else if (resultCode == Constants.FOR_RESULT_FAIL) {
            binding.clLocation.setTag(null);
            binding.tvLocationName.setText("不显示位置");
            binding.ivLocationLogo.setImageResource(R.drawable.icon_location_gray_small);
        }
    }

    /**
     * Stores the whole map as the row's tag. toPublishContent later reads name, detail, longitude
     * and latitude from it.
     */
    private void setResultMap(Map<String, String> map) {
        binding.tvLocationName.setText(map.get("name"));
        binding.ivLocationLogo.setImageResource(R.drawable.icon_location_blue);
        binding.clLocation.setTag(map);
    }

    /**
     * Shows the mentioned users' avatars and highlights the row when the list is non-empty,
     * otherwise hides the grid and greys the row. The tag always takes the given list, so an empty
     * list stays non-null but publishes no ids, and a null list clears the tag.
     */
    private void setAtUserData(List<UserInfoListItemBean> userList) {
        if (userList != null && userList.size() > 0) {
            binding.gvAtUsers.setVisibility(View.VISIBLE);
            binding.ivAtUsersLogo.setImageResource(R.drawable.icon_at_blue);
            binding.tvAtUserName.setTextColor(getResources().getColor(R.color.blue));
            List<String> imgList = new ArrayList<>();
            for (UserInfoListItemBean userInfoListItemBean : userList) {
                imgList.add(userInfoListItemBean.getHeadimg());
            }

            pictureCommonAdapter.setShowList(imgList);
            pictureCommonAdapter.notifyDataSetChanged();
            binding.clAtUsers.setTag(userList);
        } else {
            binding.gvAtUsers.setVisibility(View.GONE);
            binding.ivAtUsersLogo.setImageResource(R.drawable.icon_at_gray);
            binding.tvAtUserName.setTextColor(getResources().getColor(R.color.black));
            binding.clAtUsers.setTag(userList);
        }
    }
}
