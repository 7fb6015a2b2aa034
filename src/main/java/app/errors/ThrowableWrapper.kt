package app.errors

/** The failure that a repository's CredentialNotAvailable result carries: the error wrapper. */
typealias ThrowableWrapper = errors.ErrorWrapper
