// Stand-in for the Oracle ODA chat SDK's stack helper (renamed into this package): i() gives the caller's
// stack, element 0 being the method that called i().
package com.bumptech.glide;

import java.util.Arrays;

public final class e_2 {
    private e_2() {}

    public static StackTraceElement[] i() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        return Arrays.copyOfRange(stack, 1, stack.length);
    }
}
