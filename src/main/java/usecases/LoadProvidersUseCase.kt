package usecases

/** Use case that loads the casino game providers, given to the favourites view model. */
open class LoadProvidersUseCase
