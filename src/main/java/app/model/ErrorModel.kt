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

    /** The error's code under the name the response mapper reads. */
    val code: String? get() = errorCode
}
