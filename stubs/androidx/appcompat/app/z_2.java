// Adapter: stands in for play-services' direct executor (renamed into this package); hands on to Guava's
// MoreExecutors.directExecutor().
package androidx.appcompat.app;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class z_2 {
    public static final Executor f = MoreExecutors.directExecutor();

    private z_2() {}
}
