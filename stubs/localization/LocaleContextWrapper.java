// Stand-in for the chat SDK's locale context wrapper: a plain ContextWrapper around the localized context.
package localization;

import android.content.Context;
import android.content.ContextWrapper;

public class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(base);
    }
}
