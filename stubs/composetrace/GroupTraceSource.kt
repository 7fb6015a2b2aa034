// Stand-in for androidx.compose.runtime's group source-information trace under its renamed name.
package composetrace

interface GroupTraceSource {
    fun trace(group: Int?): List<Any?>
}
