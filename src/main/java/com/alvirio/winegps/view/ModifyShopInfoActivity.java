/*
 * Shows a form for a shop's details and submits it, as the view for ModifyShopInfoPresenter: logo,
 * name, category, opening hours, phone, region, address, average spend, services and environment
 * photos. The "type" intent extra sets the title, the button texts and whether the merchant ID
 * field is shown. Types 2 and 4 also ask the presenter to load an existing shop or an interim
 * record, which comes back through setDatas and fills the form. Picked or captured images return
 * through onActivityResult: environment photos go into the grid adapter, while a logo goes to the
 * presenter for upload and its URL comes back via setLogoUrl. The logo URL and the region map are
 * kept as view tags, which checkParamsValid and publishParams later read.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.AddableHeadGridViewAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.ModifyInterimShopInfoBean;
import com.alvirio.winegps.bean.ModifyShopInfoBean;
import com.alvirio.winegps.bean.StoreInfoBean;
import com.alvirio.winegps.contract.ModifyShopInfoContract;
import com.alvirio.winegps.databinding.ActivityModifyShopInfoBinding;
import com.alvirio.winegps.merchant.LocationActivity;
import com.alvirio.winegps.presenter.ModifyShopInfoPresenter;
import com.alvirio.winegps.utils.CommonUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.TakePictureUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺申请入驻修改界面
 */

public class ModifyShopInfoActivity extends BaseActivity implements ModifyShopInfoContract.View, View.OnClickListener {
  ActivityModifyShopInfoBinding binding;
  ModifyShopInfoPresenter presenter;
  /**
   * ENV_G and LOGO_G are the request codes whose results are read as Matisse path lists. ENV_C and
   * LOGO_C are read from the camera output file. All four must stay distinct from each other and
   * from 1041, the location picker's code.
   */
  final int ENV_G = 1;
  final int ENV_C = 2;
  final int LOGO_G = 3;
  final int LOGO_C = 4;
  AddableHeadGridViewAdapter adapter;
  /**
   * Camera targets created in toSelectPic. Only the File paths are saved in onSaveInstanceState,
   * so a camera result that arrives after the activity is recreated can still find its file.
   */
  Uri envImageUri;
  File envOutputImageFile;
  Uri logoImageUri;
  File logoOutputImageFile;
  /**
   * Read from the intent with a default of 1, and switched on by initView, initData,
   * checkParamsValid and publishParams.
   */
  int type;
  /**
   * Defaults to 2 and is raised to 4 by setInterimShopInfoBean when the interim record's state is
   * 1 or 4; the presenter reads it through getState.
   */
  int state = 2;
  /**
   * Set only for type 2, while interim_id is set only for type 4; publishParams sends each one
   * only when it holds a value.
   */
  String shop_id;
  String interim_id;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_shop_info);
    // Restores the camera file paths before any onActivityResult can run, so the ENV_C and LOGO_C
    // cases have a file to read.
    if (savedInstanceState != null && savedInstanceState.getString("env_output_image_file") != null)
      envOutputImageFile = new File(savedInstanceState.getString("env_output_image_file"));
    if (savedInstanceState != null && savedInstanceState.getString("logo_output_image_file") != null)
      logoOutputImageFile = new File(savedInstanceState.getString("logo_output_image_file"));
    presenter = new ModifyShopInfoPresenter();
    presenter.attachView(this);
    binding.setOnClickListener(this);
    // Must be read before initView and initData, because both switch on it.
    type = getIntent().getIntExtra("type",1);
    initView();
    initData();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (envOutputImageFile != null)
      outState.putString("env_output_image_file", envOutputImageFile.getAbsolutePath());
    if (logoOutputImageFile != null)
      outState.putString("logo_output_image_file", logoOutputImageFile.getAbsolutePath());
  }

  private void initView() {

    // The HTML font tag puts a red asterisk before each required field label.
    binding.tvLogoTitle.setText(Html.fromHtml("<font color='#A40000'>*</font>店铺头像:"));
    binding.tvTitleShopName.setText(Html.fromHtml("<font color='#A40000'>*</font>店铺名称:"));
    binding.tvTitleShopType.setText(Html.fromHtml("<font color='#A40000'>*</font>店铺分类:"));
    binding.tvTitleOpenTime.setText(Html.fromHtml("<font color='#A40000'>*</font>营业时间:"));
    binding.tvTitlePhone.setText(Html.fromHtml("<font color='#A40000'>*</font>店铺电话:"));
    binding.tvLocationAddressTitle.setText(Html.fromHtml("<font color='#A40000'>*</font>店铺地址:"));

    // The callback given to the adapter closes the progress dialog.
    adapter = new AddableHeadGridViewAdapter(this, () -> dismissProgress());
    // Caps the grid at 20 photos; getBlankNumber later passes the remaining room as the picker
    // limit.
    adapter.setMaxPic(20);
    adapter.setOnClickListener(v -> toSelectPic(ENV_G,ENV_C));
    binding.gvAddPicture.setAdapter(adapter);
    binding.topBar.topBarBtnBack.setOnClickListener(this);
    // Types 1 and 2 only change the title. Types 3 and 4 also show the merchant ID field, which
    // checkParamsValid then requires. Any other value keeps the layout defaults.
    switch (type){
      case 1:
        binding.topBar.topBarTvTitle.setText("申请入驻");
        break;
      case 2:
        binding.topBar.topBarTvTitle.setText("申请入驻");
        break;
      case 3:
        binding.topBar.topBarTvTitle.setText("新建店铺");
        binding.btnSave.setText("保存");
        binding.btnPublish.setText("审核发布");
        binding.etShopId.setVisibility(View.VISIBLE);
        binding.tvTitleShopId.setVisibility(View.VISIBLE);
        break;
      case 4:
        binding.topBar.topBarTvTitle.setText("编辑店铺信息");
        binding.tvTitleShopId.setVisibility(View.VISIBLE);
        binding.etShopId.setVisibility(View.VISIBLE);
        binding.btnSave.setText("保存");
        binding.btnPublish.setText("审核发布");
        break;
    }
  }

  private void initData(){
    // Types 1 and 3 load nothing and start with an empty form.
    switch (type){
      case 4:
        showProgress("正在加载");
        interim_id = getIntent().getStringExtra("id");
        presenter.initInterimInfo(interim_id);
        break;
      case 2:
        showProgress("正在加载");
        String detail = getIntent().getStringExtra("detail");
        // The "detail" extra holds the shop as JSON. Its id is kept in shop_id so that
        // publishParams sends it back.
        StoreInfoBean.ShopBean shopBean = new Gson().fromJson(detail, StoreInfoBean.ShopBean.class);
        shop_id = shopBean.getShop_id();
        presenter.initShopInfo(shopBean.getShop_id());

        break;
    }
  }

  private void toSelectPic(int picType,int rcodeTake) {

    if (picType == ENV_G) {
      // Each attempt gets a new file in the external cache, named with the current milliseconds
      // plus six random characters, so earlier captures are not overwritten.
      envOutputImageFile = new File(getExternalCacheDir(),String.format("winegps_env_%s%s.jpg" ,String.valueOf(System.currentTimeMillis()),CharacterUtils.getRandomString(6)));
      if (Build.VERSION.SDK_INT >= 24) {
        envImageUri = FileProvider.getUriForFile(this,"com.alvirio.winegps.fileprovider",envOutputImageFile);
      } else {
        envImageUri = Uri.fromFile(envOutputImageFile);
      }
      // The last argument is how many images may be picked: the grid's free slots here, and 1 for
      // the logo.
      TakePictureUtils.takePicture(this, envImageUri,true,picType,rcodeTake,adapter.getBlankNumber());
    } else if(picType == LOGO_G) {
      logoOutputImageFile = new File(getExternalCacheDir(),String.format("winegps_logo_%s%s.jpg" ,String.valueOf(System.currentTimeMillis()),CharacterUtils.getRandomString(6)));
      if (Build.VERSION.SDK_INT >= 24) {
        logoImageUri = FileProvider.getUriForFile(this,"com.alvirio.winegps.fileprovider",logoOutputImageFile);
      } else {
        logoImageUri = Uri.fromFile(logoOutputImageFile);
      }
      TakePictureUtils.takePicture(this, logoImageUri,true,picType,rcodeTake,1);
    }
  }

  @Override
  public <T> void setDatas(T data) {
    // setInterimShopInfoBean passes its argument to setShopInfoBean, so the interim bean is a
    // subtype of the plain bean. It must therefore be tested first, or interim data would take the
    // plain branch.
    if (data instanceof ModifyInterimShopInfoBean) {
      setInterimShopInfoBean((ModifyInterimShopInfoBean) data);
    } else if (data instanceof ModifyShopInfoBean) {
      setShopInfoBean((ModifyShopInfoBean) data);
    }
  }


  private <T> void setInterimShopInfoBean(ModifyInterimShopInfoBean data) {
    setShopInfoBean(data);
    // A user_id of "0" counts as no merchant, and the field is left empty.
    if(CommonUtils.paramValid(data.getUser_id()) && !data.getUser_id().equals("0")){
      binding.etShopId.setText(data.getUser_id());
    }
    if(data.getState() == 1 || data.getState() == 4){
      state = 4;
    }
  }

  private void setShopInfoBean(ModifyShopInfoBean data) {
    // Each field is filled only when its value is valid, so missing values keep the layout
    // defaults. The logo URL is also stored as a tag, which checkParamsValid and publishParams
    // read.
    if (CommonUtils.paramValid(data.getShoplogo())) {
      GlideUtils.logoGlide(this, data.getShoplogo(), binding.ivAddLogo);
      binding.tvLogoTitle.setTag(data.getShoplogo());
    }
    if (CommonUtils.paramValid(data.getShopname())) {
      binding.etShopName.setText(data.getShopname());
    }
    // Category ids start at 1 and spinner positions at 0; for example, id 3 selects position 2,
    // and publishParams adds the 1 back.
    if (CommonUtils.paramValid(data.getShoptype_id()) && data.getShoptype_id() != 0) {
      binding.spType.setSelection(data.getShoptype_id() - 1);
    }
    if (CommonUtils.paramValid(data.getBusinesstime_ids())) {
      binding.etOpenTime.setText(data.getBusinesstime_ids());
    }
    if (CommonUtils.paramValid(data.getTell())) {
      binding.etPhone.setText(data.getTell());
    }
    // The map is built even when some ids or names are null; setPCASData copes with the missing
    // names.
    Map<String,String> mapPCAS = new HashMap<>();
    mapPCAS.put("p_id",data.getProvid());
    mapPCAS.put("p_name",data.getProvince());
    mapPCAS.put("c_id",data.getCityid());
    mapPCAS.put("c_name",data.getCity());
    mapPCAS.put("a_id",data.getAreaid());
    mapPCAS.put("a_name",data.getArea());
    mapPCAS.put("s_id",data.getStreetid());
    mapPCAS.put("s_name",data.getStreet());
    setPCASData(mapPCAS);
    if (CommonUtils.paramValid(data.getAddress())) {
      binding.etLocationDetail.setText(data.getAddress());
    }
    if (CommonUtils.paramValid(data.getAverage())) {
      binding.etPerMoney.setText(data.getAverage());
    }
    if (CommonUtils.paramValid(data.getShopserver_ids())) {
      // Services arrive as a comma list where "1" is Wi-Fi and "2" is parking; for example, "1,2"
      // checks both boxes.
      List<String> serverIds = Arrays.asList(data.getShopserver_ids().split(","));
      if (serverIds.contains("1")) {
        binding.cbWifi.setChecked(true);
      }
      if (serverIds.contains("2")) {
        binding.cbPark.setChecked(true);
      }
    }
    if (CommonUtils.paramValid(data.getPics())) {
      // Photo URLs are comma separated and are added to the grid after any entries already there.
      List<String> pics = Arrays.asList(data.getPics().split(","));
      adapter.addFilePathList(pics);
      adapter.notifyDataSetChanged();
    }
  }

  private void setPCASData(Map<String, String> mapPCAS) {
    // Joins the four names with '>', blanks any "null" text, then collapses repeated separators.
    // Example: A, B, null, null gives "A>B>null>null", then "A>B>>", then "A>B>", and the trailing
    // '>' is trimmed below to give "A>B". If all four names are null, the result reduces to an
    // empty string.
    String PCAS_show = String.format("%s>%s>%s>%s", mapPCAS.get("p_name"), mapPCAS.get("c_name"), mapPCAS.get("a_name"), mapPCAS.get("s_name"))
        .replace("null", "").replace(">>>",">").replace(">>",">");
    if(PCAS_show.endsWith(">")){
      PCAS_show = PCAS_show.substring(0,PCAS_show.length() - 1);
    }
    binding.tvToLocation.setText(PCAS_show);
    // The map is stored as a tag only alongside a valid label, and checkParamsValid needs that tag
    // before it allows submission.
    if (CommonUtils.paramValid(PCAS_show)) {
      binding.tvToLocation.setTag(mapPCAS);
    } else {
      binding.tvToLocation.setText("选择省市区街道>");
    }
  }

  @Override
  public Map<String, String> baseParams(Map<String, String> params) {
    return ParamsUtils.getParams(params);
  }

  @Override
  public void showMsgToast(String msg) {
    ToastUtils.ToastShow(this, msg);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results are ignored, and the form is left unchanged.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // 多图
        case ENV_G:
          showProgress("正在读取");
          adapter.addFilePathList(Matisse.obtainPathResult(data));
          adapter.notifyDataSetChanged();
          dismissProgress();
          break;
        case ENV_C: //拍摄环境图
          // The camera wrote to the file created in toSelectPic. Its path may have come from the
          // saved instance state.
          String c_imgPath = envOutputImageFile.getAbsolutePath();
          showProgress("正在读取");
          adapter.addFilePath(c_imgPath);
          adapter.notifyDataSetChanged();
          dismissProgress();
          break;
        // 1041 matches the request code in toSelectLocationActivity; the extra names are those
        // that the location screen returns.
        case 1041:
          Map<String, String> mapPCAS = new HashMap<>();
          mapPCAS.put("p_id", data.getStringExtra("provid"));
          mapPCAS.put("p_name", data.getStringExtra("provname"));
          mapPCAS.put("c_id", data.getStringExtra("cityId"));
          mapPCAS.put("c_name", data.getStringExtra("cityname"));
          mapPCAS.put("a_id", data.getStringExtra("areaId"));
          mapPCAS.put("a_name", data.getStringExtra("areaName"));
          mapPCAS.put("s_name",data.getStringExtra("streetName"));
          mapPCAS.put("s_id",data.getStringExtra("streetId"));
          setPCASData(mapPCAS);
          break;
        case LOGO_G:
          showProgress("正在读取");
          // Only the first picked path is used, matching the limit of 1 passed for the logo.
          String imgPath = Matisse.obtainPathResult(data).get(0);
          dismissProgress();
          // The presenter uploads the file; the resulting URL arrives through setLogoUrl, which
          // sets the tag that validation checks.
          presenter.pressLogo2Upload(imgPath);
          break;
        case LOGO_C:
          showProgress("正在读取");
          String c_logoPath = logoOutputImageFile.getAbsolutePath();
          dismissProgress();
          presenter.pressLogo2Upload(c_logoPath);
          break;
      }
    }
  }


  public void toSelectLocationActivity() {
    Intent intent = new Intent(this, LocationActivity.class);
    // Passes type 2 to the location screen, and the result comes back under request code 1041.
    intent.putExtra("type", 2);
    startActivityForResult(intent, 1041);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaches before dropping the reference, so the presenter stops calling back into a destroyed
    // view.
    presenter.detachView();
    presenter = null;
  }

  @Override
  public void onClick(View v) {
    // Back, logo and location clicks are handled here. Any other view wired through the binding,
    // such as the save and publish buttons, goes to the presenter's listener when one is set.
    switch (v.getId()) {
      case R.id.top_bar_btn_back:
        finish();
        break;
      case R.id.iv_add_logo:
        toSelectPic(LOGO_G,LOGO_C);
        break;
      case R.id.tv_to_location:
        toSelectLocationActivity();
        break;
      default:
        if(presenter.onClickListener != null){
          presenter.onClickListener.onClick(v);
        }
        break;
    }
  }

  @Override
  public String checkParamsValid() {
    // Checks the fields in a fixed order and returns the message for the first failure, or null
    // when all pass. The logo and region are checked through the tags, not the visible text; the
    // category spinner is not checked.
    if (!CommonUtils.paramValid(binding.tvLogoTitle.getTag())) {
      return "请上传店铺头像";
    } else if (!CommonUtils.paramValid(binding.etShopName.getText().toString())) {
      return "请填写店铺名称";
    } else if (!CommonUtils.paramValid(binding.etOpenTime.getText().toString())) {
      return "请填写营业时间";
    } else if (!CommonUtils.paramValid(binding.etPhone.getText().toString())) {
      return "请填写手机号码";
    } else if (!CommonUtils.paramValid(binding.tvToLocation.getTag())) {
      return "请选择省市区";
    } else if (!CommonUtils.paramValid(binding.etLocationDetail.getText().toString())) {
      return "请填写详细地址";
    } else if ((type == 3 || type == 4)
        && !CommonUtils.paramValid(binding.etShopId.getText().toString())){
      return "请填写商户ID";
    }
    return null;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public List<String> getFilepathList() {
    // Returns an empty list when there is no adapter yet, so callers never receive null.
    if(adapter != null){
      return adapter.getFilePathList();
    }
    return new ArrayList<>();
  }

  /**
   * 因为存在多种提交修改情况，故参数封装时由当前Acitivity完成
   */
  @Override
  public Map<String, String> publishParams(Map<String, String> params) {
    if(CommonUtils.paramValid(shop_id)){
      params.put("shop_id", shop_id);
    }
    if(CommonUtils.paramValid(interim_id)){
      params.put(Constants.INTERIM_ID, interim_id);
    }
    params.put("shopname", binding.etShopName.getText().toString());
    // Converts the 0-based spinner position back to the 1-based category id.
    params.put("shoptype_id", String.valueOf(binding.spType.getSelectedItemPosition() + 1));
    if(CommonUtils.paramValid((String) binding.tvLogoTitle.getTag())){
      params.put("shoplogo", (String) binding.tvLogoTitle.getTag());
    }else{
      params.put("shoplogo","");
    }
    // Turns full-width colons and dashes into ASCII ones; for example, "9：00—22：00" becomes
    // "9:00-22:00".
    params.put("businesstime_ids", binding.etOpenTime.getText().toString().replace("：",":").replace("—","-"));
    params.put("tell", binding.etPhone.getText().toString());
    // Only the region ids are sent. If no region was ever chosen, the tag is null and the four id
    // keys are left out.
    Map<String, String> mapLocation = (Map<String, String>) binding.tvToLocation.getTag();
    if(mapLocation != null){
      params.put("provid",mapLocation.get("p_id"));
      params.put("cityid", mapLocation.get("c_id"));
      params.put("areaid",mapLocation.get("a_id"));
      params.put("streetid",mapLocation.get("s_id"));
    }
    params.put("address", binding.etLocationDetail.getText().toString());
    if (CommonUtils.paramValid(binding.etPerMoney.getText().toString())) {
      params.put("average", binding.etPerMoney.getText().toString());
    }
    // Builds the service list: Wi-Fi alone gives "1," (trimmed to "1"), both give "1,2", parking
    // alone gives "2", and none gives an empty string.
    StringBuffer sbServerIds = new StringBuffer();
    if (binding.cbWifi.isChecked()) {
      sbServerIds.append("1,");
    }
    if (binding.cbPark.isChecked()) {
      sbServerIds.append("2");
    }
    String serverIds = sbServerIds.toString();
    if(serverIds.endsWith(",")){
      serverIds = serverIds.substring(0,serverIds.length() - 1);
    }
    params.put("shopserver_ids", serverIds);
    // The merchant ID is sent as "uid" only for types 3 and 4, the same types that require it in
    // checkParamsValid.
    if((type == 3 || type == 4)
        && CommonUtils.paramValid(binding.etShopId.getText().toString())){
      params.put("uid",binding.etShopId.getText().toString());
    }
    return params;
  }

  @Override
  public void setLogoUrl(String logoUrl) {
    // Storing the URL as the tag is what lets checkParamsValid pass the logo check and
    // publishParams send it as shoplogo.
    binding.tvLogoTitle.setTag(logoUrl);
    GlideUtils.logoGlide(this, logoUrl, binding.ivAddLogo);
  }

  @Override
  public int getState() {
    return state;
  }
}
