package be.evvaria.meridianbet.core.modelui.question

/** One question of a questionnaire; [visible] is false while an earlier answer hides it. */
data class QuestionnaireItemUI(
    val id: Long,
    val question: String? = null,
    val helpText: String? = null,
    val visible: Boolean = true
) {
    fun updateVisible(visible: Boolean): QuestionnaireItemUI = copy(visible = visible)
}
