/*
 * Shows a swipeable pager of picture grids under a row of radio buttons, and keeps the two in step
 * in both directions. The "msg" extra holds the JSON picture list, and each page parses it for
 * itself. The "into_type" extra picks the button labels and the number of pages. Types 5 and 6 get
 * four pages, filtered by picture types 0, 1, 3 and 4. Any other value gets three pages with type
 * 3 dropped, so the fourth button then maps to page 2, not page 3, in both the click handler and
 * the page listener.
 */
package com.alvirio.winegps.merchant.store.picture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.ViewPagerAdapter;
import com.alvirio.winegps.databinding.ActivityStorePictureBinding;

import java.util.ArrayList;
import java.util.List;

public class StorePictureActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityStorePictureBinding binding;
    private String msgPictureVideo;
    private int initType;

    private List<Fragment> contentFragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_picture);

        Intent intent = getIntent();
        msgPictureVideo = intent.getStringExtra("msg");
        // When the extra is missing the value is -1, which matches neither 5 nor 6, so the
        // three-page layout is used.
        initType = intent.getIntExtra("into_type", -1);

        intiView();

    }

    private void intiView() {
        // 初始化fragmentList
        contentFragmentList = new ArrayList<>();
        // Value 5 gets one set of three labels and every other value gets a second set. Only that
        // second branch changes visibility: 6 shows radio3, while other values hide it and show
        // radioEmpty in its place, matching the missing third page.
        if (initType == 5) {
            binding.radio2.setText("红酒");
            binding.radio3.setText("简介");
            binding.radio4.setText("酒标");
        } else {
            binding.radio2.setText("环境");
            binding.radio3.setText("菜");
            binding.radio4.setText("其它");
            if (initType == 6) {
                binding.radio3.setVisibility(View.VISIBLE);
                binding.radioEmpty.setVisibility(View.GONE);
            } else {
                binding.radio3.setVisibility(View.GONE);
                binding.radioEmpty.setVisibility(View.VISIBLE);
            }
        }
        // This page order must match the index mapping in onPageSelected and onClick. Every
        // fragment receives the same JSON and filters it by its own type; type 0 keeps everything
        // except type 2.
        contentFragmentList.add(new StorePictureFragment().setMsg(msgPictureVideo).setType(0));
        contentFragmentList.add(new StorePictureFragment().setMsg(msgPictureVideo).setType(1));
        if (initType == 5 || initType == 6) {
            contentFragmentList.add(new StorePictureFragment().setMsg(msgPictureVideo).setType(3));
        }
        contentFragmentList.add(new StorePictureFragment().setMsg(msgPictureVideo).setType(4));
        // The title list is empty because the radio buttons act as the tabs, not pager titles.
        binding.vp.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), contentFragmentList, new ArrayList<>()));

        binding.radio1.setOnClickListener(this);
        binding.radio2.setOnClickListener(this);
        binding.radio3.setOnClickListener(this);
        binding.radio4.setOnClickListener(this);
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the selected page back to its button. With into_type 0 the pages are types
                // 0, 1 and 4, so position 2 checks radio_4. With 5 or 6, position 2 is the type-3
                // page and checks radio_3. Any other position leaves the selection unchanged.
                switch (position) {
                    case 0:
                        binding.radiogroup.check(R.id.radio_1);
                        break;
                    case 1:
                        binding.radiogroup.check(R.id.radio_2);
                        break;
                    case 2:
                        if (initType == 6 || initType == 5) {
                            binding.radiogroup.check(R.id.radio_3);
                        } else {
                            binding.radiogroup.check(R.id.radio_4);
                        }
                        break;
                    case 3:
                        binding.radiogroup.check(R.id.radio_4);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void setCurrentTabWithAnim(int checkedId, int currentTab, String id) {
        binding.vp.setCurrentItem(currentTab);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_1:
                binding.vp.setCurrentItem(0);
                break;
            case R.id.radio_2:
                binding.vp.setCurrentItem(1);
                break;
            case R.id.radio_3:
                binding.vp.setCurrentItem(2);
                break;
            // With three pages the last index is 2, so radio_4 jumps there; with four pages it is
            // 3.
            case R.id.radio_4:
                if(initType == 6||initType == 5){
                    binding.vp.setCurrentItem(3);
                }else{
                    binding.vp.setCurrentItem(2);
                }

                break;

            default:
                break;
        }

    }
}
