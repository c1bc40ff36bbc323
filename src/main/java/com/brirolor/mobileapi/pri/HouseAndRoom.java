/*
 * Plain bean with a getter and setter per field, so one value carries the session token, a House
 * from the pub package and a PriRoomView together. Fields start null and are never checked.
 */
package com.brirolor.mobileapi.pri;

/**
 * The private-cloud login answer: session token, the owner and the current room.
 */
public class HouseAndRoom {
    private String token;
    private com.brirolor.mobileapi.pub.House house;
    private PriRoomView priRoomView;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public com.brirolor.mobileapi.pub.House getHouse() {
        return house;
    }

    public void setHouse(com.brirolor.mobileapi.pub.House house) {
        this.house = house;
    }

    public PriRoomView getPriRoomView() {
        return priRoomView;
    }

    public void setPriRoomView(PriRoomView priRoomView) {
        this.priRoomView = priRoomView;
    }
}
