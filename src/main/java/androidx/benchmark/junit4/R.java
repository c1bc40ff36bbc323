package androidx.benchmark.junit4;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int logo = 2131231586;

        private drawable() {
        }
    }

    public static final class id {
        public static final int clock_state = 2131296568;

        private id() {
        }
    }

    public static final class layout {
        public static final int isolation_activity = 2131493171;

        private layout() {
        }
    }
}
