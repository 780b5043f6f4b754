/*
 * Wraps one comment row and its replies in the shared result. The comment's own fields are
 * declared here. Its replies use TalksBeanX.TalksBean, the same type as replies inside VideoBean's
 * comment rows, so code that handles one handles the other. zan and pin are Strings, and usertype
 * and iszan are ints that read 0 when unset.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * One video comment and a page of its replies.
 */
public class VideoPinDetailBean extends BaseHttpResultBean {

    private TalkBean talk;

    public TalkBean getTalk() {
        return talk;
    }

    public void setTalk(TalkBean talk) {
        this.talk = talk;
    }

    /**
     * Not a TalksBeanX, so it cannot go into VideoBean's talks list without copying its fields.
     */
    public static class TalkBean {

        /**
         * Ids are Strings, so compare them with equals.
         */
        private String video_talk_id;
        /**
         * Kept apart from video_talk_id; nothing here links the two or checks them against
         * video_id.
         */
        private String object_talk_id;
        private String video_id;
        private String user_id;
        private String name;
        private String headimg;
        private String levelname;
        private int usertype;
        private String content;
        private String addtime;
        /**
         * A String, while VideoZanResultBean returns an int count, so store the new count with
         * String.valueOf: 12 becomes "12".
         */
        private String zan;
        /**
         * Primitive int, so an unset value reads 0.
         */
        private int iszan;
        private String pin;
        /**
         * Null until set; the list is held by reference, so changes through getTalks change this
         * bean.
         */
        private List<TalksBeanX.TalksBean> talks;

        public String getVideo_talk_id() {
            return video_talk_id;
        }

        public void setVideo_talk_id(String video_talk_id) {
            this.video_talk_id = video_talk_id;
        }

        public String getObject_talk_id() {
            return object_talk_id;
        }

        public void setObject_talk_id(String object_talk_id) {
            this.object_talk_id = object_talk_id;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public int getUsertype() {
            return usertype;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getZan() {
            return zan;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }

        public int getIszan() {
            return iszan;
        }

        public void setIszan(int iszan) {
            this.iszan = iszan;
        }

        public String getPin() {
            return pin;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        public List<TalksBeanX.TalksBean> getTalks() {
            return talks;
        }

        public void setTalks(List<TalksBeanX.TalksBean> talks) {
            this.talks = talks;
        }
    }
}
