/*
 * Parses a raw payment result string made of semicolon-separated key={value} segments into status,
 * memo and result fields. It also maps status codes to description messages through a static table
 * that is filled once at class load. The constructor is the only place the fields are set, and the
 * getters just return them. toString rebuilds the same segment format the constructor reads.
 */
package net.brilator.greatwall.payment.alipay;

import android.text.TextUtils;

import java.util.HashMap;

import net.brilator.greatwall.tools.EntityBase;

/**
 * 当创建订单或客户端支付结果回调时的消息实体
 * <p/>
 * 使用{@link #getResultStatus} 获取返回码<br>
 * 使用{@link #getResultMessage} 获取响应消息
 */

public class AliPayResult extends EntityBase {
    public static final String WAIT_CONFIRM = "8000";
    public static final String SUCCESS = "9000";
    /**
     * Static lookup from status code to description message. Both getResultMessage variants read
     * it and return null for any code not put here.
     */
    private final static HashMap<String, String> sResultStatus = new HashMap<String, String>();
    private static final long serialVersionUID = -1772204606158511924L;

    static {
        sResultStatus.put(SUCCESS, "支付成功");
        sResultStatus.put("4000", "支付失败");
        sResultStatus.put(WAIT_CONFIRM, "正在处理中");
        sResultStatus.put("4001", "数据格式不正确");
        sResultStatus.put("4003", "该用户绑定的支付宝账户被冻结或不允许支付");
        sResultStatus.put("4004", "该用户已解除绑定");
        sResultStatus.put("4005", "绑定失败或没有绑定");
        sResultStatus.put("4006", "订单支付失败");
        sResultStatus.put("4010", "重新绑定账户");
        sResultStatus.put("6000", "支付服务正在进行升级操作");
        sResultStatus.put("6001", "支付已取消");
        sResultStatus.put("6002", "您的网络好像不给力哦");
    }

    // 交易状态码
    private String resultStatus;
    // 描述详情
    private String memo;
    // 结果数据
    private String result;

    public AliPayResult(String rawResult) {
        // A null or empty input leaves all three fields null.
        if (TextUtils.isEmpty(rawResult)) return;
        // Each segment is tested against all three prefixes. If a key appears in more than one
        // segment, the later segment overwrites the earlier value.
        for (String string : rawResult.split(";")) {
            if (string.startsWith("resultStatus")) resultStatus = gatValue(string, "resultStatus");
            if (string.startsWith("result")) this.result = gatValue(string, "result");
            if (string.startsWith("memo")) this.memo = gatValue(string, "memo");
        }
    }

    @Override
    public String toString() {
        // Emits the same key={value} segments the constructor splits on. A null field is written
        // as {null}.
        return "resultStatus={" + resultStatus + "};" +
                "memo={" + memo + "};" +
                "result={" + result + "}";
    }

    /**
     * Returns the text between the first key={ and the last closing brace. For example, content
     * memo={ok} with key memo gives indexOf 0 plus prefix length 6 as the start and lastIndexOf 8
     * as the end, so the result is ok.
     */
    private String gatValue(String content, String key) {
        final String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    /**
     * @see net.brilator.greatwall.payment.alipay.AliPayResult#SUCCESS
     * @see net.brilator.greatwall.payment.alipay.AliPayResult#WAIT_CONFIRM
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * 根据支付宝返回码获取对应的描述消息
     * <br/>
     * {@link #sResultStatus}
     */
    public String getResultMessage() {
        return sResultStatus.get(resultStatus);
    }

    /**
     * 根据支付宝返回码获取对应的描述消息
     *
     * @param resultCode 回调响应状态码
     * @see #getResultMessage()
     * @see #sResultStatus
     */
    public static String getResultMessage(String resultCode) {
        return sResultStatus.get(resultCode);
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
