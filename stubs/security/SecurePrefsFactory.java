// Stand-in for the Oracle Responsys (PushIO) SDK's secure preferences factory: opens the named preferences file.
package security;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class SecurePrefsFactory {
    private SecurePrefsFactory() {}

    public static SharedPreferences create(Context context, String name, Object masterKey) throws GeneralSecurityException, IOException {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
