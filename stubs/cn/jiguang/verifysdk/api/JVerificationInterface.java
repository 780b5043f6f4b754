// Stand-in for JiGuang verification's JVerificationInterface (cn.jiguang.verifysdk.api): one-key login needs an operator's mobile network and JiGuang's servers, so it reports that it is unavailable and the app takes its other login path.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {

    /** Code of a one-key login that could not get a token (6000 is success for the callers). */
    static final int CODE_LOGIN_FAILED = 6001;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static JVerifyUIConfig customUIConfig;
    private static boolean authPageShowing;

    private JVerificationInterface() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        customUIConfig = config;
    }

    /**
     * No operator can vouch for the phone number here, so the login page is never shown and the
     * listener hears a failure code on the main thread; the page listener hears nothing.
     */
    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener,
                                 AuthPageEventListener pageListener) {
        if (listener == null) {
            return;
        }
        // Always posts failure code 6001 and never shows a login page, calls pageListener or uses
        // context and autoFinish, unlike the JiGuang SDK, which opens its login page and can
        // return a token.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_LOGIN_FAILED,
                        "one-key login unavailable: no operator mobile network or SIM to verify the number", "");
            }
        });
    }

    /**
     * Closes the one-key login page if it is showing; it never is here.
     */
    public static void dismissLoginAuthActivity() {
        authPageShowing = false;
    }
}
