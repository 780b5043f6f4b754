// Stand-in for the QQ open SDK's Constants (com.tencent.connect.common): the request codes QQ results come back with.
package com.tencent.connect.common;

public final class Constants {

    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_APPBAR = 10102;

    private Constants() {
    }
}
