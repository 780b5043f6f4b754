/*
 * Android screen for entering or editing one wine's details and submitting them through
 * ModifyAddWineInfoPresenter. Intent extras seed the form: "msg" holds a GoodsBean as JSON, and
 * "code", "type" and "handle" decide whether that bean fills the fields or only supplies its goods
 * id. The presenter calls back into setDatas, saveImagePath, successAddWine and
 * failToMyWineListActivity, and pulls request maps from toAddParams and getIdParams. Picture paths
 * are kept as view tags: the server's list sits on clPicture, and newly chosen per-slot paths sit
 * on three text views, which getUploadImageList merges. Scores live in the adapter's list of
 * single-entry maps.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.ManageWineScoringAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.GoodsBean;
import com.alvirio.winegps.bean.GoodsScoringsListBean;
import com.alvirio.winegps.contract.ModifyAddWineInfoContract;
import com.alvirio.winegps.databinding.ActivityModifyAddWineInfoBinding;
import com.alvirio.winegps.dialog.ModifyScoringDialogBuilder;
import com.alvirio.winegps.presenter.ModifyAddWineInfoPresenter;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.LocationUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.TakePictureUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;
import com.alvirio.winegps.widget.DialogSelectListDataBuilder;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifyAddWineInfoActivity extends BaseActivity implements ModifyAddWineInfoContract.View, View.OnClickListener {

    /**
     * Data-binding handle set in onCreate; every view in this screen is read and written through
     * it.
     */
    ActivityModifyAddWineInfoBinding binding;
    ModifyAddWineInfoPresenter presenter;
    ManageWineScoringAdapter adapter;
    /**
     * Food-pairing labels; each one becomes a checkbox whose text and tag are the same string, so
     * setDishesClass and getDishesClassStr match and send these labels directly.
     */
    List<String> dishesIdList;
    /**
     * Choices offered by the type dialog; the chosen string is written into tvType and later sent
     * as "goodsclass".
     */
    List<String> wineTypeList;

    /**
     * Created on first use in showTypeListSelect and reused afterwards, so the dialog keeps its
     * own state between openings.
     */
    private DialogSelectListDataBuilder listDataBuilder;

    private CustomAlertDialogBuilder cancelWarnBuilder;
    CustomAlertDialogBuilder deleteScoringDialogBuilder;
    ModifyScoringDialogBuilder modifyScoringDialogBuilder;

    /**
     * Comes from the "type" extra (default 0). Value 0 with code 200 fills the form from "msg", 3
     * returns the saved bean to the caller, 4 just closes, and any other value opens the wine list
     * after a save.
     */
    int type = 0;

    /**
     * Copied from the "handle" extra (default 1) and sent as the "handle" parameter in both
     * toAddParams and getIdParams.
     */
    int handler;
    /**
     * Taken from "msg" only when the form is not filled from it (type other than 0, or code other
     * than 200); otherwise it stays null.
     */
    String goodsId;

    /**
     * Request codes for the three picture slots, 1x for gallery and 2x for camera. The same code
     * is later handed to presenter.uploadImage and matched again in saveImagePath to find the
     * slot.
     */
    final int FOR_CHOOSE_FRONT = 11;
    final int FOR_PHOTO_FRONT = 21;
    final int FOR_CHOOSE_LABEL = 12;
    final int FOR_PHOTO_LABEL = 22;
    final int FOR_CHOOSE_INFO = 13;
    final int FOR_PHOTO_INFO = 23;


    //拍照输出文件
    File outputImageFile;

    //拍照 输出的路径
    Uri imageUri;

    /**
     * The camera target file is restored first, because onActivityResult reads outputImageFile for
     * camera results; if the activity was recreated while the camera was open, a null field would
     * throw there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("outputImageFile") != null) {
            outputImageFile = new File(savedInstanceState.getString("outputImageFile"));
        }

        // The binding and views must exist before initView, and initView runs before
        // presenter.init, so the form and adapter are built by then.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_add_wine_info);
        presenter = new ModifyAddWineInfoPresenter();
        presenter.attachView(this);
        initView();
        presenter.init(this);
    }

    /**
     * Detaching before clearing the reference lets the presenter drop its view pointer when the
     * screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    /**
     * Stores only the absolute path; onCreate rebuilds the File from it under the same
     * "outputImageFile" key.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outputImageFile != null) {
            outState.putString("outputImageFile", outputImageFile.getAbsolutePath());
        }
    }

    /**
     * Builds the static form parts, reads the intent extras, and wires click handling; called once
     * from onCreate.
     */
    private void initView() {
        binding.topBar.topBarTvTitle.setText("编辑红酒信息");

        binding.topBar.topBarBtnBack.setOnClickListener(this);

        dishesIdList = Arrays.asList("红肉", "海鲜", "白肉", "紫菜", "奶酪", "坚果", "水果", "甜品");

        wineTypeList = Arrays.asList("红葡萄酒", "白葡萄酒", "桃红葡萄酒", "甜酒", "起泡酒", "加强酒", "波特酒/雪莉酒", "蒸馏酒", "半甜红", "半甜白", "波特酒", "干红");

        // Each checkbox is inflated with attachToRoot false and then added by hand, so the cast to
        // CheckBox applies to the inflated view itself rather than to the parent.
        for (String id : dishesIdList) {
            CheckBox cb = (CheckBox) LayoutInflater.from(this).inflate(R.layout.item_wine_notes_attr_selector, binding.flFood, false);
            cb.setTag(id);
            cb.setText(id);
            binding.flFood.addView(cb);
        }


        // Code defaults to 200 when the caller sends none, which keeps the fill-from-msg path the
        // default for type 0.
        String msg = getIntent().getStringExtra("msg");
        int code = getIntent().getIntExtra("code", 200);
        type = getIntent().getIntExtra("type", 0);

        // Code 201 only shows a toast saying the label could not be recognised; the form stays
        // editable either way.
        if (code == 201) {
            showMsgToast("未识别标签信息,请填写或返回重新识别");

        }

        // Without "msg" neither the fields nor goodsId are set. With it, type 0 plus code 200
        // fills the form, and every other combination keeps only the goods id.
        if (msg != null) {
            GoodsBean goodsBean = new Gson().fromJson(msg, GoodsBean.class);
            if (type == 0 && code == 200) {
                setData(goodsBean);
            } else {
                goodsId = goodsBean.getGoods_id();
            }
        }

        handler = getIntent().getIntExtra("handle", 1);


        // Adapter rows reuse this activity as their click listener, so row clicks arrive in
        // onClick with the row position in the view tag.
        binding.srv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ManageWineScoringAdapter();
        adapter.setOnClickListener(this);
        binding.srv.setAdapter(adapter);


        binding.tvType.setOnClickListener(this);


        binding.ivFront.setOnClickListener(this);
        binding.ivLabel.setOnClickListener(this);
        binding.ivIntroduce.setOnClickListener(this);

        binding.tvIsFamous.setOnClickListener(this);
        binding.tvAddJudge.setOnClickListener(this);

        binding.tvCancel.setOnClickListener(this);
        // Publish goes to the presenter's listener instead of this activity's onClick, so
        // submitting is not handled in the switch below.
        binding.tvPublish.setOnClickListener(presenter.onClickListener);

    }

    /**
     * Copies each non-null field of a bean that carries scorings into the form; null fields leave
     * whatever text is already there. Temperature has its ℃ sign stripped, so "16℃" becomes "16",
     * because the field holds only the number. Pictures map by index: 0 goes to the front, 1 to
     * the label, 2 to the introduction, and a list longer than three still fills only those three
     * slots.
     */
    private void setData(GoodsScoringsListBean goodsBean) {
        if (goodsBean.getGoodsname() != null) {
            binding.etChineseName.setText(goodsBean.getGoodsname());
        }
        if (goodsBean.getEnname() != null) {
            binding.etEnglishName.setText(goodsBean.getEnname());
        }
        if (goodsBean.getYear() != null) {
            binding.etWineYear.setText(goodsBean.getYear());
        }
        if (goodsBean.getChateauname() != null) {
            binding.etChateau.setText(goodsBean.getChateauname());
        }
        if (goodsBean.getOrigin() != null) {
            binding.etOrigin.setText(goodsBean.getOrigin());
        }
        if (goodsBean.getDegree() != null) {
            binding.etProof.setText(goodsBean.getDegree());
        }
        if (goodsBean.getCapacity() != null) {
            binding.etVolume.setText(goodsBean.getCapacity());
        }
        if (goodsBean.getGoodsclass() != null) {
            binding.tvType.setText(goodsBean.getGoodsclass());
        }
        if (goodsBean.getVarieties() != null) {
            binding.etVariety.setText(goodsBean.getVarieties());
        }
        if (goodsBean.getIsname() != null) {
            binding.tvIsFamous.setText(goodsBean.getIsname());
        }
        if (goodsBean.getPrice() != null) {
            binding.etSell.setText(goodsBean.getPrice());
        }
        if (goodsBean.getStock() != null) {
            binding.etStock.setText(goodsBean.getStock());
        }
        if (goodsBean.getClevel() != null) {
            binding.etDegreed.setText(goodsBean.getClevel());
        }
        if (goodsBean.getTemperature() != null) {
            binding.etTemperature.setText(goodsBean.getTemperature().replace("℃", ""));
        }
        if (goodsBean.getColor() != null) {
            binding.etWineColor.setText(goodsBean.getColor());
        }
        if (goodsBean.getSmell() != null) {
            binding.etSmell.setText(goodsBean.getSmell());
        }
        if (goodsBean.getTaste() != null) {
            binding.etTaste.setText(goodsBean.getTaste());
        }

        // Only this overload loads scorings into the adapter; the GoodsBean overload below leaves
        // the score list untouched.
        if (goodsBean.getScorings() != null) {
            setScoring(goodsBean.getScorings());
        }
        if (goodsBean.getDishesclass_ids() != null) {
            setDishesClass(goodsBean.getDishesclass_ids());
        }

        if (goodsBean.getFilepaths() != null) {
            switch (goodsBean.getFilepaths().size()) {
                case 0:
                    break;
                case 1:
                    GlideUtils.goodGlide(this, goodsBean.getFilepaths().get(0), binding.ivFront);
                    break;
                case 2:
                    GlideUtils.goodGlide(this, goodsBean.getFilepaths().get(1), binding.ivLabel);

                    GlideUtils.goodGlide(this, goodsBean.getFilepaths().get(0), binding.ivFront);
                    break;
                case 3:
                default:
                    GlideUtils.goodGlide(this, goodsBean.getFilepaths().get(2), binding.ivIntroduce);

                    GlideUtils.goodGlide(this, goodsBean.getFilepaths().get(1), binding.ivLabel);

                    GlideUtils.goodGlide(this, goodsBean.getFilepaths().get(0), binding.ivFront);
                    break;
            }
            // The full server path list is kept on clPicture, so getUploadImageList can reuse
            // unchanged pictures on submit.
            binding.clPicture.setTag(goodsBean.getFilepaths());
        }
    }

    /**
     * Same field copying and picture placement as the overload above, for a plain GoodsBean, but
     * without scorings.
     */
    private void setData(GoodsBean goodsBean) {
        if (goodsBean.getGoodsname() != null) {
            binding.etChineseName.setText(goodsBean.getGoodsname());
        }
        if (goodsBean.getEnname() != null) {
            binding.etEnglishName.setText(goodsBean.getEnname());
        }
        if (goodsBean.getYear() != null) {
            binding.etWineYear.setText(goodsBean.getYear());
        }
        if (goodsBean.getChateauname() != null) {
            binding.etChateau.setText(goodsBean.getChateauname());
        }
        if (goodsBean.getOrigin() != null) {
            binding.etOrigin.setText(goodsBean.getOrigin());
        }
        if (goodsBean.getDegree() != null) {
            binding.etProof.setText(goodsBean.getDegree());
        }
        if (goodsBean.getCapacity() != null) {
            binding.etVolume.setText(goodsBean.getCapacity());
        }
        if (goodsBean.getGoodsclass() != null) {
            binding.tvType.setText(goodsBean.getGoodsclass());
        }
        if (goodsBean.getVarieties() != null) {
            binding.etVariety.setText(goodsBean.getVarieties());
        }
        if (goodsBean.getIsname() != null) {
            binding.tvIsFamous.setText(goodsBean.getIsname());
        }
        if (goodsBean.getPrice() != null) {
            binding.etSell.setText(goodsBean.getPrice());
        }
        if (goodsBean.getStock() != null) {
            binding.etStock.setText(goodsBean.getStock());
        }
        if (goodsBean.getClevel() != null) {
            binding.etDegreed.setText(goodsBean.getClevel());
        }
        if (goodsBean.getTemperature() != null) {
            binding.etTemperature.setText(goodsBean.getTemperature().replace("℃", ""));
        }
        if (goodsBean.getColor() != null) {
            binding.etWineColor.setText(goodsBean.getColor());
        }
        if (goodsBean.getSmell() != null) {
            binding.etSmell.setText(goodsBean.getSmell());
        }
        if (goodsBean.getTaste() != null) {
            binding.etTaste.setText(goodsBean.getTaste());
        }

        if (goodsBean.getDishesclass_ids() != null) {
            setDishesClass(goodsBean.getDishesclass_ids());
        }

        if (goodsBean.getFilepaths() != null) {
            switch (goodsBean.getFilepaths().size()) {
                case 0:
                    break;
                case 1:
                    GlideUtils.goodGlide(this, goodsBean.getFilepaths().get(0), binding.ivFront);
                    break;
                case 2:
                    GlideUtils.goodGlide(this, goodsBean.getFilepaths().get(1), binding.ivLabel);

                    GlideUtils.goodGlide(this, goodsBean.getFilepaths().get(0), binding.ivFront);
                    break;
                case 3:
                default:
                    GlideUtils.goodGlide(this, goodsBean.getFilepaths().get(2), binding.ivIntroduce);

                    GlideUtils.goodGlide(this, goodsBean.getFilepaths().get(1), binding.ivLabel);

                    GlideUtils.goodGlide(this, goodsBean.getFilepaths().get(0), binding.ivFront);
                    break;
            }
            binding.clPicture.setTag(goodsBean.getFilepaths());
        }


    }


    /**
     * Splits a comma-separated string and checks every box whose tag equals a part. For example,
     * "海鲜,奶酪" checks two boxes. Unknown parts and an empty input match nothing, and boxes that are
     * already checked are never unchecked.
     */
    private void setDishesClass(String dishesIds) {
        String[] ids = dishesIds.split(",");
        for (String id : ids) {
            //设置选中的
            for (int j = 0; j < binding.flFood.getChildCount(); j++) {
                View v = binding.flFood.getChildAt(j);
                if (v instanceof CheckBox) {
                    if (TextUtils.equals((String) binding.flFood.getChildAt(j).getTag(), id)) {
                        ((CheckBox) binding.flFood.getChildAt(j)).setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * Returns the tags of checked boxes in layout order, which follows the order of dishesIdList.
     */
    private List<String> getDishesClass() {
        List<String> list = new ArrayList<>();
        for (int j = 0; j < binding.flFood.getChildCount(); j++) {
            View v = binding.flFood.getChildAt(j);
            if (v instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) binding.flFood.getChildAt(j);
                if (checkBox.isChecked()) {
                    list.add((String) binding.flFood.getChildAt(j).getTag());
                }
            }
        }
        return list;
    }

    /**
     * Joins checked tags with commas and trims the trailing comma. Two checked boxes give "红肉,海鲜";
     * none gives "".
     */
    private String getDishesClassStr() {
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < binding.flFood.getChildCount(); j++) {
            View v = binding.flFood.getChildAt(j);
            if (v instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) binding.flFood.getChildAt(j);
                if (checkBox.isChecked()) {
                    sb.append(binding.flFood.getChildAt(j).getTag());
                    sb.append(",");
                }
            }
        }

        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }


    /**
     * Replaces the adapter's rows with the given maps and redraws the whole list.
     */
    private void setScoring(List<Map<String, String>> scoring) {
        adapter.setDataListAndSetName(scoring);
        adapter.notifyDataSetChanged();
    }

    /**
     * Entry point for the presenter's loaded data; the runtime class picks the setData overload,
     * and any other type is ignored.
     */
    @Override
    public <T> void setDatas(T data) {
        if (data instanceof GoodsBean) {
            setData((GoodsBean) data);
        } else if (data instanceof GoodsScoringsListBean) {
            setData((GoodsScoringsListBean) data);
        }
    }

    /**
     * Adds "user_id" to the caller's map and returns what ParamsUtils.getParams builds from it;
     * callers must use the returned map.
     */
    @Override
    public Map<String, String> baseParams(Map<String, String> map) {
        map.put("user_id", GetUserInfoUtils.getUserID(this));
        return ParamsUtils.getParams(map);
    }

    /**
     * Builds the publish request, or returns null after a toast at the first missing or invalid
     * required field. Required fields are checked in screen order: Chinese name, year, chateau,
     * origin, alcohol, type, variety, famous-estate flag, then all three pictures. Optional fields
     * are sent only when non-empty, while pairings and scorings are always sent, possibly as "".
     */
    @Override
    public Map<String, String> toAddParams() {
        Map<String, String> map = baseParams(new HashMap<>());
        map.put("handle",String.valueOf(handler));
        // Coordinates are added only when LocationUtils has a value, so the request may lack them
        // entirely.
        if (LocationUtils.getLatitude() != null) {
            map.put("latitude", String.valueOf(LocationUtils.getLatitude()));
        }
        if (LocationUtils.getLongitude() != null) {
            map.put("longitude", String.valueOf(LocationUtils.getLongitude()));
        }

        if (binding.etChineseName.getText().toString().isEmpty()) {
            showMsgToast("请填写中文名");
            return null;
        }
        map.put("goodsname", binding.etChineseName.getText().toString());
        map.put("enname", binding.etEnglishName.getText().toString());

        if (binding.etWineYear.getText().toString().isEmpty()) {
            showMsgToast("请填写年份");
            return null;
        }
        // The year must fall from 1900 to the device's current year, both ends included; 1899 or
        // next year's number stops submission.
        if (Integer.valueOf(binding.etWineYear.getText().toString()) < 1900 || Integer.valueOf(binding.etWineYear.getText().toString()) > Calendar.getInstance().get(Calendar.YEAR)) {
            ToastUtils.ToastShow(this, "请上传生产年份在1900年之后今年之前的红酒");
            return null;
        }

        map.put("year", binding.etWineYear.getText().toString());

        if (binding.etChateau.getText().toString().isEmpty()) {
            showMsgToast("请填写酒庄");
            return null;
        }
        map.put("chateauname", binding.etChateau.getText().toString());

        if (binding.etOrigin.getText().toString().isEmpty()) {
            showMsgToast("请填写产地");
            return null;
        }
        map.put("origin", binding.etOrigin.getText().toString());

        if (binding.etProof.getText().toString().isEmpty()) {
            showMsgToast("请填写酒精度");
            return null;
        }
        map.put("degree", binding.etProof.getText().toString());

        if (binding.tvType.getText().toString().isEmpty()) {
            showMsgToast("请选择类型");
            return null;
        }
        map.put("goodsclass", binding.tvType.getText().toString());

        if (binding.etVariety.getText().toString().isEmpty()) {
            showMsgToast("请填写葡萄品种");
            return null;
        }
        map.put("varieties", binding.etVariety.getText().toString());

        if (binding.tvIsFamous.getText().toString().isEmpty()) {
            showMsgToast("请选择是否名庄酒");
            return null;
        }
        map.put("isname", binding.tvIsFamous.getText().toString());

        // Always at least three entries, with "" marking a slot that has no picture, so indexes 0
        // to 2 are safe here.
        List<String> images = getUploadImageList();

        if (images.get(0).isEmpty()) {
            showMsgToast("请添加红酒正面图片");
            return null;
        }

        if (images.get(1).isEmpty()) {
            showMsgToast("请添加酒标图片");
            return null;
        }

        if (images.get(2).isEmpty()) {
            showMsgToast("请添加红酒简介图片");
            return null;
        }

        // Joins every entry, not just the first three, with commas, e.g. "f.jpg,l.jpg,i.jpg".
        StringBuilder sb = new StringBuilder();
        for (String path : images) {
            sb.append(path);
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }

        map.put("pics", sb.toString());

        if (!binding.etSell.getText().toString().isEmpty()) {
            map.put("price", binding.etSell.getText().toString());
        }

        if (!binding.etStock.getText().toString().isEmpty()) {
            map.put("stock", binding.etStock.getText().toString());
        }

        if (!binding.etDegreed.getText().toString().isEmpty()) {
            map.put("clevel", binding.etDegreed.getText().toString());
        }

        if (!binding.etVolume.getText().toString().isEmpty()) {
            map.put("capacity", binding.etVolume.getText().toString());
        }

        if (!binding.etTemperature.getText().toString().isEmpty()) {
            map.put("temperature", binding.etTemperature.getText().toString());
        }

        if (!binding.etWineColor.getText().toString().isEmpty()) {
            map.put("color", binding.etWineColor.getText().toString());
        }

        if (!binding.etSmell.getText().toString().isEmpty()) {
            map.put("smell", binding.etSmell.getText().toString());
        }

        if (!binding.etTaste.getText().toString().isEmpty()) {
            map.put("taste", binding.etTaste.getText().toString());
        }

        map.put("dishesclass_ids", getDishesClassStr());

        map.put("scorings", getScoringParams());

        return map;
    }

    /**
     * Serialises each score map as "{key:value}" using its first key only, trimmed, and joins them
     * with commas. Two rows give "{A:95},{B:92}" and an empty list gives "". Keys and values are
     * not quoted, and each map must hold at least one entry.
     */
    private String getScoringParams() {
        StringBuilder sb = new StringBuilder();
        Gson gson = new Gson();
        for (Map<String, String> ss : adapter.getDataList()) {
            sb.append("{");

            sb.append(ss.keySet().toArray()[0].toString().trim());
            sb.append(":");
            sb.append(ss.get(ss.keySet().toArray()[0]).trim());


            sb.append("}");
            sb.append(",");
        }

        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }


    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }

    /**
     * Shared by the top bar, the form views and the adapter's rows. For iv_delete and tv_score the
     * view tag carries the row's position in the adapter list.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //删除评分
            case R.id.iv_delete:
                showDeleteScoreDialog((Integer) view.getTag());
                break;

            //正面图
            case R.id.iv_front:

                // A millisecond timestamp makes each capture file name new, and the prefix tells
                // the three slots apart in the cache folder.
                toSelectPic(String.format("wif_%s.jpg", System.currentTimeMillis()), FOR_CHOOSE_FRONT, FOR_PHOTO_FRONT);

                break;

            case R.id.iv_introduce:
                toSelectPic(String.format("wii_%s.jpg", System.currentTimeMillis()), FOR_CHOOSE_INFO, FOR_PHOTO_INFO);
                break;

            case R.id.iv_label:
                toSelectPic(String.format("wil_%s.jpg", System.currentTimeMillis()), FOR_CHOOSE_LABEL, FOR_PHOTO_LABEL);
                break;

            case R.id.top_bar_btn_back:
            case R.id.tv_cancel:
                askToFinish();
                break;

            case R.id.tv_add_judge:
                showModifyScoreDialog("添加评分", null);
                break;

            // Toggles between the two values: "是" becomes "否", and any other text, including
            // empty, becomes "是".
            case R.id.tv_is_famous:
                //只判断是和否 点击切换
                if (binding.tvIsFamous.getText().toString().equals("是")) {
                    binding.tvIsFamous.setText("否");
                    return;
                }

                binding.tvIsFamous.setText("是");
                break;

            case R.id.tv_score:
                showModifyScoreDialog("修改评分", (int) view.getTag());
                break;

            case R.id.tv_type:
                //显示选择对话框
                showTypeListSelect();
                break;

            default:
                break;


        }
    }


    /**
     * Builds the confirm dialog once and reuses it. Confirming dismisses the dialog and closes the
     * screen without saving; cancelling only dismisses it.
     */
    private void askToFinish() {
        if (cancelWarnBuilder == null) {
            cancelWarnBuilder = new CustomAlertDialogBuilder(this)
                    .setTitle("提示")
                    .setContent("确认取消编辑，取消后不再保存信息？")
                    .setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cancelWarnBuilder.dismiss();
                            finish();
                        }
                    })
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cancelWarnBuilder.dismiss();
                        }
                    });
        }
        cancelWarnBuilder.show();
    }


    /**
     * Back also goes through the confirm dialog instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        askToFinish();

    }

    /**
     * Built once, so the list and its listener are fixed at first use. Confirming copies the
     * selected entry into tvType.
     */
    private void showTypeListSelect() {
        if (listDataBuilder == null) {
            listDataBuilder = new DialogSelectListDataBuilder(this)
                    .setTitle("选择葡萄酒类型")
                    .setListData(wineTypeList)
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.tvType.setText(listDataBuilder.getSelectedData());
                            listDataBuilder.dismiss();
                        }
                    });
        }
        listDataBuilder.show();
    }


    //拍照或选择图片 三张图通用
    private void toSelectPic(String name, int chooseType, int photoType) {

        outputImageFile = new File(getExternalCacheDir(), name);

        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this, "com.alvirio.winegps.fileprovider", outputImageFile);
        } else {
            imageUri = Uri.fromFile(outputImageFile);
        }

        //选择图片
        TakePictureUtils.takePicture(this, imageUri, true, chooseType, photoType, 1);
    }


    /**
     * Receives a picture path together with its slot's request code. Gallery and camera codes for
     * the same slot act alike: the path is shown in the image view and stored as the slot's
     * text-view tag, which getUploadImageList prefers over the server path.
     */
    @Override
    public void saveImagePath(String path, int type) {
        switch (type) {
            case FOR_CHOOSE_FRONT:
                //正面图片

                GlideUtils.goodGlide(this, path, binding.ivFront);
                binding.tvWinePic.setTag(path);
                break;

            case FOR_CHOOSE_LABEL:
                //酒标图

                GlideUtils.goodGlide(this, path, binding.ivLabel);
                binding.tvWineLabelPic.setTag(path);
                break;

            case FOR_CHOOSE_INFO:
                //红酒简介

                GlideUtils.goodGlide(this, path, binding.ivIntroduce);
                binding.tvWineInfoPic.setTag(path);
                break;

            case FOR_PHOTO_FRONT:
                //正面图片

                GlideUtils.goodGlide(this, path, binding.ivFront);
                binding.tvWinePic.setTag(path);
                break;

            case FOR_PHOTO_LABEL:
                //酒标图

                GlideUtils.goodGlide(this, path, binding.ivLabel);
                binding.tvWineLabelPic.setTag(path);
                break;

            case FOR_PHOTO_INFO:
                //红酒简介

                GlideUtils.goodGlide(this, path, binding.ivIntroduce);
                binding.tvWineInfoPic.setTag(path);
                break;

            default:
                break;
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick or shot changes nothing. Gallery results take
     * the first path Matisse reports, while camera results use the file prepared in toSelectPic.
     * Both are passed to presenter.uploadImage with the original request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FOR_CHOOSE_FRONT:
                case FOR_CHOOSE_LABEL:
                case FOR_CHOOSE_INFO:
                    //相册选择的图片

                    List<String> mSelected = Matisse.obtainPathResult(data);
                    if (mSelected != null && mSelected.size() != 0) {
                        String path = mSelected.get(0);
                        presenter.uploadImage(path,requestCode);
                    } else {
                        //有数据缺失
                        ToastUtils.ToastShow(this,"获取图片失败");
                    }

                    break;

                case FOR_PHOTO_FRONT:
                case FOR_PHOTO_LABEL:
                case FOR_PHOTO_INFO:
                    //拍照的图片

                    String path = outputImageFile.getAbsolutePath();
                    presenter.uploadImage(path,requestCode);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Lets the presenter read the launch mode set from the "type" extra.
     */
    @Override
    public int getType() {
        return type;
    }

    /**
     * Request for fetching one wine: user_id plus "handle" and "goods_id". goodsId is null when
     * the form was filled straight from "msg".
     */
    @Override
    public Map<String, String> getIdParams() {
        Map<String, String> map = baseParams(new HashMap<>());

        map.put("handle", String.valueOf(handler));
        map.put("goods_id", goodsId);
        return map;
    }

    /**
     * Reacts to a successful save according to type: 3 returns the bean to the caller, 4 only
     * closes, and any other value opens the wine list after a 500 ms delay.
     */
    @Override
    public void successAddWine(GoodsBean bean) {
        if (type == 3) {
            returnData(bean);
        } else if(type == 4){
            finish();
        }else {
            //跳转页面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(ModifyAddWineInfoActivity.this, ManageMyWineListActivity.class);
                    // CLEAR_TOP makes an existing list screen in the task come forward with the
                    // screens above it removed, instead of stacking a second copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The static refresh flag is set before the list screen starts, so it is
                    // already true when that screen runs.
                    StartActivityUtils.SHOULD_REFRESH_WINE_LIST = true;


                    startActivity(intent);

                    finish();
                }
            }, 500);
        }
    }

    /**
     * Sends the saved bean back as JSON under "content" with RESULT_OK, then closes.
     */
    private void returnData(GoodsBean bean) {
        Intent intent = new Intent();
        intent.putExtra("content", new Gson().toJson(bean));
        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Shows an error toast and closes the screen 500 ms later.
     */
    @Override
    public void failToMyWineListActivity() {
        //获取红酒失败则直接退出当前页面
        showMsgToast("获取红酒错误");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    /**
     * One dialog instance serves both adding and editing; its title and fields are reset on every
     * call. A null tag opens it blank for adding; otherwise the tag indexes the adapter list, and
     * that map's first key and its value fill the organisation and score fields.
     */
    public void showModifyScoreDialog(String title, Integer tag) {
        if (modifyScoringDialogBuilder == null) {
            modifyScoringDialogBuilder = new ModifyScoringDialogBuilder(this);

            modifyScoringDialogBuilder.setNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    modifyScoringDialogBuilder.dismiss();
                }
            });
        }

        modifyScoringDialogBuilder.setTitle(title);
        if (tag != null) {
            Map<String, String> mm = adapter.getDataList().get(tag);

            modifyScoringDialogBuilder.setOrgnazitionName((String) mm.keySet().toArray()[0]);
            modifyScoringDialogBuilder.setScoring(mm.get(mm.keySet().toArray()[0]));

        } else {
            //清空界面内容 等待添加
            modifyScoringDialogBuilder.setOrgnazitionName("");
            modifyScoringDialogBuilder.setScoring("");
        }

        // The positive listener is replaced on each call, so it captures the current tag and
        // applies the change to the right row.
        modifyScoringDialogBuilder.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeScoringList(tag, modifyScoringDialogBuilder.getParamMap());

            }
        });
        modifyScoringDialogBuilder.show();
    }

    /**
     * Starts from the server path list on clPicture, pads it with "" up to three entries, then
     * replaces slots 0, 1 and 2 with any newly uploaded paths. For example, server paths [f, l]
     * plus a new introduction picture p give [f, l, p]. A server list longer than three keeps its
     * extra entries.
     */
    public List<String> getUploadImageList() {

        List<String> images = new ArrayList<>();

        if (binding.clPicture.getTag() != null && binding.clPicture.getTag() instanceof List) {
            images.addAll((List) binding.clPicture.getTag());
        }

        while (images.size() < 3) {
            images.add("");
        }

        if (binding.tvWinePic.getTag() != null && binding.tvWinePic.getTag() instanceof String) {
            String chosePath = (String) binding.tvWinePic.getTag();
            images.remove(0);
            images.add(0, chosePath);
        }

        if (binding.tvWineLabelPic.getTag() != null && binding.tvWineLabelPic.getTag() instanceof String) {
            String chosePath = (String) binding.tvWineLabelPic.getTag();
            images.remove(1);
            images.add(1, chosePath);
        }

        if (binding.tvWineInfoPic.getTag() != null && binding.tvWineInfoPic.getTag() instanceof String) {
            String chosePath = (String) binding.tvWineInfoPic.getTag();
            images.remove(2);
            images.add(2, chosePath);
        }

        return images;
    }

    /**
     * A null or out-of-range tag adds a row, but a name that adapter.isNewName rejects stops with
     * a toast and leaves the dialog open. Otherwise the existing map is cleared and refilled in
     * place, so the adapter's list keeps the same object. The dialog closes only after a
     * successful change.
     */
    private void changeScoringList(Integer tag, Map<String, String> map) {
        //tag == null 代表添加评分 否则是修改评分
        if (tag == null || tag >= adapter.getDataList().size()) {
            if (!adapter.isNewName(map)) {
                ToastUtils.ToastShow(this, "已经填写过该机构评分");
                return;
            }

            adapter.addItem(map);
            adapter.notifyDataSetChanged();
        } else {
            //修改评分   修改map内容
            Map<String, String> mm = adapter.getDataList().get(tag);
            mm.clear();
            mm.putAll(map);
            adapter.notifyDataSetChanged();
        }

        if (modifyScoringDialogBuilder != null) {
            modifyScoringDialogBuilder.dismiss();
        }
    }

    /**
     * The dialog is built once, but its confirm listener is set again on every call so it deletes
     * the position that was tapped this time.
     */
    private void showDeleteScoreDialog(int dposition) {
        if (deleteScoringDialogBuilder == null) {
            deleteScoringDialogBuilder = new CustomAlertDialogBuilder(this)
                    .setTitle("提示")
                    .setContent("确认删除该评分？")
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteScoringDialogBuilder.dismiss();
                        }
                    });
        }
        deleteScoringDialogBuilder.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDataList(dposition);
            }
        });
        deleteScoringDialogBuilder.show();
    }

    /**
     * The bounds check skips a position that no longer exists; the dialog is dismissed whether or
     * not a row was removed.
     */
    private void deleteDataList(int dposition) {
        if (dposition < adapter.getDataList().size()) {
            adapter.getDataList().remove(dposition);
            adapter.notifyDataSetChanged();
        }
        if(deleteScoringDialogBuilder != null){
            deleteScoringDialogBuilder.dismiss();
        }
    }

    /**
     * Returns null when the form was filled straight from "msg".
     */
    @Override
    public String getGoodsId() {
        return goodsId;
    }

    /**
     * Returns the "handle" extra read in initView, default 1.
     */
    @Override
    public int getHanlder() {
        return handler;
    }
}
