package app.coroutines3

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest

/** Bet builder state the widget hands on when adding to the bet slip: the chosen selections. */
class PellaDexUiState(val selectionItems: List<PellaDexRequest>)
