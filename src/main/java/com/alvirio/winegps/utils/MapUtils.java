/*
 * Shows a bottom popup listing the navigation apps installed on the device, then starts navigation
 * to the given coordinates and place name in the app the user picks. Each call creates a fresh
 * binding and PopupWindow and stores the window in one static field, which the dismiss listener
 * clears to null. The app-row handlers read that field, so they check it for null before
 * dismissing. Each app row is shown only when AMapUtil.isInstallByRead finds its package and is
 * hidden otherwise, while the browser row is always wired.
 */
package com.alvirio.winegps.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.databinding.PopupwindowMapAppBinding;
import com.alvirio.winegps.utils.map.AMapUtil;

/**
 * 地图中弹出的SelectPopupWindow
 * */
public class MapUtils {

    private static PopupWindow mapSelectPopupWindow;

    public static void showMapSelectPopupWindow(Activity activity,
                                                View parent, Double lat, Double lon, String locationname) {
        PopupwindowMapAppBinding mapAppBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.popupwindow_map_app, null, false);
        // This replaces any earlier window reference; an earlier window that is still showing is
        // not dismissed here.
        mapSelectPopupWindow = new PopupWindow(mapAppBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mapSelectPopupWindow.setAnimationStyle(R.style.anim_popup_bottombar);  //给popupWindow加动画样式
        mapSelectPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mapSelectPopupWindow.setFocusable(true);
        mapSelectPopupWindow.setOutsideTouchable(true);
        mapSelectPopupWindow.setTouchable(true);

        // Clearing the field when the window closes is why the row handlers test it for null
        // before calling dismiss.
        mapSelectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mapSelectPopupWindow = null;
            }
        });
        mapAppBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapSelectPopupWindow.dismiss();
            }
        });
        // 高德地图
        boolean isInstalledAmap = AMapUtil.isInstallByRead(activity, "com.autonavi.minimap");
        if (isInstalledAmap) {
            mapAppBinding.tvMapAmap.setVisibility(View.VISIBLE);
            mapAppBinding.tvMapAmap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Coordinates become strings through String.valueOf, so a null lat or lon
                    // turns into the text "null". The last two arguments are passed as "0".
                    AMapUtil.goToNaviActivity(activity, "com.alvirio.winegps", locationname,
                            String.valueOf(lat), String.valueOf(lon), "0", "0");
                    if (mapSelectPopupWindow != null){
                        mapSelectPopupWindow.dismiss();
                    }
                }
            });
        } else {
            mapAppBinding.tvMapAmap.setVisibility(View.GONE);
        }
        // 百度地图
        boolean isInstalledBaidu = AMapUtil.isInstallByRead(activity, "com.baidu.BaiduMap");
        if (isInstalledBaidu) {
            mapAppBinding.tvMapBaidu.setVisibility(View.VISIBLE);
            mapAppBinding.tvMapBaidu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This call receives lat and lon as Double objects rather than strings.
                    AMapUtil.goToBaiduActivity(activity, lat, lon, locationname);
                    if (mapSelectPopupWindow != null){
                        mapSelectPopupWindow.dismiss();
                    }
                }
            });
        } else {
            mapAppBinding.tvMapBaidu.setVisibility(View.GONE);
        }

        // 腾讯地图
        boolean isInstalledTencent = AMapUtil.isInstallByRead(activity, "com.tencent.map");
        if (isInstalledTencent) {
            mapAppBinding.tvMapTencent.setVisibility(View.VISIBLE);
            mapAppBinding.tvMapTencent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AMapUtil.goToTencentActivity(activity, String.valueOf(lat), String.valueOf(lon));
                    if (mapSelectPopupWindow != null){
                        mapSelectPopupWindow.dismiss();
                    }
                }
            });
        } else {
            mapAppBinding.tvMapTencent.setVisibility(View.GONE);
        }

        mapAppBinding.tvMapIntent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the app rows, this row leaves the popup open after starting the browser
                // route.
                AMapUtil.openBrowserToGuide(activity, String.valueOf(lat), String.valueOf(lon), locationname);
            }
        });
        // The window was created earlier in this call, so the check normally passes. The popup is
        // then shown at the bottom of parent's window, centred horizontally.
        if (mapSelectPopupWindow != null && !mapSelectPopupWindow.isShowing()) {
            mapSelectPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

}
