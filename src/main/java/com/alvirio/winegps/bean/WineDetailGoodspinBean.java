/*
 * Adds a type code and four video fields to GoodspinBean; the video fields share their names with
 * VideoBean's.
 */
package com.alvirio.winegps.bean;

/**
 * One row of a wine's comment list: a wine note (type 4) or a video (type 6).
 */
public class WineDetailGoodspinBean extends GoodspinBean {

    /**
     * Primitive int, so an unset row reads 0, which matches neither code.
     */
    private int type;
    /**
     * A String that is null until set; nothing ties it to type.
     */
    private String video_id;
    private String title;
    private String logo;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
