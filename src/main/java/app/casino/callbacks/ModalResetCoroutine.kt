/*
 * Suspend step that awaits sheetState.b() and only after it returns sets both shared flags to
 * false, so it must run inside a coroutine.
 */
package app.casino.callbacks

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterialApi::class)
class ModalResetCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val primaryFlag: Ref.ObjectRef<MutableState<Boolean>>,
    private val secondaryFlag: Ref.ObjectRef<MutableState<Boolean>>
) {
    suspend fun run() {
        // If this call throws or is cancelled, the flags below keep their values.
        sheetState.b()
        primaryFlag.element.value = false
        secondaryFlag.element.value = false
    }
}
