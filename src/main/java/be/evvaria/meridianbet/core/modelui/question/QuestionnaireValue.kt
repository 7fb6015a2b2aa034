package be.evvaria.meridianbet.core.modelui.question

/** An answered question of a questionnaire, as it is sent to the server. */
data class QuestionnaireValue(val questionId: Long, val answer: String?)
