package s1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Adapter: stands in for the renamed top-level helpers of androidx.compose.runtime
 * (SnapshotStateKt, Updater, RecomposeScopeImplKt) that R8 merged into one class; hands on to them.
 */
public final class x_2 {
    private x_2() {
    }

    /** mutableStateOf(value) with the structural equality policy */
    public static <T> a1_2<T> l(T value) {
        return a1_2.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** derivedStateOf(calculation) */
    public static <T> p2_2<T> g(Function0<? extends T> calculation) {
        return p2_2.of(SnapshotStateKt.derivedStateOf(calculation));
    }

    /** derivedStateOf(policy, calculation) */
    @SuppressWarnings("unchecked")
    public static <T> p2_2<T> h(Function0<? extends T> calculation, SnapshotMutationPolicy<?> policy) {
        return p2_2.of(SnapshotStateKt.derivedStateOf((SnapshotMutationPolicy<T>) policy, calculation));
    }

    /** rememberUpdatedState(value) */
    public static <T> p2_2<T> o(T value, Composer composer) {
        return p2_2.of(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    /** snapshotFlow(block) */
    public static <T> Flow<T> r(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** updateChangedFlags(flags) */
    public static int u(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater(composer).set(value, block) */
    public static void q(Object value, Function2<?, ?, ?> block, Composer composer) {
        UpdaterBridge.set(composer, value, block);
    }
}
