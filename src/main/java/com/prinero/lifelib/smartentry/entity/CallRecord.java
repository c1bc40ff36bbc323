/*
 * Holds one call log entry and maps it to the CallRecord table through the Table and Column
 * annotations, each column named after its field. It has plain getters and setters. Times and
 * duration are stored as strings with no parsing, and the four boolean flags stay false unless
 * they are set. toString prints every field for logging.
 */
package com.prinero.lifelib.smartentry.entity;

import com.brirolor.db.annotation.Column;
import com.brirolor.db.annotation.Table;

@Table(name = "CallRecord")
public class CallRecord {
    @Column(isId = true, name = "id", isAutoIncrement = true)
    String id;
    @Column(name = "uid")
    String uid;
    @Column(name = "door_name")
    String door_name;
    @Column(name = "door_client")
    String door_client;
    /**
     * start_time, end_time and duration are free-form strings; nothing here checks their format or
     * that the end comes after the start.
     */
    @Column(name = "start_time")
    String start_time;
    @Column(name = "end_time")
    String end_time;
    @Column(name = "duration")
    String duration;
    /**
     * The boolean columns default to false in a new object. A record whose setters are never
     * called reads as not call-out, not video, not answered and not unlocked.
     */
    @Column(name = "isCallOut")
    boolean isCallOut;
    @Column(name = "isVideo")
    boolean isVideo;
    @Column(name = "isAnswer")
    boolean isAnswer;
    @Column(name = "isUnlock")
    boolean isUnlock;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDoor_name() {
        return door_name;
    }

    public void setDoor_name(String door_name) {
        this.door_name = door_name;
    }

    public String getDoor_client() {
        return door_client;
    }

    public void setDoor_client(String door_client) {
        this.door_client = door_client;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isCallOut() {
        return isCallOut;
    }

    public void setCallOut(boolean callOut) {
        isCallOut = callOut;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public boolean isUnlock() {
        return isUnlock;
    }

    public void setUnlock(boolean unlock) {
        isUnlock = unlock;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and booleans are not. A null string prints as
        // the text null, so an unset id gives id='null'.
        return "CallRecord{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", door_name='" + door_name + '\'' +
                ", door_client='" + door_client + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", duration='" + duration + '\'' +
                ", isCallOut=" + isCallOut +
                ", isVideo=" + isVideo +
                ", isAnswer=" + isAnswer +
                ", isUnlock=" + isUnlock +
                '}';
    }
}
