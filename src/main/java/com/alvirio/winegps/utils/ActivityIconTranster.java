/*
 * Maps an activity type string to one of five drawables, with a separate icon set for each display
 * context: home page, map marker, map dialog, store list and square. Every method compares the
 * type against the same five literals in the same order, using exact equals, so case or
 * surrounding spaces prevent a match. A drawableId of 0 marks "no match". A null or unknown type
 * returns null rather than throwing.
 */
package com.alvirio.winegps.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alvirio.winegps.R;

public class ActivityIconTranster {
    /**
     * @function 首页活动图标(最大)--divider
     */
    public static Drawable getHomePageActivityDrawable(Context context, String type){
        // Resource ids are never 0, so 0 is a safe "nothing matched" marker that is checked before
        // any resource is loaded.
        int drawableId = 0;
        // A null type skips every comparison and falls through to the null return below.
        if(type!=null) {
            if (type.equals("\u54c1\u9152\u4f1a"))
                drawableId = R.drawable.icon_big_ping;
            else if (type.equals("\u57f9\u8bad\u8bfe"))
                drawableId = R.drawable.icon_big_pei;
            else if (type.equals("\u5c55\u4f1a"))
                drawableId = R.drawable.icon_big_zhan;
            else if (type.equals("\u4fc3\u9500"))
                drawableId = R.drawable.icon_big_cu;
            else if (type.equals("\u62cd\u5356"))
                drawableId = R.drawable.icon_big_pai;
        }
        // Any type outside the five literals leaves drawableId at 0, so the caller gets null and
        // must handle a missing icon.
        if(drawableId!=0)
            return context.getResources().getDrawable(drawableId);
        else return null;
    }

    /**
     * @function 商家地图上的活动图标(中型)----divider
     */
    public static Drawable getMapActivityDrawable(Context context, String type){
        // The same five-way mapping as the home page method, but it picks from the medium
        // map-marker icon set.
        int drawableId = 0;
        if(type!=null) {
            if (type.equals("\u54c1\u9152\u4f1a"))
                drawableId = R.drawable.icon_map_pingjiuhui;
            else if (type.equals("\u57f9\u8bad\u8bfe"))
                drawableId = R.drawable.icon_map_peixunke;
            else if (type.equals("\u5c55\u4f1a"))
                drawableId = R.drawable.icon_map_zhanhui;
            else if (type.equals("\u4fc3\u9500"))
                drawableId = R.drawable.icon_map_cuxiao;
            else if (type.equals("\u62cd\u5356"))
                drawableId = R.drawable.icon_map_paimai;
        }
        // An unmatched or null type returns null here, exactly as in the home page variant.
        if(drawableId!=0)
            return context.getResources().getDrawable(drawableId);
        else return null;
    }

    /**
     * @function 点击地图图标时AlertDialog内的活动图标(稍大)
     */
    public static Drawable getLongActivityDrawable(Context context, String type){
        int drawableId = 0;
        // This method returns early on null instead of nesting the comparisons; callers see the
        // same result as the fall-through in the two methods above.
        if(type==null) return null;
        else if (type.equals("\u54c1\u9152\u4f1a"))
            drawableId = R.drawable.icon_long_pingjiuhui;
        else if (type.equals("\u57f9\u8bad\u8bfe"))
            drawableId = R.drawable.icon_long_peixunke;
        else if (type.equals("\u5c55\u4f1a"))
            drawableId = R.drawable.icon_long_zhanhui;
        else if (type.equals("\u4fc3\u9500"))
            drawableId = R.drawable.icon_long_cuxiao;
        else if (type.equals("\u62cd\u5356"))
            drawableId = R.drawable.icon_long_paimai;
        if(drawableId!=0)
            return context.getResources().getDrawable(drawableId);
        else return null;
    }
    /**
     * @function 活动类型列表项
     */
    public static Drawable getStoreListActivityDrawable(Context context, String type){
        int drawableId = 0;
        // A null type returns at once; the other four literals then select the store-list icon
        // set.
        if(type==null) return null;
        else if (type.equals("\u54c1\u9152\u4f1a"))
            drawableId = R.drawable.icon_store_activity_pin;
        else if (type.equals("\u57f9\u8bad\u8bfe"))
            drawableId = R.drawable.icon_store_activity_pei;
        else if (type.equals("\u5c55\u4f1a"))
            drawableId = R.drawable.icon_store_activity_zhan;
        else if (type.equals("\u4fc3\u9500"))
            drawableId = R.drawable.icon_store_activity_cu;
        else if (type.equals("\u62cd\u5356"))
            drawableId = R.drawable.icon_store_activity_pai;
        if(drawableId!=0)
            return context.getResources().getDrawable(drawableId);
        else return null;
    }

    /**
     * Picks from the square icon set for the same five types, with the same null results for a
     * null or unknown type.
     */
    public static Drawable getActivityTypeSquareDrawable(Context context, String type){
        int drawableId = 0;
        if(type==null) return null;
        else if (type.equals("\u54c1\u9152\u4f1a"))
            drawableId = R.drawable.icon_square_pin;
        else if (type.equals("\u57f9\u8bad\u8bfe"))
            drawableId = R.drawable.icon_square_pei;
        else if (type.equals("\u5c55\u4f1a"))
            drawableId = R.drawable.icon_square_zhan;
        else if (type.equals("\u4fc3\u9500"))
            drawableId = R.drawable.icon_square_cu;
        else if (type.equals("\u62cd\u5356"))
            drawableId = R.drawable.icon_square_pai;
        // Unknown types still return null, so no default square icon is ever produced.
        if(drawableId!=0)
            return context.getResources().getDrawable(drawableId);
        else return null;
    }
}
