package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** The registration form shown page by page: one child view per page, only the current one visible. */
class RegistrationPagesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var listener: Function1<Any?, Any?>? = null
    var currentPage: Int? = null
    var loading: Boolean = false
        private set

    fun setLoading(loading: Boolean) {
        this.loading = loading
        isEnabled = !loading
    }

    fun showCurrentPage() {
        val page = currentPage ?: 0
        for (i in 0 until childCount) {
            getChildAt(i).visibility = if (i == page) View.VISIBLE else View.GONE
        }
    }
}
