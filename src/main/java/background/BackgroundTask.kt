package background

import android.widget.FrameLayout
import app.coroutines3.ChoosePlayerMarketDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies shared by several screens; [kind] picks the body run for [owner]. */
class BackgroundTask(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> {
                // The sheet was not known when the list arrived: look it up now and open it at
                // full screen height.
                val fragment = owner as ChoosePlayerMarketDialog
                val sheet = fragment.dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
                fragment.bottomSheetView = sheet
                BottomSheetBehavior.from(sheet).peekHeight = fragment.resources.displayMetrics.heightPixels
            }
        }
    }
}
