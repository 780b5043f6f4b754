/*
 * Extends the shared row type with istop and a reply list whose items use the same base, so both
 * levels share every inherited field.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * One comment row (of an article, dynamic, video, wine note or activity) and its replies: the
 * reply row's fields, whether it is pinned, and the replies.
 */
public class TalksBeanX extends CommonCommentsTalksBean {

    /**
     * Primitive int, so an unset value reads 0.
     */
    private int istop;
    private List<TalksBean> talks;

    public int getIstop() {
        return istop;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public List<TalksBean> getTalks() {
        return talks;
    }

    public void setTalks(List<TalksBean> talks) {
        this.talks = talks;
    }

    /**
     * One reply under the comment, with the reply row's fields.
     */
    public static class TalksBean extends CommonCommentsTalksBean {
    }
}
