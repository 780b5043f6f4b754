/*
 * Shows a grid of pictures built from the "msg" JSON extra and opens a full-screen PagerDialog at
 * the tapped picture. onCreate fills the list once, before the adapter is built, and the dialog is
 * handed that same list. The activity is registered with EventBus from onCreate until onDestroy,
 * and any MessagEvent posted in that span dismisses the most recently opened dialog.
 */
package com.alvirio.winegps.merchant.store.picture;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.merchant.adapter.PictureAdapter;
import com.alvirio.winegps.merchant.bean.VideoPictureData;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.utils.MessagEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.dialog.PagerDialog;

public class StorePictureOtherFrameLayout extends AppCompatActivity{

    PagerDialog pagerDialog;
    private List<PictureData> list=new ArrayList<>();
    private PictureAdapter pictureAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.framelayour_green);
        // Paired with the unregister in onDestroy; between the two, every posted MessagEvent is
        // delivered to dismiss.
        EventBus.getDefault().register(this);//订阅

        String msg = getIntent().getStringExtra("msg");
        // A null or empty extra skips parsing, so the grid is built over an empty list.
        if(msg!=null&&msg.length()>0){
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<VideoPictureData>>(){}.getType();
                ArrayList<VideoPictureData> videoPictureDataList = gson.fromJson(msg,type);


                for (VideoPictureData vpd:
                        videoPictureDataList) {
                    // Only entries whose type equals 4 become grid items. For example, entries
                    // with types 2, 4, 4 yield two pictures, in their original order.
                    if (vpd.getType() == 4){
                        PictureData pictureData = new PictureData(vpd.getPath());
                        list.add(pictureData);
                    }
                }
            }catch (Exception e){
                CrashReport.postCatchedException(e);
            }

        }


        // The screen width in pixels is handed to PictureAdapter together with the list.
        int s = getResources().getDisplayMetrics().widthPixels;

        GridView gridView=findViewById(R.id.frame_store_green_picture);
        pictureAdapter = new PictureAdapter(list, this,s);
        gridView.setAdapter(pictureAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Each tap builds a new dialog from the shared list and the tapped position, then
                // overwrites the field, so dismiss acts on the latest one.
                pagerDialog =new PagerDialog(getParent(),list,position);
                // The window attributes are changed before show, so the dialog opens at full width
                // and height; zeroing the decor view padding removes the inset around its content.
                WindowManager.LayoutParams windowParams = pagerDialog.getWindow().getAttributes();
                windowParams.width= WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height= WindowManager.LayoutParams.MATCH_PARENT;
                pagerDialog.getWindow().setAttributes(windowParams);

                pagerDialog.getWindow().getDecorView().setPadding(0,0,0,0);
                pagerDialog.show();

            }
        });


    }
    /**
     * Runs on the main thread because it dismisses a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)   //在ui线程执行
    public void dismiss(MessagEvent event){
        pagerDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//取消订阅
    }
}
