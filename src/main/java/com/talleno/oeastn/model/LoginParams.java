/*
 * Pairs a uid and a token, both set once through the constructor; no accessors exist.
 */
package com.talleno.oeastn.model;

public class LoginParams {
    String uid;
    String token;

    public LoginParams(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }
}
