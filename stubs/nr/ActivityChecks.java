package nr;

import kotlin.ExceptionsKt;

/**
 * Adapter: stands in for the renamed class that R8 merged Kotlin's Throwable.addSuppressed into
 * (as app.database.RoomQueryAction uses it); hands on to kotlin.ExceptionsKt. Its Hilt fragment
 * helpers now live in checks.ActivityChecks.
 */
public final class ActivityChecks {
    private ActivityChecks() {
    }

    /** Kotlin's Throwable.addSuppressed, as the merged class offered it. */
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
