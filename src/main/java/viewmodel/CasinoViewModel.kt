package viewmodel

/** The casino lobby's view model (the one CasinoActivity holds), under the name the page handlers use. */
typealias CasinoViewModel = app.viewmodel2.CasinoViewModel
