// Stand-in for the China UMS unified pay plugin (com.chinaums.pppay.unify), host: not rebuilt. One payment request.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
