package be.evvaria.meridianbet.shared.ui.view.widget.sport

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** A row of filter tabs; the listener gets the position of each newly selected tab. */
class SportTabFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    private var listener: ((Any?) -> Any?)? = null

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                listener?.invoke(tab.position)
            }
            override fun onTabUnselected(tab: Tab) {}
            override fun onTabReselected(tab: Tab) {}
        })
    }

    fun setupTabs(titles: List<String>, scrollable: Boolean, listener: (Any?) -> Any?) {
        this.listener = null
        removeAllTabs()
        tabMode = if (scrollable) MODE_SCROLLABLE else MODE_FIXED
        titles.forEach { addTab(newTab().setText(it)) }
        this.listener = listener
    }

    fun setSelected(index: Int) {
        getTabAt(index)?.select()
    }

    /** [setupTabs] with a listener that takes the tab position as an Int. */
    fun setTabs(titles: List<String>, scrollable: Boolean, listener: (Int) -> Unit) =
        setupTabs(titles, scrollable) { listener(it as Int) }

    /** Selects the tab at [index]; the listener hears of it only when [notify] is true. */
    fun selectTab(index: Int, notify: Boolean) {
        val kept = listener
        if (!notify) listener = null
        getTabAt(index)?.select()
        listener = kept
    }
}
