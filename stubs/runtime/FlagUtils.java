package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Adapter: stands in for the renamed androidx.compose.runtime.RecomposeScopeImplKt; hands on to it. */
public final class FlagUtils {
    private FlagUtils() {
    }

    /** updateChangedFlags */
    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
