/*
 * Builds a LiveData around a ReportsLiveDataTask: kind 0 selects task index 1, any other kind
 * selects 0.
 */
package app.viewmodel2

import androidx.lifecycle.liveData

class LiveDataLauncher(
    private val kind: Int,
    private val owner: ReportsViewModel
) {
    operator fun invoke(unit: Unit) = when (kind) {
        0 -> liveData(block = ReportsLiveDataTask(owner, unit, 1))
        else -> liveData(block = ReportsLiveDataTask(owner, unit, 0))
    }
}
