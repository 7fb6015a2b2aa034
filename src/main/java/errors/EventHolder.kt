package errors

/** The reasons the account checks report through CredentialNotAvailable. */
enum class EventHolder {
    NOT_AVAILABLE,
}
