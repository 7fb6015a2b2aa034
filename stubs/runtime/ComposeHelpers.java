package runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Adapter: stands in for renamed top-level helpers of androidx.compose.runtime
 * (RecomposeScopeImplKt.updateChangedFlags, SnapshotStateKt.mutableStateOf); hands on to them.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** updateChangedFlags */
    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value) with the structural equality policy */
    public static <T> MutableState<T> mutableOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
