/*
 * Serializable payload of a push message. It holds an id, an action, a uid, tags in both string
 * and array form, a state, and creation, effect, expiry, read and execution times kept as strings.
 * state starts at MSG_STATE_EFFECTIVITY and changes only through setState. No method here checks
 * that state holds one of the three constants or links it to readTime or executeTime.
 */
package com.talleno.oeastn.bean;

import java.io.Serializable;
import java.util.Arrays;

public class PushParams implements Serializable{

    /**
     * The three state values, 1 to 3. state is a plain int, so any other number passed to setState
     * is kept as it is.
     */
    public static final int MSG_STATE_EFFECTIVITY = 1;
    public static final int MSG_STATE_READ = 2;
    public static final int MSG_STATE_EXECUTED = 3;

    //消息id
    private int id;
    //动作
    private String action;
    private String uid;
    //部署标签
    private String tagsStr;

    //消息状态
    private int state = MSG_STATE_EFFECTIVITY;
    /**
     * createBy and createPf are stored exactly as received, with no format rule in this class.
     */
    private String createBy;
    private String createPf;
    /**
     * All five time fields are Strings, so no parsing or ordering check happens here. Comparing
     * them as times is left to callers.
     */
    private String createTime;
    private String effectTime;
    private String expireTime;
    private String readTime;

    private String executeTime;
    /**
     * tags and tagsStr are separate fields, and setting one does not update the other, so the two
     * can disagree.
     */
    private String[] tags;

    public String getAction() {
        return action;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreatePf() {
        return createPf;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getExecuteTime() {
        return executeTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getId() {
        return id;
    }

    public String getReadTime() {
        return readTime;
    }

    public int getState() {
        return state;
    }

    public String[] getTags() {
        return tags;
    }

    public String getTagsStr() {
        return tagsStr;
    }

    public String getUid() {
        return uid;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreatePf(String createPf) {
        this.createPf = createPf;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public void setExecuteTime(String executeTime) {
        this.executeTime = executeTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public void setTagsStr(String tagsStr) {
        this.tagsStr = tagsStr;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Prints tags through Arrays.toString, which lists the elements rather than the array's
     * identity and prints null for a null array.
     */
    @Override public String toString() {
        return "PushParams{" +
                "id=" + id +
                ", action='" + action + '\'' +
                ", uid='" + uid + '\'' +
                ", tagsStr='" + tagsStr + '\'' +
                ", state=" + state +
                ", createBy='" + createBy + '\'' +
                ", createPf='" + createPf + '\'' +
                ", createTime='" + createTime + '\'' +
                ", effectTime='" + effectTime + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", readTime='" + readTime + '\'' +
                ", executeTime='" + executeTime + '\'' +
                ", tags=" + Arrays.toString(tags) +
                '}';
    }
}
