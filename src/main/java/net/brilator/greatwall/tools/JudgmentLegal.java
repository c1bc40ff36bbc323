/*
 * Phone-number and list helpers; a null number gives "", and a null list counts as not full.
 */
package net.brilator.greatwall.tools;

import java.util.List;

public class JudgmentLegal {
	/** 去掉号码中的空格、横线及国家码 */
	public static String filterTel(String tel) {
		if (tel == null) {
			return "";
		}
		// Example: "+86 138-0000-0000" gives "13800000000"; for any other leading + code, only the
		// plus sign is dropped and the digits are kept.
		String digits = tel.replaceAll("[^0-9+]", "");
		if (digits.startsWith("+86")) {
			digits = digits.substring(3);
		} else if (digits.startsWith("0086")) {
			digits = digits.substring(4);
		}
		return digits.replace("+", "");
	}

	public static boolean isListFull(List<?> list) {
		return list != null && !list.isEmpty();
	}
}
