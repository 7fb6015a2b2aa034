package account.deactivation

/** Unico face-check task asked for before an account deactivation is sent. */
const val UNICO_TASK_ID_DEACTIVATE = "DEACTIVATE"
