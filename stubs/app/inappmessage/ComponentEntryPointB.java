// Stand-in for the Oracle Responsys (PushIO) SDK's message-center manager: its settings in the "pushio_store" preferences.
package app.inappmessage;

import android.content.Context;

public final class ComponentEntryPointB {
    private static ComponentEntryPointB instance;
    public final PreferenceStore store;

    private ComponentEntryPointB(Context context) {
        this.store = new PreferenceStore(context);
    }

    public static synchronized ComponentEntryPointB newInstance(Context context) {
        if (instance == null) {
            instance = new ComponentEntryPointB(context.getApplicationContext());
        }
        return instance;
    }
}
