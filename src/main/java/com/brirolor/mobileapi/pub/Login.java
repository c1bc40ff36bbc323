package com.brirolor.mobileapi.pub;

/**
 * The public-cloud login answer: the owner and the host of the private cloud.
 */
public class Login {
    private com.brirolor.mobileapi.pub.House house;
    private String PrivateHost;

    public com.brirolor.mobileapi.pub.House getHouse() {
        return house;
    }

    public void setHouse(com.brirolor.mobileapi.pub.House house) {
        this.house = house;
    }

    public String getPrivateHost() {
        return PrivateHost;
    }

    public void setPrivateHost(String PrivateHost) {
        this.PrivateHost = PrivateHost;
    }
}
