package errors

/** Failure reasons of the biometric cipher set-up. */
enum class CipherErrors { GENERIC }
