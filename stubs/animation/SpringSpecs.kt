// Adapters for Compose animation-core under the names DispatchHandler's merged branches use:
// a float spring spec, the decay spec and an indexed source of float specs.
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec

typealias CheckInViewModel = androidx.compose.animation.core.FloatSpringSpec
typealias FloatSpec = androidx.compose.animation.core.FloatAnimationSpec
typealias DecaySpec = DecayAnimationSpec<Float>

/** Compose's per-dimension spec lookup (internal in animation-core). */
interface AnimationSource {
    fun get(index: Int): FloatSpec
}

object SpecFactory {
    /** spring(dampingRatio, stiffness); the mask marks the visibility threshold as defaulted. */
    fun spring(dampingRatio: Float, stiffness: Float, mask: Int): AnimationSpec<Float> =
        androidx.compose.animation.core.spring<Float>(dampingRatio, stiffness)
}
