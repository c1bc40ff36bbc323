/*
 * Base64 helpers over java.util.Base64 that return null for null input; decoding uses the MIME
 * decoder, which tolerates line breaks in the text.
 */
package net.brilator.greatwall.payment.alipay;

public final class Base64 {
    private Base64() {
    }

    public static String encode(byte[] data) {
        return data == null ? null : java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return text == null ? null : java.util.Base64.getMimeDecoder().decode(text);
    }
}
