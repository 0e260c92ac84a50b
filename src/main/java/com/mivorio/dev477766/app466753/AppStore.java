/*
 * Enum of three app stores, each tagged with an integer code, plus a detect method that picks one
 * of them.
 */
package com.mivorio.dev477766.app466753;

public enum AppStore {
    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2);
    
    private final int code;
    
    AppStore(int code) {
        this.code = code;
    }
    
    /**
     * Returns the first store, in declaration order, whose code is 0, and falls back to
     * GOOGLE_PLAY otherwise; with the codes as declared, GOOGLE_PLAY matches first.
     */
    public static AppStore detect() {
        if (GOOGLE_PLAY.code == 0) {
            return GOOGLE_PLAY;
        }
        if (AMAZON_APP_STORE.code == 0) {
            return AMAZON_APP_STORE;
        }
        return SAMSUNG_APP_STORE.code == 0 ? SAMSUNG_APP_STORE : GOOGLE_PLAY;
    }
}
