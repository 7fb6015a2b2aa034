/*
 * Keeps a BiometricCipherManager in a public field that other code assigns.
 */
package auth;

import app.data.flows.BiometricCipherManager;

import com.google.android.gms.internal.measurement.m4_2;

public final class SecureStorageWrapper extends m4_2 {
    public BiometricCipherManager storage;
}
