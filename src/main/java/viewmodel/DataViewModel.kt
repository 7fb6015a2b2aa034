package viewmodel

/**
 * The view model whose one data set a TaskContinuation reloads (task 20): the donations screen's
 * view model, its data the donation causes.
 */
typealias DataViewModel = app.viewmodel2.ConfigViewModel
