/*
 * Reads saved user accounts back from encrypted storage, and turns account lists into the plain
 * text form that gets encrypted. serializeAccounts writes each account's username and password
 * between two marker strings. loadAccounts reverses that after decrypting the stored sample with
 * AES-GCM under the key from BiometricCipherManager. getProfiles simply returns loadAccounts, so
 * callers see any failure as an empty list rather than an exception.
 */
package auth;

import app.data.flows.BiometricCipherManager;
import app.data.flows.CiphertextWrapper;

import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI;

import java.nio.charset.Charset;
import java.security.Key;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CredentialsStore extends e40.g_2 implements app.viewmodel2.ProfileStore {
    public BiometricCipherManager storage;

    // Each account is written as username, field separator, password, record separator.
    /** The same, for a list of another kind. */
    public static String serializeAccounts(java.util.List list) {
        // Copies the input into an ArrayList so that the overload below does all the work.
        return serializeAccounts(new ArrayList(list));
    }

    public static String serializeAccounts(ArrayList arrayList) {
        // Example: accounts (ana, x1) and (bo, y2) give ana;%$#!x1;$###!bo;%$#!y2;$###!, so the
        // record separator also trails the last account.
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ChooseUserAccountUI chooseUserAccountUI = (ChooseUserAccountUI) it.next();
            sb.append(chooseUserAccountUI.getUsername());
            sb.append(";%$#!");
            sb.append(chooseUserAccountUI.getPassword());
            sb.append(";$###!");
        }
        return sb.toString();
    }

    public List loadAccounts() {
        BiometricCipherManager biometricCipherManager = this.storage;
        try {
            CiphertextWrapper loadSample = biometricCipherManager.loadSample("ciphertext_wrapper_credentials");
            // A missing sample means no accounts were saved, and is not treated as an error.
            if (loadSample == null) {
                return CollectionsKt.emptyList();
            }
            byte[] initializationVector = loadSample.initializationVector;
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag length and the stored IV must match
            // those used at encryption; otherwise doFinal throws and the catch returns an empty
            // list.
            cipher.init(2, (Key) BiometricCipherManager.getOrCreateSecretKey(), new GCMParameterSpec(128, initializationVector));
            ArrayList arrayList = new ArrayList();
            byte[] doFinal = cipher.doFinal(loadSample.ciphertext);
            String str = new String(doFinal, Charset.forName("UTF-8"));
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : StringsKt.split(str, new String[]{";$###!"}, false, 0)) {
                // Drops empty pieces, such as the one left after the trailing record separator.
                if (((String) obj).length() > 0) {
                    arrayList2.add(obj);
                }
            }
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                List fields = StringsKt.split((String) it.next(), new String[]{";%$#!"}, false, 0);
                // A record with no field separator is skipped; if there are extra separators, only
                // the first two fields are used.
                if (fields.size() > 1) {
                    arrayList.add(new ChooseUserAccountUI((String) fields.get(0), (String) fields.get(1), null, 4, null));
                }
            }
            return arrayList;
        } catch (Exception unused) {
            return CollectionsKt.emptyList();
        }
    }

    @Override
    public List<ChooseUserAccountUI> getProfiles() {
        return loadAccounts();
    }
}
