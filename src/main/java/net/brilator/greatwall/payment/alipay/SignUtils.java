/*
 * Signs text with RSA over SHA-1 using a private key supplied as a Base64 string, and returns the
 * signature Base64-encoded.
 */
package net.brilator.greatwall.payment.alipay;

import com.lidroid.xutils.util.LogUtils;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {

    private static final String ALGORITHM = "RSA";
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";
    private static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * 使用 Base64 编码的 PKCS8 私钥对内容进行签名，返回 Base64 编码的签名，失败时返回 null
     */
    public static String sign(String content, String privateKey) {
        try {
            // The key string is Base64-decoded into PKCS#8 bytes before the RSA key factory builds
            // a private key from it.
            PKCS8EncodedKeySpec privateKey_spec = new PKCS8EncodedKeySpec(Base64.decode(privateKey));
            KeyFactory keyf = KeyFactory.getInstance(ALGORITHM);
            PrivateKey priKey = keyf.generatePrivate(privateKey_spec);
            Signature signet = Signature.getInstance(SIGN_ALGORITHMS);
            signet.initSign(priKey);
            // Content is encoded as UTF-8, so any verifier must hash the same bytes.
            signet.update(content.getBytes(DEFAULT_CHARSET));
            byte[] signed = signet.sign();
            return Base64.encode(signed);
        } catch (Exception e) {
            // Any failure, such as a malformed key, is logged and falls through to the null
            // return.
            LogUtils.e(e.getMessage(), e);
        }
        return null;
    }
}
