/*
 * Holds one picture address as text, null until set; nothing checks its form.
 */
package com.alvirio.winegps.bean;

/**
 * A picture given by its address.
 */
public class CommonPicBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
