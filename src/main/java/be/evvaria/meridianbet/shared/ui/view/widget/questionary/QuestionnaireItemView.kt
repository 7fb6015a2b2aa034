package be.evvaria.meridianbet.shared.ui.view.widget.questionary

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI

/** One question of a [QuestionnaireWidget]: a check box with the question and its help text below. */
class QuestionnaireItemView(context: Context, @JvmField val item: QuestionnaireItemUI) : LinearLayout(context) {
    @JvmField val checkBox = CheckBox(context)
    @JvmField val helpText = TextView(context)

    init {
        orientation = VERTICAL
        checkBox.text = item.question
        helpText.text = item.helpText
        helpText.visibility = View.GONE
        addView(checkBox)
        addView(helpText)
        setVisible(item.visible)
    }

    fun getItemId(): Long = item.id

    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    val isChecked: Boolean get() = checkBox.isChecked
}
