package pipeline

import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/** Closes its database after initialDelay ms idle with no references (Room's auto-closer). */
class RequestPipeline(@JvmField val initialDelay: Long) {
    @JvmField
    val lock = Any()

    @JvmField
    val lastUseTime = AtomicLong(0L)

    @JvmField
    val refCount = AtomicInteger(0)

    @JvmField
    var onAutoClose: (() -> Unit)? = null

    @JvmField
    var database: SupportSQLiteDatabase? = null
}
