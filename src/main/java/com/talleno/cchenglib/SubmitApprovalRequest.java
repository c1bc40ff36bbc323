package com.talleno.cchenglib;

/**
 * One approval a household owner gives on another account of the room: which room, whose account
 * (receipt), the kind of approval and a remark.
 */
public class SubmitApprovalRequest {
    private String town;
    private String unit;
    private String room;
    private String receipt;
    private String xid;
    private int approval;
    private String remark;

    public void setTown(String town) {
        this.town = town;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public int getApproval() {
        return approval;
    }

    public void setApproval(int approval) {
        this.approval = approval;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
