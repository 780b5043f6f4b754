/*
 * Screen for creating or editing an event: a cover image, title, intro, event type, refund option,
 * price, ticket count, purchase limit, several date-time fields, an optional venue address and a
 * rich-text body. The activity is the View half of a presenter pair. It collects input, checks it
 * in checkInfoCompelted, builds request parameters in getParams, and relays picker and address
 * results back to the presenter for upload. State shared with the presenter lives in logoUrl,
 * activityId and the view tags on the spinner and the address container. onCreate must attach the
 * presenter before the views are wired, because initView reads the presenter's click listener.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.gson.Gson;
import com.alvirio.winegps.Constants;
import com.alvirio.winegps.R;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.ActivityDetailBean;
import com.alvirio.winegps.bean.AddressBean;
import com.alvirio.winegps.contract.PublishActivityContract;
import com.alvirio.winegps.databinding.ActivityPublishActivityBinding;
import com.alvirio.winegps.presenter.PublishActivityPresenter;
import com.alvirio.winegps.utils.CommonUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.SoftKeyboardUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.widget.CustomAlertDialogBuilder;
import com.alvirio.winegps.widget.gallery.GifSizeFilter;
import com.alvirio.winegps.widget.gallery.Glide4Engine;
import com.alvirio.winegps.widget.richedit.RichEditor;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PublishActivityActivity extends BaseActivity implements PublishActivityContract.View, View.OnClickListener {

    /**
     * Created and attached in onCreate before initView runs, and set to null in onDestroy.
     */
    PublishActivityPresenter presenter;
    ActivityPublishActivityBinding binding;
    CustomAlertDialogBuilder backDialogBuilder;

    /**
     * Request code for the cover picker; the rich-text image picker uses the literal 23 and the
     * address screen uses 1040, and onActivityResult tells the three apart by these codes.
     */
    static final int REQUEST_CODE_CHOOSE_LOGO = 24;
    /**
     * Rich-text font size step, kept between 1 and 7 by the size buttons in onClick.
     */
    private int fontSize = 1;
    /**
     * Cover image URL, filled by setDatas, setCoverPic or setLogoUrl; a null or empty value makes
     * checkInfoCompelted ask for a cover.
     */
    String logoUrl;
    /**
     * True while a date picker is open, so repeated taps cannot stack several pickers.
     */
    private boolean isShowTimePick = false;
    private String currentUrl, activityId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching the presenter before initView is required because initView reads
        // presenter.onClickListener; presenter.init runs last, so activityId from the intent is
        // already set when it starts.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_activity);
        presenter = new PublishActivityPresenter();
        presenter.attachView(this);
        binding.setOnClickListener(this);
        initView();
        initData();
        presenter.init(this);
    }

    private void initData() {
        // A null id means a new event; getParams only sends activity_id when this holds a valid
        // value.
        activityId = getIntent().getStringExtra("activity_id");

    }

    private void initView() {
        binding.topBar.topBarBtnBack.setOnClickListener(this);
        binding.topBar.topBarTvTitle.setText("发布活动");
        // Save and publish go straight to the presenter's listener; onClick also forwards these
        // two ids to it, so both routes end in the same handler.
        binding.btnSave.setOnClickListener(presenter.onClickListener);
        binding.btnPublish.setOnClickListener(presenter.onClickListener);
        // Only user type 1 sees the address block, and the same type check decides whether an
        // address is required and sent.
        if (GetUserInfoUtils.getUserInfoBean(this).getUsertype()==1){

            binding.clAddress.setVisibility(View.VISIBLE);
        }else {
            binding.clAddress.setVisibility(View.GONE);
        }
        binding.spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The tag holds the 1-based position as a string, so picking position 2 stores
                // "3".
                binding.spType.setTag(String.valueOf(position + 1));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.richEditor.setEditorFontSize(16);
        binding.richEditor.setEditorFontColor(getResources().getColor(R.color.black));
        binding.richEditor.setEditorBackgroundColor(Color.WHITE);
        binding.richEditor.setPadding(10, 10, 10, 10);
        binding.richEditor.setPlaceholder("编辑内容");

        // The formatting toolbar is visible only while the editor has focus.
        binding.richEditor.setOnFocusChangeListener((v, hasFocus) -> {

            if (hasFocus) {
                binding.llRicheditor.setVisibility(View.VISIBLE);
            } else {
                binding.llRicheditor.setVisibility(View.GONE);
            }
        });


        // Converts the active decoration types to their enum names and swaps each toolbar icon
        // between its normal and highlighted image.
        binding.richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                ArrayList list = new ArrayList();

                for (int i = 0; i < types.size(); i++) {
                    list.add(types.get(i).name());
                }
                if (list.contains("BOLD")) {

                    binding.buttonBold.setImageResource(R.mipmap.bold_);
                } else {
                    binding.buttonBold.setImageResource(R.mipmap.bold);
                }


                if (list.contains("UNDERLINE")) {

                    binding.buttonUnderline.setImageResource(R.mipmap.underline_);
                } else {
                    binding.buttonUnderline.setImageResource(R.mipmap.underline);
                }


                // The ordered and unordered list checks each reset the other list icon when
                // active. Because the unordered check runs second, its branch always decides the
                // final bullet icon.
                if (list.contains("ORDEREDLIST")) {

                    binding.buttonListUl.setImageResource(R.mipmap.list_ul);
                    binding.buttonListOl.setImageResource(R.mipmap.list_ol_);
                } else {
                    binding.buttonListOl.setImageResource(R.mipmap.list_ol);
                }


                if (list.contains("UNORDEREDLIST")) {

                    binding.buttonListOl.setImageResource(R.mipmap.list_ol);
                    binding.buttonListUl.setImageResource(R.mipmap.list_ul_);
                } else {
                    binding.buttonListUl.setImageResource(R.mipmap.list_ul);
                }


                if (list.contains("ITALIC")) {

                    binding.buttonItatic.setImageResource(R.mipmap.icon_itatic_);
                } else {
                    binding.buttonItatic.setImageResource(R.mipmap.icon_itatic);
                }


            }
        });

        // Tapping an image in the editor stores its URL in currentUrl and opens the image picker.
        binding.richEditor.setImageClickListener(new RichEditor.ImageClickListener() {
            @Override
            public void onImageClick(String imgUrl) {
                currentUrl = imgUrl;
                toSelectPic();
            }
        });
    }

    /**
     * Hides the keyboard, then opens a single-image picker whose result comes back to
     * onActivityResult under request code 23 for upload and insertion into the body.
     */
    private void toSelectPic() {
        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .addFilter(new GifSizeFilter(320, 320, 10485760))
                .maxSelectable(1)
                .originalEnable(true)
                .maxOriginalSize(10)
                .imageEngine(new Glide4Engine())
                .forResult(23);
    }

    /**
     * Same picker settings as toSelectPic, but the result uses REQUEST_CODE_CHOOSE_LOGO so it is
     * handled as the cover image.
     */
    private void toSelectLogo() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .addFilter(new GifSizeFilter(320, 320, 10485760))
                .maxSelectable(1)
                .originalEnable(true)
                .maxOriginalSize(10)
                .imageEngine(new Glide4Engine())
                .forResult(REQUEST_CODE_CHOOSE_LOGO);
    }


    @Override
    public void showBackDialog() {
        // Builds the confirm-exit dialog once and reuses it. Cancelling only dismisses it;
        // confirming hides the keyboard and finishes the screen, discarding edits.
        if (backDialogBuilder == null) {
            backDialogBuilder = new CustomAlertDialogBuilder(this);
            backDialogBuilder
                    .setPositiveText("确定退出")
                    .setNegativeText("我再想想")
                    .setContent("确认放弃当前编辑内容，退出编辑页面吗?")
                    .setTitle("提示")
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            backDialogBuilder.getDialog().dismiss();
                        }
                    })
                    .setPositiveListener(v -> {
                        SoftKeyboardUtils.hideSoftKeyboardAppCompatActivity(this);
                        finish();
                    });

        }
        // Guards against calling show on a dialog that is already visible.
        if (!backDialogBuilder.getDialog().isShowing())
            backDialogBuilder.getDialog().show();
    }

    @Override
    public void showLoading() {
        showProgress("正在上传");
    }

    @Override
    public void dismissLoading() {
        dismissProgress();
    }

    @Override
    public <T> void setDatas(T source) {
        // Only an ActivityDetailBean.ActivityBean fills the form; any other type is ignored.
        if (source instanceof ActivityDetailBean.ActivityBean) {
            binding.etTitle.setText(((ActivityDetailBean.ActivityBean) source).getName());
            binding.richEditor.setHtml(((ActivityDetailBean.ActivityBean) source).getContent());
            // Dates arrive as second-based timestamp strings; appending "000" turns them into
            // milliseconds, so "1700000000" becomes "1700000000000". Invalid values and "0" leave
            // the field blank.
            if (CommonUtils.paramValid(((ActivityDetailBean.ActivityBean) source).getStartdate()) && !((ActivityDetailBean.ActivityBean) source).getStartdate().equals("0")) {
                binding.tvStartTime.setText(TimeUtils.TSStr2YMDHM(((ActivityDetailBean.ActivityBean) source).getStartdate() + "000"));
            }
            if (CommonUtils.paramValid(((ActivityDetailBean.ActivityBean) source).getEnddate()) && !((ActivityDetailBean.ActivityBean) source).getEnddate().equals("0")) {
                binding.tvEndTime.setText(TimeUtils.TSStr2YMDHM(((ActivityDetailBean.ActivityBean) source).getEnddate() + "000"));
            }
            logoUrl = ((ActivityDetailBean.ActivityBean) source).getLogo();
            // A non-empty logo swaps the placeholder for the image view, the same visibility
            // change that setCoverPic and the cover picker make.
            if (logoUrl != null && !logoUrl.isEmpty()) {
                binding.llCover.setVisibility(View.GONE);
                binding.ivCover.setVisibility(View.VISIBLE);
                GlideUtils.coverGlideNew(this, logoUrl, binding.ivCover);
            }

            binding.spType.setTag(((ActivityDetailBean.ActivityBean) source).getTypename());

            // Selects the spinner item whose text equals the type name; a name missing from
            // R.array.activity_type leaves the current selection.
            List<String> options = Arrays.asList(getResources().getStringArray(R.array.activity_type));
            if (options.contains(((ActivityDetailBean.ActivityBean) source).getTypename())) {
                int index = options.indexOf(((ActivityDetailBean.ActivityBean) source).getTypename());
                binding.spType.setSelection(index);
            }

            // The refund flag string is used directly as the spinner position. A value that does
            // not parse is ignored and the spinner stays where it was.
            try {
                binding.spRefundable.setSelection(Integer.parseInt(((ActivityDetailBean.ActivityBean) source).getIstui()));
            } catch (Exception e) {

            }

            binding.etIntroduce.setText(((ActivityDetailBean.ActivityBean) source).getJianjie());

            if (CommonUtils.paramValid(((ActivityDetailBean.ActivityBean) source).getBaostoptime()) && !((ActivityDetailBean.ActivityBean) source).getBaostoptime().equals("0")) {
                binding.tvJoinDeadline.setText(TimeUtils.TSStr2YMDHM(((ActivityDetailBean.ActivityBean) source).getBaostoptime() + "000"));
            }

            if (CommonUtils.paramValid(((ActivityDetailBean.ActivityBean) source).getTuistoptime()) && !((ActivityDetailBean.ActivityBean) source).getTuistoptime().equals("0")) {
                binding.tvRefundDeadline.setText(TimeUtils.TSStr2YMDHM(((ActivityDetailBean.ActivityBean) source).getTuistoptime() + "000"));
            }

            setAddressBean(((ActivityDetailBean.ActivityBean) source).getAddress_info());

            binding.etPrice.setText(((ActivityDetailBean.ActivityBean) source).getMoney());
            if (CommonUtils.paramValid(((ActivityDetailBean.ActivityBean) source).getNum())) {
                binding.etTotalNumber.setText(String.valueOf(((ActivityDetailBean.ActivityBean) source).getNum()));

            }
            if (CommonUtils.paramValid(((ActivityDetailBean.ActivityBean) source).getXiangou())) {
                binding.etLimit.setText(String.valueOf(((ActivityDetailBean.ActivityBean) source).getXiangou()));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the rich-text image picker: a progress dialog is shown and the first picked
        // path is handed to the presenter for upload.
        if (requestCode == 23 && resultCode == RESULT_OK) {

            showProgress("正在获取");
            presenter.toUploadImage(Matisse.obtainPathResult(data).get(0));

        } else if (requestCode == REQUEST_CODE_CHOOSE_LOGO && resultCode == RESULT_OK) {
            // The cover view is switched on before the upload starts, and the upload is skipped
            // when the picker returns no paths.
            binding.llCover.setVisibility(View.GONE);
            binding.ivCover.setVisibility(View.VISIBLE);
            if (Matisse.obtainPathResult(data) != null && Matisse.obtainPathResult(data).size() > 0) {
                presenter.upLogo(Matisse.obtainPathResult(data).get(0));
            }
        }
        else if (requestCode == 1040 && resultCode == RESULT_OK) {

            // The address screen returns its selection as JSON under
            // Constants.ADDRESS_BEAN_STRING, deserialized with Gson.
            String addressStr = data.getStringExtra(Constants.ADDRESS_BEAN_STRING);
            AddressBean addressBean = new Gson().fromJson(addressStr, AddressBean.class);
            setAddressBean(addressBean);

        }
    }

    /**
     * A null address is ignored. Otherwise the bean is stored as the tag of clAddress, where
     * checkInfoCompelted and getParams read it, and the summary views are filled.
     */
    private void setAddressBean(AddressBean addressBean) {
        if (addressBean!=null){
            binding.tvSelectAddress.setText("修改地址");
            binding.clAddress.setTag(addressBean);
            GlideUtils.logoGlide(this,addressBean.getImg(),binding.ivAddressCover,180);
            binding.tvAddressName.setText(addressBean.getName());
            binding.tvAddressLocation.setText("地点："+addressBean.getAddress());
            // The phone shown is the logged-in user's, not a field of the address.
            binding.tvPhone.setText("联系电话："+GetUserInfoUtils.getUserInfoBean(this).getPhone());
        }

    }

    @Override
    public String checkInfoCompelted() {
        if (logoUrl == null || TextUtils.isEmpty(logoUrl)) {
            return "请上传封面";
        }
        if (TextUtils.isEmpty(binding.etTitle.getText().toString())) {
            return "请填写主题";
        }
        if (TextUtils.isEmpty(binding.etIntroduce.getText().toString())) {
            return "请填写简介";
        }

        if (TextUtils.isEmpty(binding.etLimit.getText().toString())) {
            return "请填写限购数量";
        }

        if (TextUtils.isEmpty(binding.etPrice.getText().toString())) {
            return "请填写票价";
        }

        if (TextUtils.isEmpty(binding.etTotalNumber.getText().toString())) {
            return "请填写数量";
        }

        if (!CommonUtils.paramValid(binding.tvStartTime.getText().toString())) {
            return "请选择活动开始时间";
        }
        // Start time must not be earlier than now, and it must be strictly before the end time, so
        // equal start and end times are rejected by the next check.
        if (TimeUtils.YMDHM2DateTime(binding.tvStartTime.getText().toString()).before(new Date(System.currentTimeMillis()))) {
            return "开始时间不能小于当前时间";
        }
        if (!CommonUtils.paramValid(binding.tvEndTime.getText().toString())) {
            return "请选择活动结束时间";
        }
        if (!TimeUtils.YMDHM2DateTime(binding.tvStartTime.getText().toString()).before(TimeUtils.YMDHM2DateTime(binding.tvEndTime.getText().toString()))) {
            return "开始时间不能大于结束时间";
        }
        if (!CommonUtils.paramValid(binding.tvJoinDeadline.getText().toString())) {
            return "请选择报名截止时间";
        }
        if (TimeUtils.YMDHM2DateTime(binding.tvJoinDeadline.getText().toString()).before(new Date(System.currentTimeMillis()))) {
            return "报名截止时间不能小于当前时间";
        }
        // An address is required only for user type 1, and only a set tag counts as chosen.
        if (GetUserInfoUtils.getUserInfoBean(this).getUsertype()==1&&binding.clAddress.getTag()==null){
            return "请添加地址";
        }


        // Spinner position 0 counts as no type selected; getParams applies the same rule.
        if (binding.spType.getSelectedItemPosition() == 0) {
            return "请选择活动类型";
        }

        // Position 1 of the refund spinner means refundable; only then is a refund deadline
        // required, and it may not be in the past.
        if (binding.spRefundable.getSelectedItemPosition() == 1 && !(CommonUtils.paramValid(binding.tvRefundDeadline.getText()))) {
            return "请选择退款截止时间";
        }
        if (binding.spRefundable.getSelectedItemPosition() == 1 && TimeUtils.YMDHM2DateTime(binding.tvRefundDeadline.getText().toString()).before(new Date(System.currentTimeMillis()))) {
            return "退票时间不能小于当前时间";
        }

        // Spaces and newlines are removed before the emptiness test, so a body holding only
        // whitespace of those kinds is rejected.
        if (binding.richEditor.getHtml()==null||binding.richEditor.getHtml().replace(" ","").replace("\n","").isEmpty())


        {
            return "请编辑活动内容";
        }

        return null;
    }

    @Override
    public void showTimePickDialog(DateType type, OnSureLisener onSureLisener) {
        // The flag is set before the picker is shown and cleared only in the dismiss listener, so
        // one picker can be open at a time.
        if (!isShowTimePick) {

            isShowTimePick = true;

            DatePickDialog dialog = new DatePickDialog(this);
            //设置上下年分限制
            dialog.setYearLimt(5);
            //设置标题
            dialog.setTitle("选择时间");
            //设置类型
            dialog.setType(type);
            //设置消息体的显示格式，日期格式
            dialog.setMessageFormat("yyyy-MM-dd HH:mm");
            //设置选择回调
            dialog.setOnChangeLisener(null);
            //设置点击确定按钮回调
            dialog.setOnSureLisener(onSureLisener);

            dialog.setOnDismissListener(dialog1 -> isShowTimePick = false);


            dialog.show();

        }
    }


    @Override
    public Map<String, String> getParams(Map<String, String> params) {
        // Starts from the common parameters built by ParamsUtils through baseParams, then adds the
        // form fields.
        Map<String, String> paramsMap = baseParams(params);
        if (CommonUtils.paramValid(activityId)) {
            paramsMap.put("activity_id", activityId);
        }
        paramsMap.put("name", binding.etTitle.getText().toString());
        paramsMap.put("content", binding.richEditor.getHtml());
        paramsMap.put("bgpic", logoUrl);
        if (CommonUtils.paramValid(binding.tvStartTime.getText().toString()))
            paramsMap.put("startdate", binding.tvStartTime.getText().toString());
        if (CommonUtils.paramValid(binding.tvEndTime.getText().toString()))
            paramsMap.put("enddate", binding.tvEndTime.getText().toString());
        // The type id sent is the raw spinner position, so position 3 sends "3"; position 0 sends
        // no type.
        if (binding.spType.getSelectedItemPosition() != 0)
            paramsMap.put("activity_type_id", String.valueOf(binding.spType.getSelectedItemPosition()));
        if (CommonUtils.paramValid(binding.tvJoinDeadline.getText().toString()))
            paramsMap.put("baostoptime", binding.tvJoinDeadline.getText().toString());
        paramsMap.put("jianjie", binding.etIntroduce.getText().toString());
        paramsMap.put("phone", GetUserInfoUtils.getUserInfoBean(this).getPhone());
        if (!binding.etPrice.getText().toString().isEmpty())
            paramsMap.put("money", binding.etPrice.getText().toString());
        if (!binding.etTotalNumber.getText().toString().isEmpty())
            paramsMap.put("num", String.valueOf(Integer.valueOf(binding.etTotalNumber.getText().toString())));
        if (!binding.etLimit.getText().toString().isEmpty())
            paramsMap.put("xiangou", String.valueOf(Integer.valueOf(binding.etLimit.getText().toString())));
        // The refundable spinner's position: 0 not refundable, 1 refundable.
        paramsMap.put("istui", String.valueOf(binding.spRefundable.getSelectedItemPosition()));
        if (CommonUtils.paramValid(binding.tvJoinDeadline.getText().toString())) {
            paramsMap.put("tuistoptime", binding.tvRefundDeadline.getText().toString());
        }
        // The address id is read from the AddressBean stored as the tag by setAddressBean.
        if (GetUserInfoUtils.getUserInfoBean(this).getUsertype()==1&&binding.clAddress.getTag()!=null) {
            paramsMap.put("addr_id",((AddressBean) binding.clAddress.getTag()).getAddress_id());
        }

        return paramsMap;
    }


    @Override
    public void setCoverPic(String logoUrl) {
        binding.ivCover.setVisibility(View.VISIBLE);
        binding.llCover.setVisibility(View.GONE);
        this.logoUrl = logoUrl;
        Glide.with(binding.getRoot()).load(logoUrl).into(binding.ivCover);
    }

    @Override
    public String getLogoUrl() {
        return logoUrl;
    }

    @Override
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Override
    public void toSelectAddressActivity() {
        // The request code 1040 routes the result to the address branch of onActivityResult.
        startActivityForResult(new Intent(this, SelectAddressActivity.class), 1040);
    }

    @Override
    public void insertImage(String url) {
        // Inserts the uploaded image URL into the editor body at the current position.
        binding.richEditor.insertImage(url, "dachshund");

    }

    @Override
    public String getActivityId() {
        return activityId;
    }

    @Override
    public Map<String, String> baseParams(Map<String, String> paramsMap) {
        // Delegates to ParamsUtils; getParams builds on this map.
        return ParamsUtils.getParams(paramsMap);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this view and drops the reference.
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void showMsgToast(String msg) {
        ToastUtils.ToastShow(this, msg);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                binding.llRicheditor.setVisibility(View.GONE);
                showTimePickDialog(DateType.TYPE_YMDHM, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        binding.tvStartTime.setText(TimeUtils.Date2YMDHM(date));
                        // timestamp shifted back by 8 hours
                        binding.tvStartTime.setTag(TimeUtils.Date2TimestampLong(date) - 28800000L);

                    }
                });
                break;
            case R.id.tv_end_time:
                binding.llRicheditor.setVisibility(View.GONE);
                showTimePickDialog(DateType.TYPE_YMDHM, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        binding.tvEndTime.setText(TimeUtils.Date2YMDHM(date));
                        binding.tvEndTime.setTag(TimeUtils.Date2TimestampLong(date) - 28800000L);

                    }
                });
                break;
            case R.id.iv_cover:
            case R.id.ll_cover:
                binding.llRicheditor.setVisibility(View.GONE);
                toSelectLogo();
                break;
            case R.id.tv_select_address:
                toSelectAddressActivity();
                break;
            case R.id.top_bar_btn_back:
                showBackDialog();
                break;
            case R.id.tv_join_deadline:
                binding.llRicheditor.setVisibility(View.GONE);

                showTimePickDialog(DateType.TYPE_YMDHM, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        binding.tvJoinDeadline.setText(TimeUtils.Date2YMDHM(date));
                        binding.tvJoinDeadline.setTag(TimeUtils.Date2TimestampLong(date) - 28800000L);

                    }
                });
                break;
            // The refund deadline only sets its displayed text and stores no tag.
            case R.id.tv_refund_deadline:
                binding.llRicheditor.setVisibility(View.GONE);
                showTimePickDialog(DateType.TYPE_YMDHM, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        binding.tvRefundDeadline.setText(TimeUtils.Date2YMDHM(date));

                    }
                });
                break;
            case R.id.btn_save:
            case R.id.btn_publish:
                presenter.onClickListener.onClick(v);
                break;
            case R.id.button_bold:
                againEdit();
                binding.richEditor.setBold();
                break;
            case R.id.button_itatic:
                againEdit();
                binding.richEditor.setItalic();
                break;
            case R.id.button_underline:
                againEdit();
                binding.richEditor.setUnderline();
                break;
            case R.id.button_image:
                toSelectPic();
                break;
            case R.id.button_list_ol:
                againEdit();
                binding.richEditor.setNumbers();
                break;
            case R.id.button_list_ul:
                againEdit();
                binding.richEditor.setBullets();
                break;
            case R.id.button_reduce_size:
                againEdit();
                // Size steps stay in 1 to 7: at 1 decreasing keeps 1, and at 7 increasing keeps 7.
                if (fontSize > 1)
                    fontSize--;
                binding.richEditor.setFontSize(fontSize);
                break;
            case R.id.button_plus_size:
                againEdit();
                if (fontSize < 7)
                    fontSize++;
                binding.richEditor.setFontSize(fontSize);
                break;
            case R.id.button_align_left:
                againEdit();
                binding.richEditor.setAlignLeft();
                break;
            case R.id.button_align_center:
                againEdit();
                binding.richEditor.setAlignCenter();
                break;
            case R.id.button_align_right:
                againEdit();
                binding.richEditor.setAlignRight();
                break;
            // Undo and redo act without refocusing the editor, unlike the other formatting
            // buttons.
            case R.id.button_rich_undo:
                binding.richEditor.undo();
                break;
            case R.id.button_rich_do:
                binding.richEditor.redo();
                break;
            default:
                break;
        }
    }

    /**
     * Gives the editor focus and opens the soft keyboard, passing etTotalNumber as the view for
     * that call, so a style button works even when the editor was not focused.
     */
    private void againEdit() {
        binding.richEditor.focusEditor();
        SoftKeyboardUtils.openKeybord(binding.etTotalNumber, this);
    }
}
