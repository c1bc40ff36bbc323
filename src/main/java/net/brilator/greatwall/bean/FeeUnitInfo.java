/*
 * One fee option; money is a BigDecimal, so prices keep exact decimal values with no
 * floating-point rounding.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class FeeUnitInfo implements Serializable {

	private static final long serialVersionUID = 6087426659055728976L;
	public String unit;//月数
	public BigDecimal money;//价格
    public String id;//订单ID
}
