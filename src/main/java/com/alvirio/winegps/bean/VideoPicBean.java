/*
 * Holds one media item as an int type and a path; the path field is the same whether the item is a
 * picture or a video.
 */
package com.alvirio.winegps.bean;

/**
 * One picture or video of a shop or wine: type 2 is a video.
 */
public class VideoPicBean {

    private int type;
    private String filepath;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
