package net.brilator.greatwall.bean;

import java.io.Serializable;

public class MemberCarInfo implements Serializable{

	private static final long serialVersionUID = 1424097715773908166L;

	public String cardId;//会员卡ID

	public String merchantNum;//商户编号

	public String merchantName;//商户名 商户公司名
	
	public String merchantPhoto;//商户图片
	
	public String contactPhone;//商户电话
	
	public String detailedAddress;//商户地址
	
	/**
	 * The balance is a String; parse it, for example with BigDecimal, before any arithmetic.
	 */
	public String totalFee;//余额
	
	public String userAcc;//用户电话

    public String vipImg;//会员卡图片地址
    
    public String createDate;//更新日期
}
