// Stand-in for compose foundation's HoverInteraction (renamed): Leave ends the phase it names.
package interaction

import androidx.compose.foundation.interaction.Interaction

interface CompositionPhase : Interaction {
    class Leave(@JvmField val phase: CompositionPhase) : CompositionPhase
}
