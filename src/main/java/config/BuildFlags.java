package config;

import app.util.FeatureFlags;

/** Build switches read as fields; the Unico face check follows {@link FeatureFlags#isUnicoEnabled()}. */
public final class BuildFlags {
    public static final boolean unicoEnabled = FeatureFlags.isUnicoEnabled();

    private BuildFlags() {
    }
}
