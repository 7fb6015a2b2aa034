package app.viewmodel2

import androidx.lifecycle.ViewModel

/** Event details: the event, its outright games and market search (LiveDataBuilder cases 3 to 5). */
class EventDetailsViewModel(
    val eventUseCase: ApiUseCase,
    val gamesByOutrightUseCase: ApiUseCase,
    val searchGamesUseCase: ApiUseCase
) : ViewModel()
