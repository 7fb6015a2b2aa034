package state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Adapter: stands in for renamed top-level helpers of androidx.compose.runtime
 * (RecomposeScopeImplKt.updateChangedFlags, SnapshotStateKt.mutableStateOf); hands on to them.
 */
public final class FlagUtils {
    private FlagUtils() {
    }

    /** updateChangedFlags */
    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value) with the structural equality policy */
    public static <T> MutableState<T> newState(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** snapshotFlow(block) */
    public static <T> kotlinx.coroutines.flow.Flow<T> toFlow(kotlin.jvm.functions.Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }
}
