package app.pelladex

/** Bet builder (PellaDex) use case handed to the profile view model. */
class PellaDexUseCase
