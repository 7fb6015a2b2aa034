// Stand-in for the renamed interaction emitter (MutableInteractionSource.tryEmit) a dispose action calls.
package interaction

fun interface ActionHandler2 {
    operator fun invoke(phase: CompositionPhase)
}
