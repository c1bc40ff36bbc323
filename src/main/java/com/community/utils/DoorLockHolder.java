/*
 * Holds the single eagerly created DoorLock that getInstance configures and returns.
 */
package com.community.utils;

final class DoorLockHolder {
	static DoorLock instance = new DoorLock();
}
