/*
 * Body for the add-face request. It carries an area, a user id and a picture, all as strings.
 */
package com.talleno.oeastn.bean;

public class NewAddFaceRequest {
    private String area;
    private String uid;
    private String pic;

    /**
     * The only constructor takes all three values in area, uid, pic order, so each instance starts
     * populated unless a caller passes null.
     */
    public NewAddFaceRequest(String area, String uid, String pic) {
        this.area = area;
        this.uid = uid;
        this.pic = pic;
    }

    public String getArea() {
        return area;
    }

    public String getPic() {
        return pic;
    }

    public String getUid() {
        return uid;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Prints pic in full, so a long picture string makes the whole output equally long.
     */
    @Override
    public String toString() {
        return "NewAddFaceRequest{" +
                "area='" + area + '\'' +
                ", uid='" + uid + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }
}
