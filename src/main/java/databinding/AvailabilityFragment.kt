package databinding

import android.view.View

/** Views of a ticket with an expandable part ([expandedContent]). */
class AvailabilityFragment(@JvmField val root: View, @JvmField val expandedContent: View)
