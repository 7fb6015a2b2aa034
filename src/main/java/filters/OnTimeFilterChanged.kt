package filters

import app.sport.events.SportEvent

/** The time filter changed: the chosen hour range and which mode (time or date) is active. */
class OnTimeFilterChanged(val hour: String, val isTime: Boolean, val isDate: Boolean) : SportEvent()
