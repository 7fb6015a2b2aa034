/*
 * Stateless static helpers used across the app. They map small integer codes to names, combine
 * hash codes, build strings in fixed orders, inflate views and log warnings, and wrap single calls
 * on windows, playback controllers and dependency providers. The class declares no fields.
 */
package chat.bots;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;

import inject.ProviderCache;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.List;

import android.util.Log;

import playback.PlaybackController;

import units.UnitValue;

import app.di.AppComponent;
import app.di.SwitchingProvider;

public abstract class ViewUtils {

    /**
     * Maps 1 to all, 2 to postback and 3 to none; any other value reaches throw null, which raises
     * a NullPointerException.
     */
    public static String modeName(int n) 
    {
        if(n != 1){
            if(n != 2){
                if(n != 3){
                   throw null;
                } else {
                   return "none";
                }
            } else {
               return "postback";
            }
        }else {
            return "all";
        }
    }

    /**
     * Adds the float's hash to the running value i and multiplies by i2, one step of a
     * field-by-field hash; overflow wraps around under int arithmetic.
     */
    public static int hashCombineFloat(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * Example: hashCombineInt(5, 2, 31) gives (5 + 2) * 31 = 217, because Integer.hashCode returns
     * the value itself.
     */
    public static int hashCombineInt(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * Argument order differs from the int version: the running value and the factor come first and
     * the long comes last. Long.hashCode folds the high and low 32 bits together with XOR.
     */
    public static int hashCombineLong(int i, int i2, long j) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so hashCombineBoolean(0, 31, true)
     * is 1231 * 31 = 38161.
     */
    public static int hashCombineBoolean(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    /**
     * Inflates using the first group's context; the second group and the flag are the parent and
     * attach-to-root arguments of inflate.
     */
    public static View inflateView(ViewGroup viewGroup, int i, ViewGroup viewGroup2, boolean z) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup2, z);
    }

    /**
     * getClass throws NullPointerException for null, so a null argument fails here instead of
     * producing the returned exception.
     */
    public static ClassCastException castError(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * The string is appended before the character, the reverse of the parameter order: ('!', "hi")
     * on an empty builder gives hi!.
     */
    public static String appendCharAndString(char c, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The string comes first: concatObject(7, "id=") yields id=7.
     */
    public static String concatObject(Object obj, String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String toJson(List list) {
        return new Gson().toJson(list);
    }

    /**
     * Appends in the order prefix, separator, value, then id: id 9 with prefix a, separator : and
     * value b gives a:b9.
     */
    public static StringBuilder buildKey(long id, String prefix, String separator, String value) {
        return new StringBuilder(prefix).append(separator).append(value).append(id);
    }

    public static Provider wrapResult(AppComponent component, int n) {
        return ProviderCache.memoize(new SwitchingProvider(component, n));
    }

    public static void setWindowColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * The format argument is passed to Log.w as its first argument; the message has the tag
     * appended. For example, "code " with 4 gives "code 4".
     */
    public static void logMessage(int tag, String message, String format) {
        Log.w(format, new StringBuilder(message).append(tag).toString());
    }

    public static void appendDuration(long ms, String format, StringBuilder builder) {
        Object formatted = UnitValue.toText(ms);
        builder.append(formatted);
        builder.append(format);
    }

    public static void restartAt(PlaybackController receiver, long offset) {
        receiver.timeline().invalidate();
        receiver.seekTo(offset);
    }

    /**
     * The last parameter is passed to Log.w first; the first two are joined as the second
     * argument.
     */
    public static void logConcat(String s1, String tag, String message) {
        Log.w(message, new StringBuilder(s1).append(tag).toString());
    }

    public static void setTextConcat(String s1, String s2, String s3, TextView view) {
        view.setText(s1 + s2 + s3);
    }

    public static void appendTwoPairs(StringBuilder sb, int i, String s1, int i2, String s2) {
        sb.append(i);
        sb.append(s1);
        sb.append(i2);
        sb.append(s2);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Puts two entries; if key1 equals key2, the second put replaces the first value with i.
     */
    public static void putPair(HashMap map, String key1, Integer value1, int i, String key2) {
        map.put(key1, value1);
        map.put(key2, Integer.valueOf(i));
    }

    /**
     * Maps 1 through 9 to NONE through CENTER_Y; 0, negative numbers and values above 9 reach
     * throw null and raise a NullPointerException.
     */
    public static String stateName(int n) 
    {
        switch (n){
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
        }
        throw null;
    }

    /**
     * Unlike the other mappers, an unknown value returns the string null instead of throwing; 1 is
     * RED, 2 GREEN and 3 BLUE.
     */
    public static String colorName(int n) 
    {
        String value = "null";
        if(n != 1){
            if(n != 2){
                if(n != 3 ){
                    return value;
                } else {
                    return "BLUE";
                }
            }else {
                return "GREEN";
            }
        }else {
            return "RED";
        }
    }
}
