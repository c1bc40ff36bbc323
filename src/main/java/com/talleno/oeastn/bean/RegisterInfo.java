/*
 * Push account details returned by getPushAccount. They include a host, port, private key, id,
 * token, type and keep-alive interval.
 */
package com.talleno.oeastn.bean;

public class RegisterInfo {
    private String host;
    private int port;
    private String privateKey;
    private String id;
    private String token;
    private int type;

    /**
     * 保持连接心跳时间间隔。
     */
    private int keepAliveTimeInterval;

    public String getHost() {
        return host;
    }

    public String getId() {
        return id;
    }

    public int getKeepAliveTimeInterval() {
        return keepAliveTimeInterval;
    }

    public int getPort() {
        return port;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    /**
     * This and the other setters except setKeepAliveTimeInterval return this, so calls can be
     * chained, as in new RegisterInfo().setHost(h).setPort(p).setToken(t).
     */
    public RegisterInfo setHost(String host) {
        this.host = host;
        return this;
    }

    public RegisterInfo setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Unlike the other setters, this one returns void, so it must come last in a chain or be
     * called on its own.
     */
    public void setKeepAliveTimeInterval(int keepAliveTimeInterval) {
        this.keepAliveTimeInterval = keepAliveTimeInterval;
    }

    public RegisterInfo setPort(int port) {
        this.port = port;
        return this;
    }

    public RegisterInfo setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
        return this;
    }

    public RegisterInfo setToken(String token) {
        this.token = token;
        return this;
    }

    public RegisterInfo setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Lists all seven fields in declaration order and quotes the String ones.
     */
    @Override
    public String toString() {
        return "RegisterInfo{" +
                "host='" + host + '\'' +
                ", port=" + port +
                ", privateKey='" + privateKey + '\'' +
                ", id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", type=" + type +
                ", keepAliveTimeInterval=" + keepAliveTimeInterval +
                '}';
    }
}
