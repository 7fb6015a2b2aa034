// Stands in for an R8-merged comparator class that R8 put in this package (one class, a kind per
// comparator); only the kind the code uses is here: 28 orders match-details rows (MatchDetailsUI)
// by their market template.
package androidx.recyclerview.widget

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI

class u_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        28 -> (first as MatchDetailsUI).gTemplateId.compareTo((second as MatchDetailsUI).gTemplateId)
        else -> throw IllegalStateException("u_2 has no comparator $kind")
    }
}
