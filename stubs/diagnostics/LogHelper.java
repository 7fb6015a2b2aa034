// Stand-in for the Oracle Responsys (PushIO) SDK's log helper: logs the arguments, then starts a message with the prefix.
package diagnostics;

import pushlog.Logger2;

public final class LogHelper {
    private LogHelper() {}

    public static StringBuilder logAndBuild(int level, String prefix, Object[] args) {
        if (args != null) {
            for (Object arg : args) {
                Logger2.log(level, String.valueOf(arg));
            }
        }
        return new StringBuilder(prefix);
    }
}
