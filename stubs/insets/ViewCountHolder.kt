// Stand-in for compose foundation's renamed WindowInsetsHolder: its user count and view attach listener.
package insets

import android.view.View

class ViewCountHolder(@JvmField val listener: View.OnAttachStateChangeListener) {
    @JvmField
    var count: Int = 0
}
