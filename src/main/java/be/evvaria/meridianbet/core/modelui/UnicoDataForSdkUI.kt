package be.evvaria.meridianbet.core.modelui

/** Data handed to the Unico face-capture screen. */
class UnicoDataForSdkUI
