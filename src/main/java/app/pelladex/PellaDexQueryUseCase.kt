package app.pelladex

/** Bet builder (PellaDex) query use case handed to the profile view model. */
class PellaDexQueryUseCase
