package app.viewmodel2

import androidx.lifecycle.ViewModel

/** View model of a league's events and outrights, shared by the sport and region screens. */
class LeagueViewModel : ViewModel()
