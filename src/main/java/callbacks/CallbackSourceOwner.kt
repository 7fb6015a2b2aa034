package callbacks

/** The owner passed beside a [CallbackSource] to the dispatcher; the dispatcher never reads it. */
interface CallbackSourceOwner
