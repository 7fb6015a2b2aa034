/*
 * Holds a BiometricCipherManager and a LauncherHtmlBuilder in public fields that are set outside
 * this class.
 */
package auth;

import app.data.LauncherHtmlBuilder;

import app.data.flows.BiometricCipherManager;

public final class CredentialsHolder extends e40.g_2 {
    public BiometricCipherManager storage;
    public LauncherHtmlBuilder settings;
}
