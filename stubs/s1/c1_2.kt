package s1

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy

/** Adapter: stands in for the renamed snapshot mutation policy objects of androidx.compose.runtime; hands on to them. */
object c1_2 {
    /** neverEqualPolicy() */
    @JvmField
    val b: SnapshotMutationPolicy<Any?> = neverEqualPolicy()

    /** referentialEqualityPolicy() */
    @JvmField
    val c: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}
