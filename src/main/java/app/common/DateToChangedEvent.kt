package app.common

import com.google.android.gms.internal.measurement.l5_2
import java.util.Date

/** A report date picker's new end date. */
class DateToChangedEvent(@JvmField val date: Date) : l5_2()
