/*
 * Describes one community membership: ID, name, building, room, merchant and user telephone. The
 * cards list is untyped, so readers must cast each element.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;
import java.util.List;

public class CommunityInfo implements Serializable {
	private static final long serialVersionUID = -4761211628016599821L;
	
	public List<Object>cards;

	public String commID;
	
	public String commName;
	
	public String building_no;
	
	public String merchantName;
	
	public String merchantNumber;
	
	public String room_no;
	
	public String userTelephone;

}
