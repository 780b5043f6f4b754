/*
 * Holds one path and an int type code, set by the constructor and replaceable through setters.
 * Neither value is checked, so null or any number is kept as given.
 */
package com.alvirio.winegps.merchant.bean;

/**
 * One picture or video of the pager: type 2 is a video.
 */
public class VideoPictureData {

    private String path;
    private int type;

    public VideoPictureData(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
