/*
 * Carries a single keyword String through a plain getter and setter.
 */
package com.alvirio.winegps.bean;

/**
 * Reply of the photo search (picsearch): the name recognised on the wine's picture, which the
 * camera page searches for. Empty when nothing was recognised.
 */
public class SearchPicResultBean extends BaseHttpResultBean {

    /**
     * Null until setKeyword is called, so callers need to handle null as well as empty.
     */
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
