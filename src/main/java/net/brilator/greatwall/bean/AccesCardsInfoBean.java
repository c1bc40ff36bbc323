/*
 * Holds one access card's data as public fields with no logic; being Serializable, it can travel
 * whole inside an Intent or Bundle.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;

public class AccesCardsInfoBean implements Serializable{
	
	public String cardID;
	
	public String cardState;
	
	public String gate_desc;
	
	public String gate_exp;
	
	public String gate_flashcode;
	
	public String gate_pwd;
	
	public int gate_type;
	
	public String doorPassword;
	
	public String[] door_entry;
	
	public String[] lockcards;
	
	public String commId;
	
	public String userTelephone;
	
	public String callPhone;
	
	public String qRCode;
	
    public String commName;
	

}
