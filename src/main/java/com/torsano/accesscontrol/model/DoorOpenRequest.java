/*
 * Adds no members. It is the concrete AccessRequest type that AccessRequestBuilder.build returns.
 */
package com.torsano.accesscontrol.model;

public class DoorOpenRequest extends AccessRequest{
}
