// Replacement for ARouter (not served): the router BaseActivity asks to fill its @Autowired fields.
package com.alibaba.android.arouter.launcher;

public final class ARouter {

    private static final ARouter INSTANCE = new ARouter();

    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * Fills a screen's @Autowired fields; no screen of this app declares any, so there is nothing to fill.
     */
    public void inject(Object target) {
    }
}
