package net.brilator.greatwall.payment;

/**
 * 支付消息回调接口
 *
 * @see net.brilator.greatwall.payment.alipay.AliPayResult
 */

public abstract class OnPayListener {

    /**
     * 支付回调成功之后的动作
     *
     * @param payType 支付类型
     * @param Message 回调消息
     * @see net.brilator.greatwall.payment.alipay.AliPayResult#toString()
     */
    public abstract void onSuccess(String payType, String Message);

    /**
     * 支付失败的回调
     *
     * @param e       异常信息
     * @param message 描述消息
     */
    public abstract void onFail(Exception e, String message);

}
