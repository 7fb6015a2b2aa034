// Stand-in for the PushIO SDK's event tracking call; SDK not served.
package push

object TrackingListener {
    @JvmStatic
    fun trackEvent(name: String?) {}
}
