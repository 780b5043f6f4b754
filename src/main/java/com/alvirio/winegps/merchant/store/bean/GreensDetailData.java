/*
 * Pairs one AllGreensData record with its media lists. The type value tells a reader which of the
 * two lists to use. Both lists are stored and returned by reference, so the caller's later changes
 * to them show here.
 */
package com.alvirio.winegps.merchant.store.bean;

import java.util.List;

/**
 * The pictures or video of one dish: type 2 is a video.
 */
public class GreensDetailData {

    private AllGreensData greensData;
    /**
     * Never checked against the lists, so a type and a null or empty list can disagree; readers
     * should guard both.
     */
    private int type;
    private List<String> videoPath;
    private List<String> picturePath;

    public GreensDetailData(AllGreensData greensData, int type, List<String> videoPath, List<String> picturePath) {
        this.greensData = greensData;
        this.type = type;
        this.videoPath = videoPath;
        this.picturePath = picturePath;
    }

    public AllGreensData getGreensData() {
        return greensData;
    }

    public void setGreensData(AllGreensData greensData) {
        this.greensData = greensData;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(List<String> videoPath) {
        this.videoPath = videoPath;
    }

    public List<String> getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(List<String> picturePath) {
        this.picturePath = picturePath;
    }
}
