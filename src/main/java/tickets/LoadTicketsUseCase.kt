package tickets

/** Use case that loads and searches tickets. */
open class LoadTicketsUseCase
