/*
 * Holds a single file path string, which is null until set; nothing checks its form.
 */
package com.alvirio.winegps.bean;

/**
 * A picture of a comment or post.
 */
public class TalkpicBean {

    private String filepath;

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
