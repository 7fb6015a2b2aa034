// Stand-in for the Oracle Responsys (PushIO) SDK's preference model (key, value, type).
package prefs;

public class Preference {
    public String key;
    public Object value;
    /** 1 = number, 2 = string, 3 = boolean. */
    public int type;
}
