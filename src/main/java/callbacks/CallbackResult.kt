package callbacks

/** The failure reason an error callback receives (the common type of the reasons a failed request carries). */
interface CallbackResult
