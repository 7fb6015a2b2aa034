package qs

/** Stand-in for Firebase Sessions' SessionConfigs: the fetched session settings and when they were stored. */
class g_2(
    @JvmField val sessionsEnabled: Boolean?,
    @JvmField val samplingRate: Double?,
    @JvmField val sessionTimeoutSeconds: Int?,
    @JvmField val cacheDuration: Int?,
    @JvmField val cacheUpdatedTime: Long?
)
