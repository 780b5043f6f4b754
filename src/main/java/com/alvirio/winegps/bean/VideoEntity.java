/*
 * Its only constructor takes the link, so no no-argument constructor exists for tools that need
 * one.
 */
package com.alvirio.winegps.bean;

/**
 * The pasted share link sent to the video-link parser.
 */
public class VideoEntity {

    private String url;

    public VideoEntity(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
