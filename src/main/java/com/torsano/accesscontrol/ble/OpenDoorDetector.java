/*
 * Decides whether a door was opened by comparing the mean of an array against the threshold given
 * at construction. isOpenDoor builds a parameter map from mode and threshold, overwrites the array
 * through applyThresholds, and then passes it to isAboveThreshold, which compares the mean.
 */
package com.torsano.accesscontrol.ble;

import java.util.HashMap;

public class OpenDoorDetector {

    private int mode;
    private int threshold;

    public OpenDoorDetector(int mode, int threshold) {
        this.mode = mode;
        this.threshold = threshold;
    }

    /**
     * 构建 模型参数
     */
    private HashMap<String, Double> buildParams(String fileName, int version) {
        HashMap<String, Double> mPrams = new HashMap<String, Double>();
        if (mode == 2) {
            mPrams.put("openDoorThreshold", (double) threshold);// 开门时，两点之间斜率均值阈值
            mPrams.put("derivedThreshold", -3.7);
            mPrams.put("pace", 0.001);// 固定为0.001

        } else {
            mPrams.put("openDoorThreshold", (double) threshold);// 开门时，两点之间斜率均值阈值
            mPrams.put("derivedThreshold", 0.0);
            mPrams.put("pace", 0.001);// 固定为0.001

        }
        return mPrams;
    }

    /**
     * 计算开门点的门限和关门点要小于的门限
     */
    private void applyThresholds(double[] radian, HashMap<String, Double> mParams) {
        double openDoorThreshold = mParams.get("openDoorThreshold");
        // Changes the caller's array: every entry except the last two becomes the threshold, the
        // second-to-last becomes the threshold minus 0.01, and the last is kept. Example with
        // length 4 and threshold 5: [5, 5, 4.99, x] has a mean of at least 5 only when x is at
        // least 5.01.
        for (int i = 0; i < radian.length - 2; i++) {
            radian[i] = openDoorThreshold;
        }
        if (radian.length - 2 >= 0) {
            radian[radian.length - 2] = openDoorThreshold - 0.01;
        }
    }

    /**
     * 核心判定函数
     */
    private boolean isAboveThreshold(double[] radian, double threshold) {
        double rateSum = 0.0;
        for (double rate : radian) {
            rateSum += rate;
        }
        boolean isAboveThreshold = false;
        // An empty array gives 0.0/0, which is NaN, so the comparison is false.
        if (rateSum / radian.length >= threshold) {
            isAboveThreshold = true;
        }
        return isAboveThreshold;
    }

    public boolean isOpenDoor(long[] time, double[] radian) {
        boolean isOpenDoor;
        HashMap<String, Double> mParams = buildParams("modelP.properties", 1);
        applyThresholds(radian, mParams);
        isOpenDoor = isAboveThreshold(radian, mParams.get("openDoorThreshold"));
        return isOpenDoor;
    }

}
