package app.limit.ui

import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI

/** The player chose a time period in a limit input's period chooser ([exclusion], by its id). */
class TimePeriodSelection(val exclusion: ExclusionLimitUI?)
