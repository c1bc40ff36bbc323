/*
 * Groups the guests that share one visit date into one Serializable object.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;
import java.util.List;

public class GuestGroupInfo implements Serializable{

	private static final long serialVersionUID = -771444666734791646L;
	
	public List<Guest>guests;
	
	public String visitDate;

}
