package be.evvaria.meridianbet.shared.ui.view.widget.limit

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI

/** Lets the player pick one self-exclusion period; keeps the picked one in [selectedExclusion]. */
class ChooseExclusionWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var selectedExclusion: ExclusionLimitUI? = null
        private set

    fun onExclusionSelected(exclusion: ExclusionLimitUI) {
        selectedExclusion = exclusion
    }
}
