package app.common

/** The ids of the selections on the bet slip, as the ticket view model last had them from the server. */
object LogUtil {
    @JvmField
    val selectedIds: MutableSet<Long> = mutableSetOf()
}
