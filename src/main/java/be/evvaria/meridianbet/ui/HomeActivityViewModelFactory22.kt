/*
 * The returned lambda fetches the activity's default ViewModelProvider factory on every call.
 */
package be.evvaria.meridianbet.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public fun HomeActivityViewModelFactory22(
    activity: ComponentActivity
): () -> ViewModelProvider.Factory = { activity.defaultViewModelProviderFactory }
