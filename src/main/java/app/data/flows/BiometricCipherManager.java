/*
 * Encrypts a string with AES in GCM mode under a key kept in the Android Keystore, and stores the
 * result as JSON in the SharedPreferences of the held LocalePreferences. A caller gets an
 * encrypt-mode cipher from createEncryptCipher or getEncryptionCipher, passes it to encryptSample,
 * then stores the returned ciphertext and IV with saveSample. loadSample reads the same
 * preferences key back. The keystore alias is fixed, so every cipher uses one shared key.
 */
package app.data.flows;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import com.google.gson.Gson;
import app.data.LocalePreferences;
import errors.CipherErrors;
import resource.CredentialNotAvailable;
import resource.Resource;
import resource.Success;
import util.Clock;

public final class BiometricCipherManager {
   public final LocalePreferences keyStoreSource;

   public BiometricCipherManager(LocalePreferences keyStoreSource) {
      this.keyStoreSource = keyStoreSource;
   }

   /** The preferences holder, under the name the login preferences job reads. */
   public final LocalePreferences getHolder() {
      return this.keyStoreSource;
   }

   /**
    * doFinal yields the ciphertext with its GCM tag, and getIV returns the IV the cipher chose at
    * init, which has to be kept beside the ciphertext to decrypt it later. Any failure, checked or
    * not, is rethrown unchanged through sneakyThrow.
    */
   public static CiphertextWrapper encryptSample(String sample, Cipher cipher) {
      try {
         byte[] value = cipher.doFinal(sample.getBytes(Charset.forName("UTF-8")));
         byte[] iv = cipher.getIV();
         return new CiphertextWrapper(value, iv);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /** The encrypting cipher, under the name the fast login's delete step calls. */
   public static Resource getEncryptionCipher() {
      return createEncryptCipher();
   }

   public static Resource createEncryptCipher() {
      try {
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         Key key = getOrCreateSecretKey();
         // Mode 1 is Cipher.ENCRYPT_MODE, and since no IV is supplied the cipher generates one
         // itself.
         cipher.init(1, key);
         return new Success(cipher, 2);
      } catch (Exception e) {
         return new CredentialNotAvailable(CipherErrors.GENERIC);
      }
   }

   /**
    * load(null) must run before the AndroidKeyStore can be queried. An existing key under the
    * alias is returned so that samples encrypted earlier stay decryptable, and a new key is
    * generated only when none exists.
    */
   public static SecretKey getOrCreateSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      keyStore.load(null);
      Key existingKey = keyStore.getKey("biometric_sample_encryption_key", (char[])null);
      if (existingKey != null) {
         return (SecretKey)existingKey;
      } else {
         // Purpose 3 is encrypt plus decrypt. The alias must match the one read above, or a new
         // key would be made on every call. The spec limits the key to 256-bit AES with GCM and no
         // padding, matching the transformation in createEncryptCipher, and needs no user
         // authentication.
         KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("biometric_sample_encryption_key", 3);
         String[] blocks = new String[]{"GCM"};
         builder.setBlockModes(blocks);
         String[] padding = new String[]{"NoPadding"};
         builder.setEncryptionPaddings(padding);
         builder.setKeySize(256);
         builder.setDigests(new String[]{"SHA-256"});
         builder.setUserAuthenticationRequired(false);
         KeyGenParameterSpec spec = builder.build();
         KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
         generator.init(spec);
         return generator.generateKey();
      }
   }

   public final CiphertextWrapper loadSample(String key) {
      SharedPreferences preferences = (SharedPreferences) this.keyStoreSource.getPreferences();
      // Reads the JSON that saveSample wrote under the same key; a key never saved gives a null
      // string, which is passed to Clock.fromJson as it is.
      String json = preferences.getString(key, (String)null);
      return (CiphertextWrapper)Clock.fromJson(CiphertextWrapper.class, json);
   }

   public final void saveSample(CiphertextWrapper sample, String key) {
      Gson gson = new Gson();
      String json = gson.toJson(sample);
      LocalePreferences source = this.keyStoreSource;
      SharedPreferences preferences = (SharedPreferences) source.getPreferences();
      // apply() updates the in-memory preferences at once and writes to disk in the background; a
      // sample already stored under this key is replaced.
      preferences.edit().putString(key, json).apply();
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
