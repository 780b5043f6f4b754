/*
 * Models a reply whose single ActivitypinBean entry holds a list of nested TalksBean rows. Both
 * levels carry activity_talk_id, activity_id and pid, but this class links nothing: any relation
 * between a row's pid and its parent's id is left to the data. The outer entry has usertype and
 * the talks list, while nested rows have neither. The two nested types share no supertype, so code
 * that handles both must read each through its own getters.
 */
package com.alvirio.winegps.bean;

import java.util.List;

/**
 * One activity comment and a page of its replies.
 */
public class ActivityPinDetailBean extends BaseHttpResultBean {

    /**
     * Null when never set; callers must check it before reading any nested field.
     */
    private ActivitypinBean activitypin;

    public ActivitypinBean getActivitypin() {
        return activitypin;
    }

    public void setActivitypin(ActivitypinBean activitypin) {
        this.activitypin = activitypin;
    }

    /**
     * Top-level entry; its field set equals CommonCommentsTalksBean's plus the talks list, with
     * activity_talk_id and activity_id standing where that type has object_talk_id and object_id.
     */
    public static class ActivitypinBean {

        private String activity_talk_id;
        private String activity_id;
        private String pid;
        private String user_id;
        private String name;
        private String headimg;
        private String levelname;
        private int usertype;
        private String content;
        private String addtime;
        /**
         * zan and pin are text while iszan is int, so a number in zan must be parsed before
         * arithmetic. An int value such as ActivityZanResultBean's zan must become text, e.g. 3 to
         * "3", before it is stored here.
         */
        private String zan;
        /**
         * Reads 0 when never set, so an absent value and an explicit 0 look the same.
         */
        private int iszan;
        private String pin;
        /**
         * Stored and returned by reference with no copy; null and empty are both possible and are
         * not normalised.
         */
        private List<TalksBean> talks;

        public String getActivity_talk_id() {
            return activity_talk_id;
        }

        public void setActivity_talk_id(String activity_talk_id) {
            this.activity_talk_id = activity_talk_id;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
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

        public List<TalksBean> getTalks() {
            return talks;
        }

        public void setTalks(List<TalksBean> talks) {
            this.talks = talks;
        }

        /**
         * Nested row with the same fields as the outer entry minus usertype and talks. Copying it
         * into CommonCommentsTalksBean means mapping activity_talk_id and activity_id to
         * object_talk_id and object_id by hand, and usertype stays at 0.
         */
        public static class TalksBean {

            private String activity_talk_id;
            private String activity_id;
            /**
             * Stored as given; nothing here checks it against the enclosing entry's
             * activity_talk_id.
             */
            private String pid;
            private String user_id;
            private String name;
            private String headimg;
            private String levelname;
            private String content;
            private String addtime;
            /**
             * Same text/int split as the outer entry: zan and pin as String, iszan as int
             * defaulting to 0.
             */
            private String zan;
            private int iszan;
            private String pin;

            public String getActivity_talk_id() {
                return activity_talk_id;
            }

            public void setActivity_talk_id(String activity_talk_id) {
                this.activity_talk_id = activity_talk_id;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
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
        }
    }
}
