package qs

/**
 * Stand-in for Firebase Sessions' RemoteSettings (internal to firebase-sessions, not on the class path):
 * its clock [a], its settings cache [e] and the default cache duration [g].
 */
class c_2(@JvmField val a: Clock, @JvmField val e: Cache) {

    /** The clock: a() gives the current time. */
    fun interface Clock {
        fun a(): Time
    }

    /** A point in time; [c] in milliseconds. */
    class Time(@JvmField val c: Long)

    /** The settings cache: c() stores the fetched session settings. */
    fun interface Cache {
        suspend fun c(configs: g_2)
    }

    companion object {
        /** Default cache duration of fetched settings, in seconds (24 hours). */
        @JvmField
        val g: Int = 24 * 60 * 60
    }
}
