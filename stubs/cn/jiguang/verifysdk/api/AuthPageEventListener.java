// Stand-in for JiGuang verification's AuthPageEventListener (cn.jiguang.verifysdk.api): hears events of the one-key login page.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int code, String message);
}
