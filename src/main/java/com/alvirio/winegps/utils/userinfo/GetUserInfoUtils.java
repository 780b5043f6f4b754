/*
 * Keeps the signed-in user in process-wide static state: a login flag plus a cached UserInfoBean
 * backed by a JSON string under "KEY_USER_DATA" in the "SP_USER_INFO" preferences. getUserInfoBean
 * answers from memory and parses the stored JSON with Gson only while the cache is null.
 * setUserInfoBean updates memory and storage together, and clearUserInfo empties both. getUserID
 * also requires the login flag, which lives only in memory.
 */
package com.alvirio.winegps.utils.userinfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.alvirio.winegps.MyApplication;
import com.alvirio.winegps.bean.UserInfoBean;

public class GetUserInfoUtils {

    //用户是否已经登陆
    private static boolean isLogin;

    private static UserInfoBean userInfoBean;

    public static boolean isIsLogin() {
        return isLogin;
    }

    public static void setIsLogin(boolean b) {
        isLogin = b;
    }

    /**
     * 获取用户信息  内存中没有则 从sp中获取
     */
    public static UserInfoBean getUserInfoBean(Context ctx) {
        if (userInfoBean != null) {
            return userInfoBean;
        }else{
            SharedPreferences sp;
            // A null ctx falls back to the application context, so the lookup still works without
            // an activity.
            if(ctx!=null){
                sp = ctx.getSharedPreferences("SP_USER_INFO",Context.MODE_PRIVATE);
            }else {
                sp = MyApplication.getContext().getSharedPreferences("SP_USER_INFO",Context.MODE_PRIVATE);
            }
            if(sp!=null){
                String user=sp.getString("KEY_USER_DATA","");
                // An empty stored string leaves the cache null, so each later call reads the
                // preferences again.
                if(!user.isEmpty()){
                    Gson gson=new Gson();
                    userInfoBean=gson.fromJson(user,UserInfoBean.class);
                }
                return userInfoBean;
            }else {
                return null;
            }

        }


    }

    public static String getUserID(Context ctx){
        String uuid ="";
        // Returns "" rather than null when the flag is false, no bean exists or its ID is null.
        if(GetUserInfoUtils.isIsLogin()){
            UserInfoBean b=getUserInfoBean(ctx);
            if(b!=null&&b.getUserID()!=null){
                uuid= b.getUserID();
            }
        }
        return uuid;
    }

    /**
     * 清空用户信息
     */
    public static void clearUserInfo(Context ctx){
        userInfoBean=null;
        isLogin=false;
        SharedPreferences sp = ctx.getSharedPreferences("SP_USER_INFO", Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor edit = sp.edit();
            // clear() removes every key in this preferences file, not only the user JSON.
            edit.clear().apply();
        }
    }

    /**
     * 设置用户信息  重置sp中的用户信息
     * @param userInfoBean
     */
    public static void setUserInfoBean(UserInfoBean userInfoBean) {
        // The memory cache is set first, so reads in this process see the new bean before the
        // asynchronous apply() reaches storage.
        GetUserInfoUtils.userInfoBean = userInfoBean;
        saveUserInfoBean(userInfoBean);
    }

    /**
     * 保存用户信息至sp
     * @param userInfoBean
     */
    public static void saveUserInfoBean(UserInfoBean userInfoBean) {
        Gson gson=new Gson();
        String user=gson.toJson(userInfoBean);
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("SP_USER_INFO",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("KEY_USER_DATA",user);
        editor.apply();
    }
}
