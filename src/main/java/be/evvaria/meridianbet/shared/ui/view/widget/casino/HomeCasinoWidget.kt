package be.evvaria.meridianbet.shared.ui.view.widget.casino

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.pelriza.OpenPelriZaGame
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI

/** The home screen's row of casino games; a tap on a game sends an OpenPelriZaGame event to [onEvent]. */
class HomeCasinoWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var onEvent: ((Any?) -> Unit)? = null

    fun setListener(listener: ((Any?) -> Unit)?) {
        onEvent = listener
    }

    fun submitGames(games: List<*>) {
        removeAllViews()
        for (game in games) {
            if (game !is HomeCasinoGameUI) continue
            addView(TextView(context).apply {
                text = game.name
                setOnClickListener { onEvent?.invoke(OpenPelriZaGame(game)) }
            })
        }
    }
}
