/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package com.talleno.oeastn.bean;

public class UpdateLogoutInfo {
}
