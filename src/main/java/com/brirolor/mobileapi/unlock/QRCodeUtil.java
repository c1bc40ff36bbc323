/*
 * Builds the unlock QR-code text by AES/ECB-encrypting the house ID joined to the current time,
 * returning null if anything throws.
 */
package com.brirolor.mobileapi.unlock;

import com.brirolor.mobileapi.utils.SessionCache;

public class QRCodeUtil {

    private static final String TAG = "QRCodeUtil";

    /**
     * 创建开门二维码串
     */
    public static String createUnlockQRCodeContent() {
        try {
            // The leading "" + forces string joining, so ID 42 at time 1000 gives "421000", not a
            // sum.
            String key = SessionCache.get().getHouse().getID() + "" + System.currentTimeMillis();
            return AesUtil.encryptString(key, "", AesUtil.Mode.ECB, AesUtil.Padding.PKCS5Padding, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
