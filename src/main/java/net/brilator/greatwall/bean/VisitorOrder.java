/*
 * Holds a visitor car order read through Gson; total_fee, comm_name and comm_id reach their fields
 * via @SerializedName.
 */
package net.brilator.greatwall.bean;

import com.google.gson.annotations.SerializedName;

import net.brilator.greatwall.tools.EntityBase;

/**
 * 访客车
 */

public class VisitorOrder extends EntityBase {
	
	private static final long serialVersionUID = 1827087738863682279L;
	/**
	 * 首次开始时间
	 */
	public String firstServiceTime;
	
	/**付费方式*/
	public String paymentMethodStr;
	
	@SerializedName("total_fee")
	public double totalFee;
	
	public String plateNumber;
	
	public String orderId;
	
	@SerializedName("comm_name")
	public String commName;
	
	@SerializedName("comm_id")
	public String commId;
	
	/**
	 * commID is a separate field: by default Gson fills it from a JSON key commID, while commId is
	 * filled from comm_id.
	 */
	public String commID;
	

}
