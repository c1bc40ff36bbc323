/*
 * Records one visitor: contact details, plate, QR code, up to two door passwords with their
 * descriptions, and the owner's telephone.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;

public class Guest implements Serializable{
	public static final long serialVersionUID = 1623151895357040950L;
	public String commId;
	public String guestName;
	public String guestPhone;
	public String plateNumber;
	/**
	 * gender and authorizationType start at -1, so an unset value can be told apart from a real 0.
	 */
	public int gender = -1;
	public String guestNo;
	public  String ownerTelephone;

	public int authorizationType = -1;
	public String imageUrl;
	public String commName;

	public String createDate;

	public String guestQrCode;

	public String visitDate;

	public String doorOnePassword;

	public String doorTwoPassword;

    public String remark1;

	public String remark2;
	
	public String doorOneDescription;
	
	public String doorTwoDescription;

    public String memberNumber;
}
