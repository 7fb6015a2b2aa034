/*
 * Gives a supplier that reads the activity's ViewModelStore each time it runs.
 */
package be.evvaria.meridianbet.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public fun HomeActivityViewModelStore11(
    activity: ComponentActivity
): () -> ViewModelStore = { activity.viewModelStore }
