package events

/** A form input changed; [valid] tells whether the form can now be submitted. */
data class InputChangedEvent(val valid: Boolean)
