// Stand-in for an R8-outlined helper: appends the exception's message to a log prefix.
package com.huawei.hms.support.api;

public final class a_2 {
    private a_2() {}

    public static String i(Throwable e, StringBuilder prefix) {
        prefix.append(e.getMessage());
        return prefix.toString();
    }

    /** Appends the list of names to the message (the eID builders' missing-attributes message). */
    public static String n(String message, java.util.List<String> names) {
        return message + names;
    }
}
