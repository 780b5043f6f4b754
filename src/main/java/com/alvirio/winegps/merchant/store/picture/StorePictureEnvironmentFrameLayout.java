/*
 * Shows only the type 1 pictures from the "msg" JSON extra in a grid, and opens a full-screen
 * pager dialog at the tapped picture. The activity stays registered with EventBus from onCreate
 * until onDestroy. In that window, any posted MessagEvent closes the most recently opened dialog.
 * A single list, filled once, feeds both the adapter and each dialog.
 */
package com.alvirio.winegps.merchant.store.picture;

import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.dialog.PagerDialog;

public class StorePictureEnvironmentFrameLayout extends AppCompatActivity {

    private PictureAdapter pictureAdapter;
    private List<PictureData> list = new ArrayList<>();
    PagerDialog pagerDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.framelayour_store_environment);
        // Paired with the unregister in onDestroy; EventBus rejects registering the same instance
        // twice.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        String msg = intent.getStringExtra("msg");
        // 得到图片数据
        if (msg != null&&msg.length()>0) {
            try {
                Gson gson = new Gson();
                ArrayList<VideoPictureData> obj = gson.fromJson(msg, new TypeToken<ArrayList<VideoPictureData>>() {
                }.getType());
                for (VideoPictureData data : obj) {
                    // Exact match on type 1: for items of types 1, 2 and 1, the grid gets two
                    // pictures and the type 2 item is dropped.
                    if (data.getType() == 1){
                        PictureData pictureData = new PictureData(data.getPath());
                        list.add(pictureData);
                    }
                }
            } catch (Exception e) {
                // A parse error is sent to the crash service and not rethrown. The grid then shows
                // whatever the list already holds, possibly nothing.
                CrashReport.postCatchedException(e);
            }
        }
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        GridView gridView = findViewById(R.id.frame_store_environment_picture);
        pictureAdapter = new PictureAdapter(list,this, screenWidth);
        gridView.setAdapter(pictureAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog uses the parent activity as its context, opens at the tapped index
                // and pages through the same list as the grid.
                pagerDialog = new PagerDialog(getParent(), list, position);
                // Full-window size with zero decor padding, so the pager covers the whole screen.
                WindowManager.LayoutParams params =  pagerDialog.getWindow().getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                pagerDialog.getWindow().setAttributes(params);
                pagerDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                pagerDialog.show();
            }
        });
    }
    /**
     * Delivered on the main thread; closes the dialog stored by the last tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismiss(MessagEvent msgEvent) {
        pagerDialog.dismiss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
