package com.fenritor.app.common.constants;

public class DataConstants {
    /**
     * A route to open when the home page shows next; it is cleared once opened.
     */
    public static String WEBURL;

    /**
     * How many pictures each form takes.
     */
    public static class IMAGE_SIZE {
        public static int KEHUTOUSU_IMAGE_SIZE = 4;
        public static int YIJIANFANKUI_IMAGE_SIZE = 4;
    }
}
