/*
 * Posts a signed request that saves a shop for a user, then blocks the calling thread until the
 * asynchronous reply arrives and returns the numeric code from it. The signature is an MD5 of the
 * user id, a millisecond timestamp, a 16-character random nonce, the sign type and a fixed key. A
 * CountDownLatch carries the callback's result back to the waiting caller through the static field
 * code.
 */
package com.alvirio.winegps.utils;

import com.alvirio.winegps.CommentUrl;
import com.alvirio.winegps.utils.http.NetUtils;
import com.alvirio.winegps.utils.json.GsonUtil;
import com.alvirio.winegps.utils.user.CharacterUtils;
import com.alvirio.winegps.utils.user.MD5;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏工具类
 */
public class SaveShopUtil {

    /**
     * Shared by every call and never reset, so a reply whose body is not valid JSON makes Save
     * return the code from an earlier call (0 before any).
     */
    static int code = 0;

    public static int Save(String userId, String storeId){
        String timeStamp = String.valueOf(String.valueOf(System.currentTimeMillis()));
        String nonceStr = CharacterUtils.getRandomString(16);
        // shop_id is sent but is not part of the signed string.
        String str = "user_id=" + userId +  "&timeStamp=" + timeStamp  + "&nonceStr=" + nonceStr + "&signType=MD5&key=YOUR_SIGN_KEY";
        String sign = MD5.md5(str);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("timeStamp", timeStamp);
        paramsMap.put("nonceStr", nonceStr);
        paramsMap.put("signkey", sign);
        paramsMap.put("signType", "MD5");
        paramsMap.put("user_id", userId);
        paramsMap.put("shop_id", storeId);
        // Save waits for this request's answer, so it must not be called on the main thread.
        final CountDownLatch done = new CountDownLatch(1);
        NetUtils.getInstance().postDataAsynToNet(CommentUrl.SAVE, paramsMap, new NetUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    if (GsonUtil.isJson(result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            code = jsonObject.getInt("code");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } finally {
                    // Also when the body cannot be read, so that Save does not wait for ever.
                    done.countDown();
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                // A network failure is reported to the caller as 400.
                code = 400;
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            // The interrupt flag is restored and code is returned as it stands, possibly before
            // the reply has arrived.
            Thread.currentThread().interrupt();
        }
        return code;

    }
    
}
