package com.talleno.oeastn.bean;

/**
 * Reply of the face host's add_face: code 1000 when the face was taken, with the stored picture's
 * URL; otherwise sub_msg tells why.
 */
public class NewFaceResponse extends BaseModel {

    private String code;
    private String sub_msg;
    private String pic_url;

    public String getCode() {
        return code;
    }

    public String getSub_msg() {
        return sub_msg;
    }

    public String getPic_url() {
        return pic_url;
    }
}
