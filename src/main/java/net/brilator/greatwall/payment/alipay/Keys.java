/*
 * Declares a final class with no members, so nothing can extend it.
 */
package net.brilator.greatwall.payment.alipay;

public final class Keys {
}
