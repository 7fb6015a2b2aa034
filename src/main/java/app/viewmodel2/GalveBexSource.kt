package app.viewmodel2

/** The virtual games' (keno, lucky six, GalveBex) view model, under the name their loaders take it by. */
typealias GalveBexSource = BettingViewModel
