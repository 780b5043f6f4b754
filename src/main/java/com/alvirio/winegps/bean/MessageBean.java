/*
 * Describes one message entry with sender fields, content, ids and a nested PuserBean, and is the
 * element type of the pins and newuser lists. The Gson annotations on PuserBean show fields are
 * bound by JSON key; fields without an annotation use their own names as keys, so renaming a field
 * changes which key fills it. Int fields stay 0 when their key is absent.
 */
package com.alvirio.winegps.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageBean {
    private String activity_newzan_id;
    private String user_id;
    private String headimg;
    private String addtime;
    private String id;
    private String hname;
    private String title_id;
    /**
     * Primitive int, so a missing value reads 0, which is none of the codes listed beside it.
     */
    private int classtype;  //1为关注最新发布信息   2为关注我的对话信息  3为互动：朋友名片，谁赞过我，
    private String pid;
    private String content;
    private String talk_id;
    private String name;
    /**
     * The capital P makes the bound key Ptype under Gson's default naming, not ptype; the
     * accessors still use getPtype and setPtype.
     */
    private int Ptype;

    private int shoptype_id;
    /**
     * iszan and zan_id are ints, so an entry lacking them reads 0 for both.
     */
    private int iszan;
    private int zan_id;

    public int getIszan() {
        return iszan;
    }

    public void setIszan(int iszan) {
        this.iszan = iszan;
    }

    public int getZan_id() {
        return zan_id;
    }

    public void setZan_id(int zan_id) {
        this.zan_id = zan_id;
    }

    public int getPtype() {
        return Ptype;
    }

    /**
     * The parameter ptype differs from the field Ptype only in case, so the bare assignment
     * targets the field without this.
     */
    public void setPtype(int ptype) {
        Ptype = ptype;
    }

    public int getShoptype_id() {
        return shoptype_id;
    }

    public void setShoptype_id(int shoptype_id) {
        this.shoptype_id = shoptype_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Declared after several methods; placement in the class has no effect on binding.
     */
    private PuserBean puser;
    private List<String> filepaths;

    public String getActivity_newzan_id() {
        return activity_newzan_id;
    }

    public void setActivity_newzan_id(String activity_newzan_id) {
        this.activity_newzan_id = activity_newzan_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHname() {
        return hname;
    }

    public void setHname(String hname) {
        this.hname = hname;
    }
    public String getTitle_id() {
        return title_id;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public int getClasstype() {
        return classtype;
    }

    public void setClasstype(int classtype) {
        this.classtype = classtype;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTalk_id() {
        return talk_id;
    }

    public void setTalk_id(String talk_id) {
        this.talk_id = talk_id;
    }

    public PuserBean getPuser() {
        return puser;
    }

    public void setPuser(PuserBean puser) {
        this.puser = puser;
    }

    public List<String> getFilepaths() {
        return filepaths;
    }

    public void setFilepaths(List<String> filepaths) {
        this.filepaths = filepaths;
    }

    /**
     * Static so it can be built without an outer MessageBean; its three X fields take the keys
     * user_id, addtime and id, apart from the outer bean's own fields of those names.
     */
    public static class PuserBean {
        /**
         * Gson reads the user_id key into this field, so the Java name can change freely as long
         * as the annotation stays.
         */
        @SerializedName("user_id")
        private String user_idX;
        private String content;
        @SerializedName("addtime")
        private String addtimeX;
        private String istop;
        private String talk_id;
        @SerializedName("id")
        private String idX;

        /**
         * Accessors follow the Java field name, so callers use getUser_idX rather than a name
         * matching the key.
         */
        public String getUser_idX() {
            return user_idX;
        }

        public void setUser_idX(String user_idX) {
            this.user_idX = user_idX;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddtimeX() {
            return addtimeX;
        }

        public void setAddtimeX(String addtimeX) {
            this.addtimeX = addtimeX;
        }

        public String getIstop() {
            return istop;
        }

        public void setIstop(String istop) {
            this.istop = istop;
        }

        public String getTalk_id() {
            return talk_id;
        }

        public void setTalk_id(String talk_id) {
            this.talk_id = talk_id;
        }

        public String getIdX() {
            return idX;
        }

        public void setIdX(String idX) {
            this.idX = idX;
        }
    }
}
