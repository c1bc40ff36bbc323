/*
 * Gson maps the snake_case JSON keys onto these camelCase fields through @SerializedName;
 * feeUnitlis has no annotation, so its JSON key must be exactly feeUnitlis.
 */
package net.brilator.greatwall.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ParkingCardFee implements Serializable{

	private static final long serialVersionUID = 3460418736739154536L;

	@SerializedName("plate_no")
	public String plateNumber;  //车牌号
	
	@SerializedName("owner_name")
	public String ownerName; //车主姓名
	
	@SerializedName("time_start")
	public String timeStart; //开始时间
	
	@SerializedName("time_expired")
	public String timeExpired;//到期时间
	
	public List<FeeUnitInfo> feeUnitlis;//收费月数
}
