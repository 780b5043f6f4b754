/*
 * Wraps one VideoBean in the shared result; the video stays null until set.
 */
package com.alvirio.winegps.bean;

public class VideoDetailResultBean extends BaseHttpResultBean {

    private VideoBean video;

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }
}
