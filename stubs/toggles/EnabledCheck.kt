// Stand-in for the renamed enabled-check interface that OracleChatLauncher (an R8-merged class of the
// chat launcher and CameraX quirk checks) implements.
package toggles

import image.Size2

interface EnabledCheck {
    fun isEnabledFor(pair: Size2): Boolean
    fun isEnabled(): Boolean
}
