package be.evvaria.meridianbet.core.modelui

/** A fast-registration check the configuration can enable. */
sealed class FastRegisterCheckUI {
    object CheckInRegisterUI : FastRegisterCheckUI()
    object BlinkingFastRegisterUI : FastRegisterCheckUI()
}
