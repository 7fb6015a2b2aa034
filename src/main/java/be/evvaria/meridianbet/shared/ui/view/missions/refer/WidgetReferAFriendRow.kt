package be.evvaria.meridianbet.shared.ui.view.missions.refer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.codemind.meridianbet.jogabets.R

/** One row of the refer-a-friend screen (joined referrals, first deposits, points earned). */
class WidgetReferAFriendRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_refer_a_friend_row, this, true)
    }

    /** Shows the row's icon, title and description resources and its count. */
    fun bind(icon: Int, title: Int, description: Int, count: Int) {
        findViewById<ImageView>(R.id.row_icon)!!.setImageResource(icon)
        findViewById<TextView>(R.id.row_title)!!.setText(title)
        findViewById<TextView>(R.id.row_description)!!.setText(description)
        findViewById<TextView>(R.id.row_count)!!.text = count.toString()
    }
}
