/*
 * Holds three process-wide boolean flags in static fields, with plain getters and setters. Any
 * caller in the process can read or change them, and they reset only when the process restarts.
 */
package com.alvirio.winegps.utils;

public class ControlUtils {
    private static boolean logining;
    private static boolean notRefreshData;
    /**
     * This flag starts true, unlike the other two, and stays true until some caller sets it to
     * false.
     */
    private static boolean jiGuangCanVerify = true;

    public static boolean isNotRefreshData() {
        return notRefreshData;
    }

    public static void setNotRefreshData(boolean notRefreshData) {
        ControlUtils.notRefreshData = notRefreshData;
    }

    public static void setLogining(boolean logining){
        ControlUtils.logining = logining;
    }

    public static boolean getLogining(){
        return logining;
    }

    public static boolean getJiGuangCanVerify() {
        return jiGuangCanVerify;
    }

    public static void setJiGuangCanVerify(boolean jiGuangCanVerify) {
        ControlUtils.jiGuangCanVerify = jiGuangCanVerify;
    }
}
