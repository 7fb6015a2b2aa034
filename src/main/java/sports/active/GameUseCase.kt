package sports.active

/** Use case for the active sports and odds settings, injected into view models. */
open class GameUseCase
