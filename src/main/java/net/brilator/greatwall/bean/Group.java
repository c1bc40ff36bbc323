/*
 * Wraps a list of parking cards so they move as one Serializable object.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;
import java.util.List;

public class Group implements Serializable{

	public List<ParkingCardInfo> mCardInfos;
	
}
