package ui.missions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import co.codemind.meridianbet.jogabets.R
import vi.CtaLinkCallback

/**
 * A mission category's missions with the player's progress; its call-to-action button (shown when the
 * category's link is) hands the link to [ctaLinkCallback] (CtaClickListener), the close button closes it.
 */
class MissionsDialog : BaseMissionsFragment() {

    @JvmField var missionsPerCategory: MissionsPerCategoryUI? = null

    @JvmField var ctaLinkCallback: CtaLinkCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val category = missionsPerCategory
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(context).apply { text = category?.name.orEmpty() + "\n" + category?.description.orEmpty() })
            category?.missions.orEmpty().forEach { mission ->
                addView(TextView(context).apply {
                    tag = mission.id
                    text = context.getString(R.string.missions_progress, mission.name.orEmpty(), mission.progress, mission.target, mission.points)
                    isActivated = mission.completed
                })
            }
            addView(Button(context).apply {
                id = R.id.missions_cta
                setText(R.string.missions_cta)
                visibility = if (category?.isCTALinkVisible == true) View.VISIBLE else View.GONE
                setOnClickListener(CtaClickListener(this@MissionsDialog, 1))
            })
            addView(Button(context).apply {
                id = R.id.missions_close
                setText(R.string.missions_close)
                setOnClickListener(CtaClickListener(this@MissionsDialog, 0))
            })
        }
    }
}
