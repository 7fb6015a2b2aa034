package diff

import androidx.recyclerview.widget.y_2
import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGameUI

/** The list adapters' DiffUtil item callbacks; [kind] picks the item type (16 = quick-launch casino games). */
class DiffCallbackFactory(private val kind: Int) : y_2<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        16 -> if (oldItem is QuickCasinoGameUI && newItem is QuickCasinoGameUI) oldItem.id == newItem.id else oldItem == newItem
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
