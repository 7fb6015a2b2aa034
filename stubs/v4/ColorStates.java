// Adapter: stands in for androidx.core.content.ContextCompat.getColorStateList; hands on to it.
package v4;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public final class ColorStates {
    private ColorStates() {}

    public static ColorStateList of(int colorRes, Context context) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
