package com.bumptech.glide;

import be.evvaria.meridianbet.core.modelui.MeridianConfig;

/** Holds the app's runtime settings (MeridianConfig), set by MeridianApp at start. */
public final class d_2 {
    public static MeridianConfig k;

    /** The chat SDK's configuration, once the chat is set up; null before. */
    public static config.AppConfig chatConfig;

    private d_2() {
    }

    /** The chat SDK's configuration, or null before the chat is set up. */
    public static config.AppConfig w() {
        return chatConfig;
    }

    /** True when the received text is null or blank. */
    public static boolean g(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** True when called off the main thread. */
    public static boolean m() {
        return android.os.Looper.myLooper() != android.os.Looper.getMainLooper();
    }

    /** Toggles value in list in place: removes it when present, adds it otherwise. */
    @SuppressWarnings("unchecked")
    public static void i(java.util.List list, Object value) {
        if (!list.remove(value)) {
            list.add(value);
        }
    }
}
