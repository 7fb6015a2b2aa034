package be.evvaria.meridianbet.ui

/** The view-model factory a screen may be handed. */
typealias ViewModelFactory = androidx.lifecycle.ViewModelProvider.Factory
