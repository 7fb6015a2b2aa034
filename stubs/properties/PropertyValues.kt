// Stand-in for a renamed property holder whose values are read by index through a delegate.
package properties

interface PropertyValues {
    val values: List<Any?>
}
