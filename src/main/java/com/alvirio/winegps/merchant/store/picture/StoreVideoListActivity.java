/*
 * Lists the videos carried in the "msg" JSON extra and plays one on tap. Entries whose type equals
 * 2 are kept as PictureData paths and shown by VideoAdapter, which is also given the screen width.
 * A tap starts VideoActivity with the chosen item's path under the "path" extra.
 */
package com.alvirio.winegps.merchant.store.picture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvirio.winegps.R;
import com.alvirio.winegps.merchant.adapter.VideoAdapter;
import com.alvirio.winegps.merchant.bean.VideoPictureData;
import com.alvirio.winegps.merchant.store.VideoActivity;
import com.alvirio.winegps.merchant.store.bean.PictureData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StoreVideoListActivity extends AppCompatActivity{

    private List<PictureData> list=new ArrayList<>();
    private VideoAdapter videoAdapter;
    /**
     * Raw JSON text of the "msg" extra, read once in onCreate.
     */
    private String msgPictureVideo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_video);
        msgPictureVideo= getIntent().getStringExtra("msg");
        // A null or empty extra leaves the list empty, so the grid shows nothing.
        if(msgPictureVideo!=null&&msgPictureVideo.length()>0){
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<VideoPictureData>>(){}.getType();
                ArrayList<VideoPictureData> videoPictureDataList = gson.fromJson(msgPictureVideo,type);

                for (VideoPictureData vpd:
                        videoPictureDataList) {
                    // Only type 2 entries are kept. For example, types 4, 2, 2 give a two-item
                    // grid in their original order.
                    if (vpd.getType() == 2){
                        PictureData pictureData = new PictureData(vpd.getPath());
                        list.add(pictureData);
                    }
                }
            }catch (Exception e){
                CrashReport.postCatchedException(e);
            }
        }



        GridView gridView=findViewById(R.id.frame_store_video);
        int s = getResources().getDisplayMetrics().widthPixels;
         videoAdapter = new VideoAdapter(list, this,s);
        gridView.setAdapter(videoAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(StoreVideoListActivity.this, VideoActivity.class);
                // The position indexes the list directly, because the adapter was built from this
                // same list and nothing changes it after onCreate.
                intent.putExtra("path",list.get(position).getPath());
                startActivity(intent);

            }
        });


    }
}
