/*
 * Holds the single eagerly created BluetoothSearchConnect that getInstance returns.
 */
package com.community.utils;

final class BluetoothSearchConnectHolder {
	static BluetoothSearchConnect instance = new BluetoothSearchConnect();
}
