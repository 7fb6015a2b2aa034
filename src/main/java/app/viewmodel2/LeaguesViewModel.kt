package app.viewmodel2

import androidx.lifecycle.ViewModel

/** Leagues of a sport and their events (LiveDataBuilder cases 15 and 16). */
class LeaguesViewModel(
    val leaguesUseCase: ApiUseCase,
    val eventsUseCase: ApiUseCase
) : ViewModel()
