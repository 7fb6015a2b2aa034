package app.casino.callbacks

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/*
 * Adapters: the renamed Compose members the casino lobby's callbacks call, under the names they
 * call them by; each hands on to the real library member.
 */

/** ModalBottomSheetState.hide(), renamed. */
@OptIn(ExperimentalMaterialApi::class)
suspend fun ModalBottomSheetState.b() = hide()
