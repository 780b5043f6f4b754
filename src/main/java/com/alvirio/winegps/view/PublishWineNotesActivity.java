/*
 * Screen for publishing a tasting note on one wine: a goods id (passed in as extra "id" or picked
 * through a search screen), a star rating, an aroma, body, aftertaste, temperature, decanting
 * time, drinking window, free text and pictures. State lives partly in view tags: llWineGrade's
 * tag holds the star count, and flSmell's tag holds the chosen preset aroma, null meaning the
 * typed aroma is used. Publishing runs publishButtonClick, then toPublish, which validates through
 * getAttr and uploads any pictures through UploadImageUtils, then toPublishContent, which posts
 * everything through the Retrofit service. Results from the wine search (35), the gallery (102)
 * and the camera (101) come back through onActivityResult.
 */
package com.alvirio.winegps.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.AddableGridViewAdapter;
import com.alvirio.winegps.adapter.AddableHeadGridViewAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.UploadImgResultBean;
import com.alvirio.winegps.bean.VideoPicBean;
import com.alvirio.winegps.databinding.ActivityPublishWineNotesBinding;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SendBroadcastUtil;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TakePictureUtils;
import com.alvirio.winegps.utils.UploadImageUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishWineNotesActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in init from ServiceGenerator; toPublishContent uses it for the final
     * publishGoodsTalk request.
     */
    RetrofitServiceInterface.PublishWineNotesService service; // retrofit 服务接口
    ActivityPublishWineNotesBinding binding;
    final static int REQUEST_CODE_CHOOSE = 23;
    //smell
    String[] smellStrs = {"果香","花香","木香","香料香","植物香","动物香","坚果香","焦糖香","矿物香"};
    /**
     * One shared listener for every preset aroma checkbox built in init.
     */
    private View.OnClickListener flOnClickListener;
    AlertDialog cancelDialog;//取消提示
    UploadImageUtils uploadImageUtils;//图片上传帮助类
    /**
     * Snapshot of the adapter's local paths taken at each publish; its size is the number of
     * uploads that must succeed before posting.
     */
    List<String> pathList;//用户选择图片路径
    /**
     * Filled in upload-result order; when its size reaches pathList's size, the note is posted.
     */
    List<String> imageUrlList;//上传后服务器返回的图片url
    AddableHeadGridViewAdapter adapter; //添加/上传图片 适配器
    Uri imageUri; //调用相机或者相册获取图片的返回值，取出来，拿到文件路径，显示在适配器上
    /**
     * Created just before the picker is launched and read back when result 101 arrives, so it must
     * survive activity recreation.
     */
    File outputImageFile; //拍照返回的file

    /**
     * Null means no wine is selected, and toPublishContent then refuses to post.
     */
    String goodsId;

    //初始化方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_wine_notes);
        // The activity may be recreated while the camera app is in front; restoring the path keeps
        // result 101 from reading a null file.
        if (savedInstanceState != null && savedInstanceState.getString("output_image_file") != null)
            outputImageFile = new File(savedInstanceState.getString("output_image_file"));
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the counterpart read back in onCreate.
        if (outputImageFile != null)
            outState.putString("output_image_file", outputImageFile.getAbsolutePath());
    }

    private void init() {
        // service 初始化
        service = ServiceGenerator.createService(RetrofitServiceInterface.PublishWineNotesService.class);

        goodsId = getIntent().getStringExtra("id");
        // With a preset goods id the whole wine-selection block is hidden and its three click
        // listeners are never attached.
        if(goodsId!=null&&!goodsId.isEmpty()) { // 已指定商品，隐藏红酒选择
            binding.clAddWineInfo.setVisibility(View.GONE);
        }else{ //需要用户选择红酒
            binding.llFindWineInfo.setOnClickListener(this);
            binding.llInfoChange.setOnClickListener(this);
            binding.llInfoDelete.setOnClickListener(this);
        }

        binding.btnBack.setOnClickListener(this);

        binding.ivStar1.setOnClickListener(this);
        binding.ivStar2.setOnClickListener(this);
        binding.ivStar3.setOnClickListener(this);
        binding.ivStar4.setOnClickListener(this);
        binding.ivStar5.setOnClickListener(this);

        //香气
        flOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox tag is the aroma name itself, so putting it on flSmell makes it the
                // value getAttr submits.
                String tag = (String) v.getTag();
                clearCheckExceptView(v);
                binding.flSmell.setTag(tag);
                // Grays out any typed aroma to show it is overridden, because getAttr prefers
                // flSmell's tag over the typed text.
                if (!binding.etAddSmell.getText().toString().isEmpty()) {
                    binding.etAddSmell.setTextColor(getResources().getColor(R.color.gray_99));
                }
            }
        };
        // One checkbox per entry of smellStrs, with the same string as both label and tag, e.g.
        // "果香" is shown and also submitted.
        for(String str:smellStrs){
            CheckBox checkBox = (CheckBox) LayoutInflater.from(this).inflate(R.layout.item_wine_notes_attr_selector, binding.flSmell, false);
            checkBox.setTag(str);
            checkBox.setText(str);
            checkBox.setOnClickListener(flOnClickListener);
            binding.flSmell.addView(checkBox);
        }
        binding.tvConfirmOtherSmell.setOnClickListener(this);

        //图片上传
        adapter = new AddableHeadGridViewAdapter(PublishWineNotesActivity.this,new AddableGridViewAdapter.AddStatusListener() {
            @Override
            public void finished() {
                dismissProgress();
            }
        });

        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectPic();
            }
        });
        binding.gvAddPicture.setAdapter(adapter);

        binding.btnPublish.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    /**
     * Unchecks every CheckBox child of flSmell except v, so at most one preset stays checked; when
     * v is not one of these checkboxes, all of them are unchecked.
     */
    private void clearCheckExceptView(View v) {
        for (int i = 0; i < binding.flSmell.getChildCount(); i++) {
            if (binding.flSmell.getChildAt(i) instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) binding.flSmell.getChildAt(i);
                if (checkBox != v) {
                    checkBox.setChecked(false);
                } else if (!checkBox.getTag().equals(v.getTag())) {
                    checkBox.setChecked(false);
                }
            }
        }
    }

    /**
     * 设置星级，并将星级记录在 llWineGrade 的 tag 中
     * @param selectedStar 星级 1.2.3.4.5
     */
    private void setStar(int selectedStar) {
        // Expects every child of llWineGrade to be an ImageView; e.g. setStar(3) fills children 0
        // to 2 and empties children 3 and 4.
        for (int i = 0; i < binding.llWineGrade.getChildCount(); i++) {
            ImageView imageView = (ImageView) binding.llWineGrade.getChildAt(i);
            if (i < selectedStar) {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon_publish_wine_notes_star));
            } else {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon_publish_wine_notes_unstar));
            }
        }
        // Stored as an Integer; toPublishContent turns it into the star_level string, e.g. "3",
        // and treats a null tag as no rating.
        binding.llWineGrade.setTag(selectedStar);
    }

    /**
     * 选择图片
     */
    private void toSelectPic() {
        //拍照 或 相册 压缩图片的处理
        outputImageFile = new File(getExternalCacheDir(),
                String.format("winegps_%s%s.jpg", String.valueOf(System.currentTimeMillis()), CharacterUtils.getRandomString(6)));

        /*
         * 图片文件uri格式转化  android 7.0 需要提供路径转URI方法
         * FileProvider是ContentProvider的特殊子类，它通过创建content://Uri代替file://Uri
         */
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(
                    PublishWineNotesActivity.this//此处规定上下文
                    , "com.alvirio.winegps.fileprovider", outputImageFile);
        } else {
            imageUri = Uri.fromFile(outputImageFile);
        }
        // The adapter's getBlankNumber() value is passed along with the output URI.
        TakePictureUtils.takePicture(PublishWineNotesActivity.this, imageUri, true, null, null, adapter.getBlankNumber());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_publish://发布
                publishButtonClick();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_star_1://一颗星
                setStar(1);
                break;
            case R.id.iv_star_2://2颗星
                setStar(2);
                break;
            case R.id.iv_star_3://3颗星
                setStar(3);
                break;
            case R.id.iv_star_4://4颗星
                setStar(4);
                break;
            case R.id.iv_star_5://5颗星
                setStar(5);
                break;
            // Both the "find wine" and "change" entries open the same search screen.
            case R.id.ll_find_wine_info://找葡萄酒
            case R.id.ll_info_change://更改信息
                toSelectWineInfo();
                break;
            case R.id.ll_info_delete://删除商品信息
                clearWineInfo();
                break;
            case R.id.tv_confirm_other_smell://点击创建 香气
                // A typed aroma is accepted only when non-empty; all presets are unchecked, the
                // text turns black, and flSmell's tag is cleared so getAttr falls back to the
                // typed text.
                if (!binding.etAddSmell.getText().toString().isEmpty()) {
                    clearCheckExceptView(v);
                    binding.etAddSmell.setTextColor(getResources().getColor(R.color.black));
                    binding.flSmell.setTag(null);
                } else {
                    ToastUtils.ToastShow(PublishWineNotesActivity.this, "输入的香气不能为空");
                }
                break;
            case R.id.btn_cancel: //取消
                toCancel();
                break;
            default:
                break;
        }
    }

    /**
     * 显示所选红酒信息
     */
    private void setWineInfo(GoodsBean wineInfo) {
        // Replacing goodsId here is what later lets toPublishContent post.
        goodsId = wineInfo.getGoods_id();
        binding.llInfoChange.setVisibility(View.VISIBLE);
        binding.llInfoDelete.setVisibility(View.VISIBLE);
        binding.llFindWineInfo.setVisibility(View.GONE);
        binding.clWineInfo.setVisibility(View.VISIBLE);

        String picUrl = "";
        List<VideoPicBean> videoPicBeanList = wineInfo.getPic();
        // If the list is null, empty or holds only type-2 entries, picUrl keeps its initial value.
        if (videoPicBeanList != null && videoPicBeanList.size() > 0) {
            // 取第一个类型不为 2 的文件
            for (VideoPicBean videoPicBean : videoPicBeanList) {
                if (videoPicBean.getType() != 2) {
                    picUrl = videoPicBean.getFilepath();
                    break;
                }
            }
        }
        GlideUtils.logoGlide(this, picUrl, binding.ivGoodLogo);
        binding.tvCardGoodName.setText(wineInfo.getGoodsname());
        binding.tvGoodOrigin.setText("产地：" + wineInfo.getOrigin());
    }

    /**
     * 清除所选红酒信息
     */
    private void clearWineInfo() {
        // The card goes INVISIBLE rather than GONE, so it keeps its space in the layout; clearing
        // goodsId blocks publishing until a wine is picked again.
        binding.llInfoDelete.setVisibility(View.GONE);
        binding.llInfoChange.setVisibility(View.GONE);
        binding.llFindWineInfo.setVisibility(View.VISIBLE);
        binding.clWineInfo.setVisibility(View.INVISIBLE);
        goodsId = null;
    }

    /**
     * 跳转到 搜索葡萄酒界面
     */
    private void toSelectWineInfo() {
        Intent it = new Intent(this, SearchWineListActivity.class);
        // Request code 35 is matched in onActivityResult, which reads the "content" extra as a
        // GoodsBean.
        startActivityForResult(it, 35);
    }

  /*********************         发布              ***********************/

    //发布按钮
    private void publishButtonClick() {
        // Text counts only after replaceBlank; either non-blank text or at least one picture lets
        // publishing go on.
        if (StringUtils.replaceBlank(String.valueOf(binding.etContent.getText())).length() == 0
                && adapter.getFilePathList().size() <= 0) { //无内容和图片为空 提示
            Toast.makeText(this, "请填写发布内容或上传发布图片", Toast.LENGTH_SHORT).show();
        } else {
            toPublish();
        }
    }

    /**
     * 进行网络加载前的检测
     */
    private void toPublish() {
        // getAttr both builds the attribute JSON and validates; on failure it has already shown a
        // toast, so nothing more is done here.
        if (getAttr() != null) { //获取 红酒属性 的同时 判断输入是否合法
            showProgress("正在上传");
            // 获得本地路径
            if (pathList == null) {
                pathList = new ArrayList<>();
            } else {
                pathList.clear();
            }
            // Copies the adapter's paths now, so the upload count is fixed at click time.
            pathList.addAll(adapter.getFilePathList());

            if (pathList.size() != 0) {//有图片
                if (imageUrlList == null) {
                    imageUrlList = new ArrayList<>();
                } else {
                    imageUrlList.clear();
                }
                if (uploadImageUtils == null) {
                    uploadImageUtils = new UploadImageUtils();
                }
                //多图片上传
                Map<String, String> map = ParamsUtils.getParams(new HashMap<String, String>());
                // toList collects every upload result into one list, delivered once when the
                // upload stream completes; binding to DESTROY disposes it if the activity is
                // destroyed first.
                uploadImageUtils.uploadImages(pathList, map)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                        .toList()
                        .subscribe(new SingleObserver<List<UploadImgResultBean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(List<UploadImgResultBean> uploadImgResultBeans) {
                                // Each success appends its URL; with three paths, the third
                                // success triggers toPublishContent. Any failed result shows its
                                // message and closes the progress, and the URL count can then
                                // never reach pathList's size, so nothing is posted.
                                for (UploadImgResultBean uploadImgResultBean : uploadImgResultBeans) {
                                    if (uploadImgResultBean.getCode() == 200) {
                                        imageUrlList.add(uploadImgResultBean.getImg());
                                        if (imageUrlList.size() == pathList.size()) {
                                            toPublishContent(imageUrlList);
                                        }
                                    } else {
                                        ToastUtils.ToastShow(PublishWineNotesActivity.this, uploadImgResultBean.getMsg());
                                        dismissProgress();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissProgress();
                                ToastUtils.RequestFail(PublishWineNotesActivity.this);
                                CrashReport.postCatchedException(e);
                            }
                        });
            } else {//无图片
                // No pictures: posts with a null list, so no talkpic field is sent.
                toPublishContent(null);
            }
        }
    }

    /**
     * @param list 服务器上的图片 链接
     */
    private void toPublishContent(List<String> list) {
        // Checks run in order: wine selected, then star rating; each failure closes the progress
        // and shows a toast before returning.
        Map<String, String> map = new HashMap<>();
        if (goodsId != null) {
            map.put("goods_id", goodsId);
        } else {
            dismissProgress();
            ToastUtils.ToastShow(PublishWineNotesActivity.this, "请选择被评论的红酒");
            return;
        }

        Map<String, String> paramsMap = ParamsUtils.getParams(map);

        // Every request carries the user id from GetUserInfoUtils along with ParamsUtils' common
        // parameters.
        String userId = GetUserInfoUtils.getUserID(this);
        paramsMap.put("user_id", userId);
        if (binding.llWineGrade.getTag() != null) {
            paramsMap.put("star_level", String.valueOf(binding.llWineGrade.getTag()));
        }else{ //未评星级
            dismissProgress();
            ToastUtils.ToastShow(PublishWineNotesActivity.this, "请给红酒打分");
            return;
        }
        // Rebuilt from the current views; toPublish has already validated the same fields.
        paramsMap.put("attribute", getAttr());
        if (!binding.etContent.getText().toString().isEmpty()) {
            paramsMap.put("content", binding.etContent.getText().toString());
        }
        // UploadImageUtils.talkPicListToString joins the server URLs into the single talkpic
        // field.
        if (list != null && list.size() >= 1) {
            //图片拼接字符串
            final String pics = UploadImageUtils.talkPicListToString(list);
            paramsMap.put("talkpic", pics);
        }

        // Each string parameter is converted to a request-body entry before the call; results are
        // handled on the main thread.
        service.publishGoodsTalk(ParamsUtils.Map2RequestBodyMap(paramsMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        // On code 200 a refresh broadcast is sent with value 10, result 35 is set
                        // for the caller and the screen closes; any other code shows the server
                        // message and keeps the screen open for another try.
                        if (baseHttpResultBean.getCode() == 200) {
                            ToastUtils.ToastShow(PublishWineNotesActivity.this, "发布成功");
                            SendBroadcastUtil.sendHardRefreshWineGroup(PublishWineNotesActivity.this, 10);
                            dismissProgress();

                            Intent intent = new Intent();
                            PublishWineNotesActivity.this.setResult(35, intent);
                            finish();

                        } else {
                            ToastUtils.ToastShow(PublishWineNotesActivity.this, "发布失败，" + baseHttpResultBean.getMsg());
                        }
                        dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.RequestFail(PublishWineNotesActivity.this);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获得葡萄酒属性(年份、香气、酒体、回味、温度、醒酒时间、适饮期)
     *
     * @return json化的属性,若属性未指定或不合法则返回null
     */
    private String getAttr() {
        // Builds an ordered list of {name, value} maps: year, aroma, body, aftertaste,
        // temperature, decanting time and, if given, the drinking window. Most names come from the
        // on-screen title TextViews. Gson turns it into a JSON array of objects, e.g.
        // [{"name":"年份","value":"2015"}, …].
        List<Map<String, String>> list = new ArrayList<>();

        Map<String, String> yearMap = new HashMap<>();
        yearMap.put("name", "年份");
        yearMap.put("value", binding.etWineYear.getText().toString());
        list.add(yearMap);

        Map<String, String> csMap = new HashMap<>();
        csMap.put("name", binding.tvTitleWineSmell.getText().toString());

        // A checked preset wins; the typed aroma is used only when no preset tag is set; with
        // neither, publishing stops.
        if (binding.flSmell.getTag() != null) {
            csMap.put("value", (String) (binding.flSmell.getTag()));
        } else if (!binding.etAddSmell.getText().toString().isEmpty()) {
            csMap.put("value", binding.etAddSmell.getText().toString());
        } else {
            ToastUtils.ToastShow(PublishWineNotesActivity.this, "请选择或添加香气");
            return null;
        }
        list.add(csMap);

        Map<String, String> jtMap = new HashMap<>();
        jtMap.put("name", binding.tvTitleWineBody.getText().toString());

        // A null from getCheckedText is treated as no option chosen.
        if (binding.grgWineBody.getCheckedText() != null) {
            jtMap.put("value", binding.grgWineBody.getCheckedText());
        } else {
            ToastUtils.ToastShow(PublishWineNotesActivity.this, "请选择酒体");
            return null;
        }
        list.add(jtMap);

        Map<String, String> hwMap = new HashMap<>();
        hwMap.put("name", binding.tvTitleWineRestTaste.getText().toString());

        if (binding.grgRestTaste.getCheckedText() != null) {
            hwMap.put("value", binding.grgRestTaste.getCheckedText());
        } else {
            ToastUtils.ToastShow(PublishWineNotesActivity.this, "请选择回味");
            return null;
        }
        list.add(hwMap);
        //回味添加结束

        Map<String, String> dtMap = new HashMap<>();
        // Temperature and decanting time are optional and are sent even when empty.
        dtMap.put("name", binding.tvTitleTemperature.getText().toString());
        dtMap.put("value", binding.etTemperature.getText().toString());
        list.add(dtMap);

        Map<String, String> jyMap = new HashMap<>();
        jyMap.put("name", binding.tvTitleWeakTime.getText().toString());
        jyMap.put("value", binding.etWeakTime.getText().toString());
        list.add(jyMap);


        // The year is checked only after the earlier maps are built, but before the
        // drinking-window checks compare against it.
        if (binding.etWineYear.getText().toString().isEmpty()) {
            ToastUtils.ToastShow(PublishWineNotesActivity.this, "请输入红酒年份");
            return null;
        }
        //适饮期
        if (!(binding.etGoodDrinkEndYear.getText().toString().isEmpty())
                && !(binding.etGoodDrinkStartYear.getText().toString().isEmpty())) {//都有值
            // Only checked when both bounds are filled, e.g. start 2020 and end 2018 is rejected.
            if (Integer.valueOf(binding.etGoodDrinkEndYear.getText().toString()) < Integer.valueOf(binding.etGoodDrinkStartYear.getText().toString())) {//结束小于起始
                ToastUtils.ToastShow(PublishWineNotesActivity.this, "适饮期结束年份不能小于开始年份");
                return null;
            }
        }

        if (!(binding.etGoodDrinkStartYear.getText().toString().isEmpty())) {//有开始无结束或者 有起始有结束
            // Also applies when only the start is filled, e.g. start 2014 with wine year 2015 is
            // rejected.
            if (Integer.valueOf(binding.etGoodDrinkStartYear.getText().toString()) < Integer.valueOf(binding.etWineYear.getText().toString())) { //起始小于年份
                ToastUtils.ToastShow(PublishWineNotesActivity.this, "适饮期开始年份不能小于红酒年份");
                return null;
            }
        }

        // The window is added only when at least one bound is filled; the value is "start-end",
        // e.g. "2018-2025", or "2018-" when only the start is given.
        if (binding.etGoodDrinkStartYear.getText().toString().isEmpty() && binding.etGoodDrinkEndYear.getText().toString().isEmpty()) {

        } else {
            Map<String, String> ggMap = new HashMap<>();
            ggMap.put("name", binding.tvTitleDrinkYear.getText().toString());
            ggMap.put("value", binding.etGoodDrinkStartYear.getText().toString() + "-" + binding.etGoodDrinkEndYear.getText().toString());
            list.add(ggMap);
        }

        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * 取消
     */
    private void toCancel() {
        // The dialog is built once and reused; the positive button closes the screen, the negative
        // one only dismisses, and a touch outside also dismisses it.
        if (cancelDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setPositiveButton("确认取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setNegativeButton("暂不取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelDialog.dismiss();
                }
            });
            builder.setTitle("");
            builder.setMessage("确认放弃当前页面内容并退出？");
            cancelDialog = builder.create();
            cancelDialog.setCanceledOnTouchOutside(true);
        }
        cancelDialog.show();
    }


    /*
    用户选取完成，调用此方法，回传结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 35:
                    //选择红酒后返回
                    if (resultCode == RESULT_OK) {
                        String content = data.getStringExtra("content");
                        if (content != null) {
                            setWineInfo(new Gson().fromJson(content, GoodsBean.class));
                        }
                    }
                    break;
                case 102: //从相册选取图片返回
                    // The progress stays up until the adapter's finished callback set in init.
                    showProgress("正在获取");
                    // Matisse turns the returned intent into the list of local file paths for the
                    // chosen pictures.
                    List<String> mSelected = Matisse.obtainPathResult(data);//得到选取的所有照片文件
                    adapter.addFilePathList(mSelected);
                    adapter.notifyDataSetChanged();
                    break;
                case 101: //拍照完成后返回 更新相应适配器
                    // The camera wrote to outputImageFile, which was created in toSelectPic or
                    // restored in onCreate.
                    String filePath = outputImageFile.getAbsolutePath();
                    showProgress("正在获取");
                    adapter.addFilePath(filePath);
                    adapter.notifyDataSetChanged();
                    break;

            }
        }
    }

}
