/*
 * Adds one String, img, to the shared result; it stays null until set.
 */
package com.alvirio.winegps.bean;

/**
 * Address of an uploaded picture.
 */
public class UploadImgResultBean extends BaseHttpResultBean {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
