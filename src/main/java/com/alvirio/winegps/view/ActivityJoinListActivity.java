/*
 * Lists the people signed up for an activity and lets the activity's owner see money totals,
 * confirm the amount and export the list as an .xls file. onCreate reads the Intent extras and
 * decides which state to request, initData fetches the list, and loadData fills the RecyclerView
 * adapter and shows owner-only controls. confirmOrderMoney posts the state held on the confirm
 * button and reloads through initData on success. Export goes through a popup that proposes a
 * timestamped file name, after which downLoadExcel writes the adapter's current rows with jxl into
 * the app's external files directory.
 */
package com.alvirio.winegps.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.nekocode.rxlifecycle.LifecycleEvent;
import cn.nekocode.rxlifecycle.RxLifecycle;

import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.ActivityJoinListAdapter;
import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.bean.ActivityPeopleBean;
import com.alvirio.winegps.bean.BaseHttpResultBean;
import com.alvirio.winegps.common.NormalRecyclerDecoration;
import com.alvirio.winegps.databinding.ActivityJoinListActivityBinding;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;
import com.alvirio.winegps.utils.ParamsUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * 活动报名人员列表，活动创建者可确认金额并导出报名表
 */
public class ActivityJoinListActivity extends BaseActivity implements View.OnClickListener {

    ActivityJoinListActivityBinding binding;
    ActivityJoinListAdapter adapter;
    RetrofitServiceInterface.ActivityJoinListService joinListService;
    /**
     * The Intent "type" extra, default 1: value 1 keeps owner money controls hidden, and value 2
     * shows the bottom bar while the list loads.
     */
    int initType;
    /**
     * Recomputed on every loadData by comparing activityOwnerId with the stored user's ID.
     */
    boolean isMaster=false;
    String activityOwnerId,activityId,activityName;
    PopupWindow downloadPopupWindow;
    /**
     * Sent as "state" in the list request; it stays 4 unless the viewer owns the activity and
     * initType is not 1.
     */
    int state;
    int buttonState;

    /**
     * Both belong to the popup layout and are assigned only when the popup is built, so they are
     * null before the first showDownloadPopupWindow.
     */
    TextView tvFilename;
    Button btDownload;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_list_activity);
         joinListService = ServiceGenerator.createService(RetrofitServiceInterface.ActivityJoinListService.class);
        Intent intent=getIntent();
        activityId=intent.getStringExtra("activity_id");
        activityOwnerId=intent.getStringExtra("activity_owner_id");
        activityName=intent.getStringExtra("name");
        initType=intent.getIntExtra("type",1);
        state=4;
        // The owner test needs a stored user whose ID equals activityOwnerId exactly; for example
        // an owner opening with type 2 and state extra 0 requests state "0", while any other
        // viewer always requests "4" whatever the extra says.
        if(activityOwnerId!=null&& GetUserInfoUtils.getUserInfoBean(this)!=null&&activityOwnerId.equals(GetUserInfoUtils.getUserInfoBean(this).getUserID())&&initType!=1){
            state=intent.getIntExtra("state",4);
        }

        binding.btnStoreBack.setOnClickListener(this);
        initData();
    }

    private void initData() {
        showProgress("正在加载");
        Map<String, String> map = new HashMap<>();
        map = ParamsUtils.getParams(map);

        map.put("activity_id",activityId);
        map.put("state",String.valueOf(state));
        // Set before the request so type 2 shows the bar during loading; loadData may change it
        // again once data arrives.
        if (initType != 2) {
            binding.llBottom.setVisibility(View.GONE);
        }else {
            binding.llBottom.setVisibility(View.VISIBLE);
        }
        joinListService.getActivityPeople(ParamsUtils.Map2RequestBodyMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<ActivityPeopleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ActivityPeopleBean baseHttpResultBean) {
                        dismissProgress();
                        // A non-200 code leaves the list already on screen untouched and only
                        // shows the server message.
                        if (baseHttpResultBean.getCode() == 200) {
                            loadData(baseHttpResultBean);
                        }else {
                            ToastUtils.ToastShow(ActivityJoinListActivity.this,baseHttpResultBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        ToastUtils.RequestFail(ActivityJoinListActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    private void loadData(ActivityPeopleBean baseHttpResultBean) {
        showProgress("正在加载");
        //当前用户是否为活动创建者
        if(activityOwnerId!=null&& GetUserInfoUtils.getUserInfoBean(this)!=null&&activityOwnerId.equals(GetUserInfoUtils.getUserInfoBean(this).getUserID())){
            isMaster=true;
        }else {
            isMaster=false;
        }
        // The adapter is built once with the isMaster value of the first load; later loads only
        // replace its list, so the adapter keeps that first value.
        if (adapter == null) {
            adapter = new ActivityJoinListAdapter(isMaster);
            adapter.setUserType(initType);
            binding.rvList.setLayoutManager(new LinearLayoutManager(this));
            binding.rvList.addItemDecoration(new NormalRecyclerDecoration(getResources().getColor(R.color.black_aa),1));
            binding.rvList.setAdapter(adapter);
            adapter.setOnClickListener(this);
        }
        adapter.setBeanList(baseHttpResultBean.getContent());
        adapter.notifyDataSetChanged();
        // For example apply_num 3 and impose_num 10 display "已报名3人/限10人".
        binding.tvJoinerNumble.setText(String.format("已报名%d人/限%d人",baseHttpResultBean.getApply_num(),baseHttpResultBean.getImpose_num()));
        // Money rows, download button and the confirm bar appear only for the owner when initType
        // is not 1.
        if(isMaster&&initType!=1){
            binding.rlAmount.setVisibility(View.VISIBLE);
            binding.vd.setVisibility(View.VISIBLE);
            // Each of the three amounts hides its own row when the server leaves it null,
            // independently of the others.
            if(baseHttpResultBean.getYs_money()!=null){
                binding.tvAmountTotalTitle.setVisibility(View.VISIBLE);
                binding.tvAmountTotal.setVisibility(View.VISIBLE);
                binding.tvAmountTotal.setText(String.format("￥%s",baseHttpResultBean.getYs_money()));
            }else {
                binding.tvAmountTotalTitle.setVisibility(View.GONE);
                binding.tvAmountTotal.setVisibility(View.GONE);
            }
            if(baseHttpResultBean.getCy_money()!=null){
                binding.tvRejustNumber.setText(String.format("调整金额：%s",baseHttpResultBean.getCy_money()));
                binding.tvRejustNumber.setVisibility(View.VISIBLE);
            }else {
                binding.tvRejustNumber.setVisibility(View.GONE);
            }
            if(baseHttpResultBean.getJs_money()!=null){
                binding.tvActualTotal.setVisibility(View.VISIBLE);
                binding.tvActualTotalTitle.setVisibility(View.VISIBLE);
                binding.tvActualTotal.setText(String.format("￥%s",baseHttpResultBean.getJs_money()));
            }else {
                binding.tvActualTotal.setVisibility(View.GONE);
                binding.tvActualTotalTitle.setVisibility(View.GONE);
            }
            binding.btnDownload.setVisibility(View.VISIBLE);
            // The confirm bar appears only for states 0 and 3; that state is stored as the confirm
            // button's tag and posted back unchanged, so state 3 confirms with "3".
            if(baseHttpResultBean.getState()==0||baseHttpResultBean.getState()==3){
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.btnCancel.setOnClickListener(this);
                binding.btnConfirm.setOnClickListener(this);
                binding.btnConfirm.setTag(baseHttpResultBean.getState());
            }else {
                binding.llBottom.setVisibility(View.GONE);
            }
        }else {
            binding.vd.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
            binding.btnDownload.setVisibility(View.GONE);
        }
        binding.loadingDataStoreSearch.setVisibility(View.GONE);
        binding.rlPb.setVisibility(View.GONE);
        // The listener is set for every viewer, but for non-owners the button was hidden just
        // above, so only owners can reach the export.
        binding.btnDownload.setOnClickListener(this);
        dismissProgress();

    }


    private void showDownloadPopupWindow(){
        // The popup is built lazily and discarded on dismiss, so each show after a dismissal
        // inflates a new one; the window is dimmed to 0.7 alpha while it is up.
        if (downloadPopupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_download_excel, null, false);
            downloadPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            downloadPopupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.7f;
            downloadPopupWindow.setFocusable(true);
            downloadPopupWindow.setTouchable(true);
            downloadPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Any way of dismissing clears the field and restores full window alpha, so
                    // the next show rebuilds the popup cleanly.
                    downloadPopupWindow = null;
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
            getWindow().setAttributes(params);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    closePopupWindow();
                    // Any touch on the popup's root view closes it; returning false leaves the
                    // event unconsumed.
                    return false;
                }
            });
            ImageView iv=view.findViewById(R.id.iv_close);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closePopupWindow();
                }
            });
            tvFilename=view.findViewById(R.id.tv_filename);
            btDownload=view.findViewById(R.id.btn_popup_send_task_cacle);

        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        if(activityName==null){
            activityName="";
        }
        // Built on every show so the timestamp reflects when the popup opened, e.g. an activity
        // named "Tasting" gives "Tasting活动报名表" followed by a 14-digit yyyyMMddHHmmss time and
        // ".xls"; a null name gives an empty prefix.
        String filename=activityName+"活动报名表"+simpleDateFormat.format(new Date(System.currentTimeMillis()))+".xls";
        tvFilename.setText(filename);
        // Replaced on every show so the click writes the file name currently displayed.
        btDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
                downLoadExcel(filename);
            }
        });
        downloadPopupWindow.showAtLocation(binding.clRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void closePopupWindow(){
        if (downloadPopupWindow!=null&&downloadPopupWindow.isShowing()) {
            // dismiss() also runs the dismiss listener, which repeats the same null-and-restore
            // steps.
            downloadPopupWindow.dismiss();
            downloadPopupWindow = null;
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1f;
            getWindow().setAttributes(params);
        }
    }

    private void downLoadExcel(String filename){
        showProgress("正在下载");
        // Export needs mounted external storage with more than 1,000,000 bytes free in the
        // external storage directory; otherwise it only shows a toast.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)&& Environment.getExternalStorageDirectory().getFreeSpace()>1000*1000){
            File file=new File(getExternalFilesDir(null).getPath());
            File fileName=new File(file,filename);
            WritableWorkbook wwb;
            OutputStream os;
            try {
                os=new FileOutputStream(fileName);
                wwb=Workbook.createWorkbook(os);
            }catch (IOException e){
                Toast.makeText(this,"存储文件失败，请检查手机设置后重试",Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                dismissProgress();
                return;
            }
            // One sheet at index 0: row 0 holds the styled headers and rows 1 to n hold one
            // adapter bean each, so two people fill rows 1 and 2.
            WritableSheet ws=wwb.createSheet("报名表",0);
            String[] excelTitle={"姓名","电话","人数"};
            try {
                ws.addCell(new Label(0,0,excelTitle[0],getHeader()));
                ws.addCell(new Label(1,0,excelTitle[1],getHeader()));
                ws.addCell(new Label(2,0,excelTitle[2],getHeader()));
            } catch (WriteException e) {
                Toast.makeText(this, "存储文件失败，请检查手机设置后重试", Toast.LENGTH_SHORT).show();
                dismissProgress();
                e.printStackTrace();
            }
            // Reads the adapter, which loadData creates in the same pass that makes the download
            // button visible.
            for(int i=0;i<adapter.getBeanList().size();i++){
                ActivityPeopleBean.ContentBean contentBean=adapter.getBeanList().get(i);
                try {
                    ws.addCell(new Label(0,i+1,contentBean.getName()));
                    ws.addCell(new Label(1,i+1,contentBean.getPhone()));
                    ws.addCell(new Label(2,i+1,String.valueOf(contentBean.getNum())));

                } catch (WriteException e) {
                    Toast.makeText(this, "存储文件失败，请检查手机设置后重试", Toast.LENGTH_SHORT).show();
                    dismissProgress();
                    e.printStackTrace();
                    return;
                }
            }
            try {
                // The workbook is only written out by write(), and close() follows it.
                wwb.write();
                wwb.close();
                dismissProgress();
            }catch (IOException e){
                Toast.makeText(this, "存储文件失败，请检查手机设置后重试", Toast.LENGTH_SHORT).show();
                dismissProgress();
                e.printStackTrace();
            }catch (WriteException e){
                Toast.makeText(this, "存储文件失败，请检查手机设置后重试", Toast.LENGTH_SHORT).show();
                dismissProgress();
                e.printStackTrace();
            }
        }else {
            Toast.makeText(this, "SD卡不可用,下载失败", Toast.LENGTH_SHORT).show();
            dismissProgress();
        }


    }

    /**
     * Returns a new header format on each call: bold 10-point Times in blue, centred both ways,
     * with a thin black border on all sides and a yellow fill; a setter that throws is logged and
     * the format is returned with the settings applied so far.
     */
    private WritableCellFormat getHeader(){
        WritableFont font=new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD);
        try {
            font.setColour(Colour.BLUE);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        WritableCellFormat ft=new WritableCellFormat(font);
        try {
            ft.setAlignment(Alignment.CENTRE);
            ft.setVerticalAlignment(VerticalAlignment.CENTRE);
            ft.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.BLACK);
            ft.setBackground(Colour.YELLOW);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        return ft;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Nickname views in the adapter rows carry the member's user id as their tag, which
            // the profile screen receives as "user_id".
            case R.id.tv_nickname:
                Intent intent = new Intent();
                intent.setClass(this, PersonPageActivity.class);
                intent.putExtra("user_id", (String) v.getTag());
                startActivity(intent);
                break;
            case R.id.btn_download:
                showDownloadPopupWindow();
                break;
            case R.id.btn_confirm:
                // The tag was stored as the response state in loadData, so it is an int here.
                confirmOrderMoney(((int) v.getTag()));
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_store_back:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Runs without a progress dialog; on code 200 initData reloads the list, which refreshes the
     * totals and hides or shows the confirm bar for the new state.
     */
    private void confirmOrderMoney(int tag){
        Map<String,String> map=new HashMap<>();
        map=ParamsUtils.getParams(map);
        map.put("activity_id",activityId);
        map.put("state",String.valueOf(tag));
        joinListService.confirmState(ParamsUtils.Map2RequestBodyMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bind(this).disposeObservableWhen(LifecycleEvent.DESTROY))
                .subscribe(new Observer<BaseHttpResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseHttpResultBean baseHttpResultBean) {
                        ToastUtils.ToastShow(ActivityJoinListActivity.this,baseHttpResultBean.getMsg());
                        if(baseHttpResultBean.getCode()==200){
                            initData();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.RequestFail(ActivityJoinListActivity.this);
                        CrashReport.postCatchedException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
