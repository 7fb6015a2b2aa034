package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy

/** Adapter: stands in for the renamed snapshot mutation policy objects of androidx.compose.runtime; hands on to them. */
object SharedMarker {
    /** neverEqualPolicy() */
    @JvmField
    val neverEqual: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}
