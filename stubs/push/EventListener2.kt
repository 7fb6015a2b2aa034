// Stand-in for the PushIO SDK's engagement recording call; SDK not served.
package push

object EventListener2 {
    @JvmStatic
    fun recordEvent(name: String?) {}
}
