/*
 * Fills a WeChat Pay SDK PayReq with the given ids, a fixed package value, a fresh nonce and a
 * timestamp in seconds, then signs it with an MD5 over those fields and the API key.
 */
package net.brilator.greatwall.tools;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class WXDataTools {

	/** 按微信支付的字段规则填写 PayReq 并签名 */
	public static void genPayReq(String prepayId, String apiKey, String partnerId, String appId, PayReq req) {
		req.appId = appId;
		req.partnerId = partnerId;
		req.prepayId = prepayId;
		req.packageValue = "Sign=WXPay";
		req.nonceStr = UUID.randomUUID().toString().replace("-", "");
		req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
		// Keys appear in alphabetical order with the API key appended last; the uppercase hex
		// digest of this string becomes the sign.
		String content = "appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
				+ "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
				+ "&key=" + apiKey;
		req.sign = md5(content).toUpperCase(Locale.ROOT);
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff keeps each byte non-negative, so it prints as exactly two
				// lowercase hex digits.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}
}
