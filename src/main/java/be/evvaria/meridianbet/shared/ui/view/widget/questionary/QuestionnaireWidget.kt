package be.evvaria.meridianbet.shared.ui.view.widget.questionary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue

/** A questionnaire (e.g. the reasons for deactivating the account): one check box per visible question. */
class QuestionnaireWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /** The questions; the rows are rebuilt only when the set of questions changes, not their visibility. */
    var items: List<QuestionnaireItemUI> = emptyList()
        set(value) {
            val rebuild = field.map { it.id } != value.map { it.id }
            field = value
            if (rebuild) {
                removeAllViews()
                value.forEach { addView(QuestionnaireItemView(context, it)) }
            }
        }

    /** Shows or hides each row as its question's visibility says. */
    fun refreshItems() {
        val visibleIds = items.filter { it.visible }.map { it.id }.toSet()
        for (i in 0 until childCount) {
            val row = getChildAt(i) as? QuestionnaireItemView ?: continue
            row.setVisible(row.getItemId() in visibleIds)
        }
    }

    /** The answers: the checked questions among the visible ones. */
    fun getValues(): List<QuestionnaireValue> {
        val values = ArrayList<QuestionnaireValue>()
        for (i in 0 until childCount) {
            val row = getChildAt(i) as? QuestionnaireItemView ?: continue
            if (row.visibility == View.VISIBLE && row.isChecked) values.add(QuestionnaireValue(row.getItemId(), row.item.question))
        }
        return values
    }

    /** At least one question is answered. */
    fun isValid(): Boolean = getValues().isNotEmpty()

    /** Shows or hides the help text under every question. */
    fun displayHelpText() {
        for (i in 0 until childCount) {
            val row = getChildAt(i) as? QuestionnaireItemView ?: continue
            if (row.item.helpText.isNullOrEmpty()) continue
            row.helpText.visibility = if (row.helpText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
