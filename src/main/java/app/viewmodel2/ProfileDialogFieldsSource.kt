/*
 * Feeds a LiveDataScope from flows wrapped in ResourceFlow. emitFields emits a fixed Success list
 * of four profile dialog entries, each an id with a string resource. emitItems instead follows the
 * items repository's observed flow.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import resource.Success
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import kotlinx.coroutines.flow.flowOf

/**
 * LiveData Source Pattern
 */
class ProfileDialogFieldsSource(
    private val viewModel: ReportsViewModel2,
    private val context: Unit,
) {
    suspend fun emitFields(scope: LiveDataScope<Any?>) {
        val fields = listOf(
            ProfileDialogFieldUI(1018, R.string.my_account),
            ProfileDialogFieldUI(
                1002,
                R.string.label_deposit
            ),
            ProfileDialogFieldUI(48, R.string.label_notifications),
            ProfileDialogFieldUI(1017, R.string.settings_label),
        )
        // flowOf emits this single Success value and then completes.
        val flow = flowOf(Success(fields))
        // emitSource removes any source this scope added before, so only the flow from the latest
        // call is followed.
        scope.emitSource(ResourceFlow(flow, 0).asLiveData())
    }

    suspend fun emitItems(scope: LiveDataScope<Any?>) {
        val flow = viewModel.itemsRepository.observeItems()
        // Unlike emitFields, this source keeps updating for as long as the repository flow emits.
        scope.emitSource(ResourceFlow(flow, 1).asLiveData())
    }
}
