/*
 * Field names keep snake_case, so Gson fills them with no @SerializedName; the amount is kept as a
 * String, not a number.
 */
package net.brilator.greatwall.bean;

import net.brilator.greatwall.tools.EntityBase;

/**
 * 临时车交易记录
 */
public class ParkingTemporaryRecordInfo extends EntityBase{

	private static final long serialVersionUID = -6747445256748769113L;
	
	/**
	 * 交易时间
	 */
	public String create_date;
	/**
	 * 支付方式
	 */
	public String payment_method;
	
	/**
	 * 支付金额
	 */
	public String pay_amount;
	
	/**
	 * 车牌号码
	 */
	public String plate_number;

}
