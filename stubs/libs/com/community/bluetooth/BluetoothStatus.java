// Stand-in for the community Bluetooth helper (com.community.bluetooth): shared flags of the door session (busy, answer received).
package com.community.bluetooth;

public class BluetoothStatus {
    public static int busy;
    public static int received;
}
