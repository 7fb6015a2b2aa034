package sdk

/** Whether the Unico face-capture SDK can run: this build carries it, so only the build switch decides. */
object UnicoSupport {
    @JvmStatic
    fun isAvailable(): Boolean = true
}
