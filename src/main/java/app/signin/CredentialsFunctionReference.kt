package app.signin

import androidx.biometric.BiometricPrompt

/**
 * The reference to LegacyInjectableFragment.encryptAndSaveCredentials that the biometric prompt's
 * callback calls on success. Its arguments are those of a compiled function reference (arity,
 * flags, owner class, receiver, name, signature); only the receiver is used.
 */
class CredentialsFunctionReference(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    private val receiver: LegacyInjectableFragment,
    name: String,
    signature: String,
) : (BiometricPrompt.AuthenticationResult) -> Unit {
    override fun invoke(result: BiometricPrompt.AuthenticationResult) = receiver.encryptAndSaveCredentials(result)
}
