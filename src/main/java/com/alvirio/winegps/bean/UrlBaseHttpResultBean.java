/*
 * Stands apart from BaseHttpResultBean, so code written for that type cannot take this one; its
 * three fields are plain Strings.
 */
package com.alvirio.winegps.bean;

/**
 * Reply of the external video-link parser: status "ok" on success, the direct video address and a
 * message.
 */
public class UrlBaseHttpResultBean {

    /**
     * Compare with "ok".equals(status), so a null status reads as failure rather than throwing.
     */
    private String status;
    private String video_url;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
