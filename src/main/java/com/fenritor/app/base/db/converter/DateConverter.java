package com.fenritor.app.base.db.converter;

import java.util.Date;

public class DateConverter {


    /**
     * 将毫秒时间戳转化成 java.util.Date
     *
     * @param dateTime 毫秒时间戳
     * @return java.util.Date
     */
    public static Date revertDate(long dateTime) {
        // Any long is accepted: 0 gives the epoch instant and negative values give earlier
        // instants.
        return new Date(dateTime);
    }

    /**
     * 将 java.util.Date 转化成毫秒时间戳
     *
     * @param sqlDate java.util.Date
     * @return 毫秒时间戳
     */
    public static long converterDate(Date sqlDate) {
        // A null sqlDate is not accepted; calling getTime on it throws NullPointerException.
        return sqlDate.getTime();
    }
}
