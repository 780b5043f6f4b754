// Stand-in for JiGuang verification's VerifyListener (cn.jiguang.verifysdk.api): hears the outcome of a one-key login.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    /**
     * @param code     6000 when a login token was obtained, another code otherwise
     * @param content  the login token on success, else why it failed
     * @param operator the mobile operator, empty when none answered
     */
    void onResult(int code, String content, String operator);
}
