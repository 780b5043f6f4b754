/*
 * Holds a list of nested SearchBean items, each wrapping one keyword String; the list is stored
 * and returned as the same object.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * Hot search words.
 */
public class SearchHotResultBean extends BaseHttpResultBean {

    private List<SearchBean> search;

    public List<SearchBean> getSearch() {
        return search;
    }

    public void setSearch(List<SearchBean> search) {
        this.search = search;
    }

    public static class SearchBean {

        /**
         * Null until set; nothing trims or checks it.
         */
        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
