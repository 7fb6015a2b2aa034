package be.evvaria.meridianbet.core.room.model

import kotlin.jvm.internal.DefaultConstructorMarker

/** The value a player has set for one limit, with its currency, period and validity dates. */
data class CurrentLimitModel(
    var value: Double?,
    var currency: String?,
    var period: String?,
    var validFrom: Long?,
    var validTo: Long?,
    var pendingValue: Double?
) {
    /** Empty limit value, in the form the decompiled callers build it (mask and marker unused). */
    constructor(
        value: Double?, currency: String?, period: String?, validFrom: Long?, validTo: Long?, pendingValue: Double?,
        mask: Int, marker: DefaultConstructorMarker?
    ) : this(value, currency, period, validFrom, validTo, pendingValue)
}
