/*
 * Wraps a reply whose video list holds VideoBean entries; the list is null when the key is absent.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class MyVideoResultBean extends BaseHttpResultBean {

    private List<VideoBean> video;

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }
}
