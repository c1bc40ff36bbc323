/*
 * Builds a signed Alipay order string and starts the payment. getAlipayInfo joins the order fields
 * as quoted key-value pairs, signs them with the private key and appends the URL-encoded
 * signature. startAliPay runs PayTask on a pool thread and posts the parsed result to the main
 * thread, where the listener gets onSuccess or onFail.
 */
package net.brilator.greatwall.payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import net.brilator.greatwall.payment.alipay.AliPayResult;
import net.brilator.greatwall.payment.alipay.SignUtils;
import net.brilator.greatwall.tools.ThreadPoolUtils;

import java.net.URLEncoder;

/**
 * 支付入口：拼订单串、签名、调起支付宝并把结果交给 OnPayListener（主线程）
 */
public class Payment {

    /**
     * 支付宝订单信息（已签名）：卖家账号、合作者、商户订单号、标题、描述、通知地址、金额、私钥
     */
    public static String getAlipayInfo(String sellerEmail, String partner, String tradeNo, String subject,
                                       String body, String notifyUrl, String totalFee, String privateKey) {
        // The field order and quoting here form the exact string that gets signed; values are
        // inserted as given, without escaping.
        String orderInfo = "partner=\"" + partner + "\""
                + "&seller_id=\"" + sellerEmail + "\""
                + "&out_trade_no=\"" + tradeNo + "\""
                + "&subject=\"" + subject + "\""
                + "&body=\"" + body + "\""
                + "&total_fee=\"" + totalFee + "\""
                + "&notify_url=\"" + notifyUrl + "\""
                + "&service=\"mobile.securitypay.pay\""
                + "&payment_type=\"1\""
                + "&_input_charset=\"utf-8\""
                + "&it_b_pay=\"30m\"";
        String sign = SignUtils.sign(orderInfo, privateKey);
        try {
            // A null signature or an encoding failure puts an empty sign in the output instead of
            // throwing.
            sign = sign == null ? "" : URLEncoder.encode(sign, "UTF-8");
        } catch (Exception e) {
            sign = "";
        }
        return orderInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
    }

    public static void startAliPay(final Activity activity, final String payInfo, final OnPayListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                // PayTask.pay blocks until the payment screen returns, so it runs here on a pool
                // thread and not on the main thread.
                final AliPayResult result = new AliPayResult(new PayTask(activity).pay(payInfo, true));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the SUCCESS status counts as paid; any other status goes to onFail,
                        // with "支付失败" as the message when the result has none.
                        if (AliPayResult.SUCCESS.equals(result.getResultStatus())) {
                            listener.onSuccess("alipay", result.toString());
                        } else {
                            String message = result.getResultMessage();
                            listener.onFail(new Exception(result.toString()), message == null ? "支付失败" : message);
                        }
                    }
                });
            }
        });
    }
}
