/*
 * Wraps javax.crypto AES encryption. encryptString converts the text and key to UTF-8 bytes and
 * hands them to encrypt, which calls doCipher; doCipher builds a transformation from the two
 * enums, initialises a Cipher with or without an IV and runs doFinal. ByteEncoder then turns the
 * ciphertext into text, and checked exceptions escape unchecked through Lombok's @SneakyThrows.
 */
package com.brirolor.mobileapi.unlock;

import android.text.TextUtils;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.SneakyThrows;

/**
 * AES 加密算法
 */
public class AesUtil {
    /**
     * Constant names go verbatim into the transformation string, so they must match JCE mode
     * names.
     */
    public static enum Mode {
        ECB,
        CBC,
        CFB,
        OFB,
        CTR
    }

    public static enum Padding {
        PKCS5Padding
    }

    private static final String EMPTY_STRING = "";

    /**
     * 加密字符串（原文与密钥按UTF-8编码），并返回编码后的密文字符串
     *
     * @param plainText  原文
     * @param key        密钥
     * @param mode       加密模式，请参考{@link Mode}
     * @param padding    填充方式,请参考{@link Padding}
     * @param iv         当加密模式不是ECB时，需要传入初始化向量
     * @return 加密后的字符串
     */
    @SneakyThrows
    public static String encryptString(final String plainText, final String key, final Mode mode, final Padding padding, final String iv) {
        return ByteEncoder.encode(encrypt(plainText.getBytes("UTF-8"), key.getBytes("UTF-8"), mode, padding, iv));
    }

    /**
     * 对数据进行加密
     *
     * @param data       待加密的数据
     * @param key        密钥
     * @param mode       加密模式，请参考{@link Mode}
     * @param padding    填充方式,请参考{@link Padding}
     * @param iv         当加密模式不是ECB时，需要传入初始化向量
     * @return 加密后的数据
     */
    public static byte[] encrypt(final byte[] data, final byte[] key, final Mode mode, final Padding padding, final String iv) {
        return doCipher(data, key, Cipher.ENCRYPT_MODE, mode, padding, iv);
    }


    @SneakyThrows
    private static byte[] doCipher(
            final byte[] data, final byte[] key,
            final int opmode, final Mode mode, final Padding padding, final String iv) {
        // SecretKeySpec does not check the length; Cipher.init throws unless the key is 16, 24 or
        // 32 bytes.
        final Key k = new SecretKeySpec(key, "AES");
        final Cipher cipher = Cipher.getInstance(buildTransformation(mode, padding));
        if (mode != Mode.ECB) {
            // Every mode except ECB needs an IV; a null or empty one is rejected here before the
            // cipher is initialised.
            if (TextUtils.isEmpty(iv)) {
                throw new Exception("当AES加密/解密的加密模式不为ECB时，都必须传入长度至少为16的初始变量字符串！");
            }
            // AES needs a 16-byte IV, so 16 ASCII characters work, but multi-byte UTF-8 characters
            // count for more than one byte each.
            byte[] buf = iv.getBytes("UTF-8");
            cipher.init(opmode, k, new IvParameterSpec(buf));
        } else {
            cipher.init(opmode, k);
        }
        return cipher.doFinal(data);
    }

    private static String buildTransformation(final Mode mode, final Padding padding) {
        // For example, CBC with PKCS5Padding gives "AES/CBC/PKCS5Padding".
        return "AES/" + mode + "/" + padding;
    }
}
