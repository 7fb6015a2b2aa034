package app.ui.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import bindings.FakeFirstItemBinding
import co.codemind.meridianbet.jogabets.R

private fun <T : View> View.required(id: Int): T = ViewBindings.findChildViewById<T>(this, id)
    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/** View binding of layout fragment_keno.xml (the Keno screen, [ConfigManager]). */
class FragmentKenoBinding private constructor(
    private val rootView: LinearLayout,
    /** How many numbers to pick. */
    @JvmField val numberRow: FakeFirstItemBinding,
    /** How many draws to play. */
    @JvmField val gameRow: FakeFirstItemBinding,
    @JvmField val play: Button,
    @JvmField val otherGames: Button
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentKenoBinding {
            val view = inflater.inflate(R.layout.fragment_keno, parent, false)
            return FragmentKenoBinding(view as LinearLayout, FakeFirstItemBinding(view.required(R.id.keno_number_row)),
                FakeFirstItemBinding(view.required(R.id.keno_game_row)), view.required(R.id.keno_play), view.required(R.id.keno_other_games))
        }
    }
}

/** View binding of layout fragment_keno_balls.xml (the Keno balls screen, [FragmentComponent]). */
class FragmentKenoBallsBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val balls: GridLayout,
    @JvmField val back: Button,
    @JvmField val openTicket: Button,
    @JvmField val addToTicket: Button
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentKenoBallsBinding {
            val view = inflater.inflate(R.layout.fragment_keno_balls, parent, false)
            return FragmentKenoBallsBinding(view as LinearLayout, view.required(R.id.keno_balls), view.required(R.id.keno_back),
                view.required(R.id.keno_open_ticket), view.required(R.id.keno_add_to_ticket))
        }
    }
}

/** View binding of layout fragment_keno_other.xml (the Keno other-games screen, [KenoOtherFragment]). */
class FragmentKenoOtherBinding private constructor(@JvmField val recyclerView: RecyclerView) : ViewBinding {
    override fun getRoot(): RecyclerView = recyclerView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentKenoOtherBinding =
            FragmentKenoOtherBinding(inflater.inflate(R.layout.fragment_keno_other, parent, false) as RecyclerView)
    }
}
