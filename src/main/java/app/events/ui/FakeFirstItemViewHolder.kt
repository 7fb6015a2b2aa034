package app.events.ui

import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.core.modelui.EventUI

/** Empty padding row of a list (kind tells which); it shows no data. */
class FakeFirstItemViewHolder @JvmOverloads constructor(binding: ViewBinding, val kind: Int = 0) : BindingViewHolder(binding) {
    override fun bind(eventUI: EventUI, i: Int) {}
}
