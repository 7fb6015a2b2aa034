package app.diff

/** An event of the registration and account forms (field changes, clicks, validation requests). */
abstract class UiEvent
