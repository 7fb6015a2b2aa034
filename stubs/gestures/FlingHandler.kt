// Stand-in for Compose foundation's fling internals (internal in foundation, so not reachable):
// the fling behaviour's animate call and its scroll target, as DispatchHandler's branch calls them.
package gestures

import animation.DecaySpec
import androidx.compose.animation.core.AnimationSpec
import scrolling.ScrollTarget

typealias FlingContinuation<T> = kotlin.coroutines.Continuation<T>

interface FlingHandler {
    fun animateValue(
        animationState: ScrollTarget,
        scaleAmount: Float,
        step: Float,
        onEnd: kotlin.jvm.functions.Function1<Any, Unit>,
        animSpec: FlingContinuation<Float>
    ): Any?
}

object FlingAnimations {
    fun runAnimation(
        state: ScrollTarget,
        initialVelocity: Float,
        spec: AnimationSpec<Float>,
        decay: DecaySpec,
        onEnd: kotlin.jvm.functions.Function1<Any, Unit>,
        continuation: FlingContinuation<Float>
    ): Any? = throw UnsupportedOperationException("Compose fling internals are not in this build")
}
