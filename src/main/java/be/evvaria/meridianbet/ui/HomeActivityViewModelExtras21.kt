/*
 * Gives a supplier of CreationExtras: the producer's result when a producer is given, otherwise
 * the activity's default extras.
 */
package be.evvaria.meridianbet.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public fun HomeActivityViewModelExtras21(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity
): () -> CreationExtras = { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
