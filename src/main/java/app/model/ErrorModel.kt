package app.model

/** An error as the server describes it. */
data class ErrorModel(
    val errorCode: String?,
    val message: String?,
    val description: String?,
    val field: String?,
    val details: Any?,
) {
    fun code(): String? = errorCode
}
