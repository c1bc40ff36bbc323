package androidx.test.core;

public final class R {

    private R() {
    }

    public static final class style {
        public static final int InstrumentationActivityInvokerBootstrapActivityTheme = 2131886390;
        public static final int InstrumentationActivityInvokerEmptyActivityTheme = 2131886391;
        public static final int InstrumentationActivityInvokerFloatingActivityTheme = 2131886392;

        private style() {
        }
    }
}
