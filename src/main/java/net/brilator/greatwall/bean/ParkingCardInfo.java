package net.brilator.greatwall.bean;

import java.io.Serializable;

public class ParkingCardInfo  implements Serializable{

	private static final long serialVersionUID = 2472547642575044614L;

	public String plateNumber;//车牌号
	
	public String plateState;
	
	public int examineState;//訪客车审查状态
	
	public int isLate; //是否过期
	
	public String timeStart;//开始时间
	
	public String timeExpired;//结束时间
	
	public String timeDays;
	
	public String commId;//描述参数需要传递
	
	public String commName;//描述参数需要传递

	public String callPhone;//客服电话

    /**
     * This is a String flag, so compare with equals: "1" means unlocked and "0" means locked.
     */
    public String isLock; //车位是否被锁住  1:车位没被锁  0:车位被锁

}
