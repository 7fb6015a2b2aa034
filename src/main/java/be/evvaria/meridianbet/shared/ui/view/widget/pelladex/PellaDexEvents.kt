package be.evvaria.meridianbet.shared.ui.view.widget.pelladex

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import databinding.WidgetBetBuilderBinding

/** What the bet builder widget asks its owner to do. */
sealed class PellaDexEvents {
    object RemoveAllEvent : PellaDexEvents()

    data class RemoveSelectionEvent(val selection: PellaDexRequest) : PellaDexEvents()

    data class AddToBetSlipEvent(
        val selections: List<PellaDexRequest>,
        val enabled: Boolean,
        val binding: WidgetBetBuilderBinding
    ) : PellaDexEvents()
}
