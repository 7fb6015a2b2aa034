// Stand-in for the Oracle Responsys (PushIO) SDK's log file name filter.
package app.inappmessage;

import java.io.FilenameFilter;

public final class LogFileFilter {
    public static final FilenameFilter filter = (dir, name) -> name.endsWith(".log");

    private LogFileFilter() {}
}
