/*
 * Wraps a single picture path string so that pictures can be passed as objects; the path is
 * neither checked nor parsed.
 */
package com.alvirio.winegps.merchant.store.bean;

/**
 * One picture to show, by its address.
 */
public class PictureData {

    private String path;

    public PictureData(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
