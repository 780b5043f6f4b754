/*
 * A pager page that parses the JSON list given through setMsg and shows, in a grid, the entries
 * matching the type given through setType. Tapping a picture opens a full-screen pager dialog at
 * it. Both setters return this so they can be chained when the fragment is created. They must run
 * before the view is built, because filtering happens in onCreateView. EventBus registration
 * follows the view's lifetime, and any MessagEvent closes the most recently opened dialog.
 */
package com.alvirio.winegps.merchant.store.picture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.FramelayourStoreAllBinding;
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

public class StorePictureFragment extends Fragment {
    private PictureAdapter pictureAdapter;
    private List<PictureData> list = new ArrayList<>();
    String msg;

    PagerDialog pagerDialog;

    FramelayourStoreAllBinding binding;
    int type;

    /**
     * Stores the raw JSON, which is parsed again each time the view is built.
     */
    public StorePictureFragment setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * Sets the picture type this page shows; 0 means every type except 2.
     */
    public StorePictureFragment setType(int type) {
        this.type = type;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.framelayour_store_all, container,false);
        // Registered here and unregistered in onDestroyView, so when the pager destroys and later
        // recreates the view, each register has its matching unregister. EventBus throws if the
        // same subscriber registers twice.
        EventBus.getDefault().register(this);
        // 得到图片数据
        list.clear();
        if (msg != null&&msg.length()>0) {
            try {
                Gson gson = new Gson();
                ArrayList<VideoPictureData> obj = gson.fromJson(msg, new TypeToken<ArrayList<VideoPictureData>>() {
                }.getType());
                for (VideoPictureData data : obj) {
                    // Type 0 keeps any item that is not type 2; other page types keep exact
                    // matches only. For items of types 1, 2 and 3, page 0 shows two, page 1 one,
                    // page 3 one and page 4 none.
                    if((type == 0&&data.getType() != 2) || data.getType() == type){
                        PictureData pictureData = new PictureData(data.getPath());
                        list.add(pictureData);
                    }
                }
            } catch (Exception e) {
                // Parse failures are reported and swallowed, leaving whatever was added before the
                // error.
                CrashReport.postCatchedException(e);
            }
        }

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        pictureAdapter = new PictureAdapter(list,getActivity(), screenWidth);
        binding.frameStoreAllPicture.setAdapter(pictureAdapter);
        binding.frameStoreAllPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog uses the hosting activity as its context and pages through the same
                // list the grid shows, starting at the tapped position.
                pagerDialog = new PagerDialog(getActivity(), list, position);
                WindowManager.LayoutParams params =  pagerDialog.getWindow().getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                pagerDialog.getWindow().setAttributes(params);
                pagerDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                pagerDialog.show();
            }
        });


        return binding.getRoot();
    }

    /**
     * Runs on the main thread; closes the dialog the last tap created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismiss(MessagEvent msgEvent) {
        pagerDialog.dismiss();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
