/*
 * Base for every reply type: subclasses add their payload fields and inherit code and msg.
 */
package com.alvirio.winegps.bean;

/**
 * Envelope of every backend reply: code 200 is success, msg is the server's message.
 */
public class BaseHttpResultBean {

    /**
     * code reads 0 when never set, which differs from 200.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
