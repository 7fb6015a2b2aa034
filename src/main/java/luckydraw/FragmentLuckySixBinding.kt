package luckydraw

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout fragment_lucky_six.xml (the Lucky Six screen, [ConfigManager]). */
class FragmentLuckySixBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val picked: TextView,
    @JvmField val numbers: GridLayout,
    @JvmField val colours: LinearLayout,
    @JvmField val random: Button,
    @JvmField val clear: Button,
    @JvmField val draws: Button,
    @JvmField val ticket: Button,
    @JvmField val results: RecyclerView,
    /** The game's markets. */
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentLuckySixBinding =
            bind(inflater.inflate(R.layout.fragment_lucky_six, parent, false))

        @JvmStatic
        fun bind(view: View): FragmentLuckySixBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FragmentLuckySixBinding(
                view as LinearLayout,
                find(R.id.lucky_six_picked),
                find(R.id.lucky_six_numbers),
                find(R.id.lucky_six_colours),
                find(R.id.lucky_six_random),
                find(R.id.lucky_six_clear),
                find(R.id.lucky_six_draws),
                find(R.id.lucky_six_ticket),
                find(R.id.lucky_six_results),
                find(R.id.lucky_six_markets)
            )
        }
    }
}
