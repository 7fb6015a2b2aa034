package be.evvaria.meridianbet.core.modelui.question

/** A questionnaire as the deactivation screens show it: its intro, the deactivation notice and the questions. */
data class QuestionnaireUI(
    val questionnaireMessage: String? = null,
    val deactivationMessage: String? = null,
    val items: List<QuestionnaireItemUI>? = null
)
