package com.bumptech.glide;

import be.evvaria.meridianbet.core.modelui.MeridianConfig;

/** Holds the app settings loaded from the server at start-up (null until loaded). */
public final class d_2 {
    public static MeridianConfig k;

    private d_2() {
    }
}
