/*
 * Holds a single imagePath string and, unlike the reply beans, does not extend BaseHttpResultBean.
 */
package com.alvirio.winegps.bean;

/**
 * A local picture to upload.
 */
public class ImageDataBean {

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
