/*
 * Plays one video full screen, with the title bar and status bar hidden, from the "url" intent
 * extra. The layout's player is paused and resumed with the activity and stopped and suspended in
 * onDestroy; the back button closes the screen.
 */
package com.alvirio.winegps.view;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.ActivitySingleVideoBinding;

public class SingleVideoActivity extends AppCompatActivity implements View.OnClickListener {

    ActivitySingleVideoBinding binding;
    String url;
    String logoUrl;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView on the next lines, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//取消标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏

        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_video);

        url = getIntent().getStringExtra("url");
        logoUrl = getIntent().getStringExtra("logoUrl");

        initView();
    }

    private void initView() {
        // The url is passed straight to the player; a missing extra gives null here.
        binding.niceVideoPlayerRestaurant.setVideoUri(url);

        binding.btnBack.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btn_back){
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.niceVideoPlayerRestaurant.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.niceVideoPlayerRestaurant.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.niceVideoPlayerRestaurant.stopPlayback();
        binding.niceVideoPlayerRestaurant.suspend();
    }
}
