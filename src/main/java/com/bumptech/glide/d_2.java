package com.bumptech.glide;

import be.evvaria.meridianbet.core.modelui.MeridianConfig;

/** Holds the app's runtime settings (MeridianConfig), set by MeridianApp at start. */
public final class d_2 {
    public static MeridianConfig k;

    private d_2() {
    }
}
