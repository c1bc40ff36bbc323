/*
 * Holds one payment order: payment parameters, order number, business type and amounts. Gson maps
 * the JSON keys named in @SerializedName onto the camelCase fields; fields without the annotation
 * use their own names.
 */
package net.brilator.greatwall.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayOrder implements Serializable {

	private static final long serialVersionUID = -3619761804403271612L;
	
	//use for alipay
	@SerializedName("out_trade_no")
	public String outTradeNo;
	public String subject;
	public String body;
	//商户ID分配的 签约时返回
	public String partner;
	@SerializedName("seller_email")
	public String sellerEmail;
	public String transactionId;
	@SerializedName("private_key")
    public String privateKey ;
	@SerializedName("notify_url")
	public String notifyUrl;
	@SerializedName("total_fee")
	public double totalFee ;
			
	public String orderTitle;//订单标题
	
	public String orderNum;//预下单返回的商户订单编号
	
	/**
	 * A plain int, so a value outside 0 to 3 is not rejected here.
	 */
	public int businessType;//业务类型，0：会员费，1：访客费，2：月租费，3：临停车
	
	public String businessDesc;//业务类型描述，0：会员费，1：访客费，2：月租费，3：临停车
	
	/**
	 * The JSON key hasVipCard fills a whole nested MemberCarInfo object, not a boolean.
	 */
	@SerializedName("hasVipCard")
	public MemberCarInfo carInfo;
	
	@SerializedName("discount_fee")
	public double discountFee;
	
	@SerializedName("discount_reason")
	public String discountReason;
	
	@SerializedName("fee_amount")
	public double feeAmount;

}
