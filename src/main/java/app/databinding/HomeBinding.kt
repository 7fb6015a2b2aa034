package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_sumsub_verification.xml: the Sumsub account verification dialog. */
class HomeBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val header: HeaderBinding,
    @JvmField val progressBar: ProgressBar,
    @JvmField val container: ConstraintLayout,
    @JvmField val statusBadge: TextView,
    @JvmField val verifiedIcon: ImageView,
    @JvmField val statusTitle: TextView,
    @JvmField val statusDescription: TextView,
    @JvmField val verifyAccountTitle: TextView,
    @JvmField val firstArrow: ImageView,
    @JvmField val verificationContainer: ConstraintLayout,
    @JvmField val verifyAccountDescription1: TextView,
    @JvmField val verifyAccountDescription2: TextView,
    @JvmField val verifyAccountButton: Button,
    @JvmField val verifyAddressTitle: TextView,
    @JvmField val secondArrow: ImageView,
    @JvmField val secondPanel: ConstraintLayout,
    @JvmField val verifyAddressDescription1: TextView,
    @JvmField val verifyAddressDescription2: TextView,
    @JvmField val verifyAddressButton: Button,
    @JvmField val verificationGroup: Group
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): HomeBinding {
            val root = inflater.inflate(R.layout.dialog_sumsub_verification, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): HomeBinding {
            var id = 0
            run {
                id = R.id.header
                val headerView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
                val header = HeaderBinding.bind(headerView)
                id = R.id.progress_bar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
                id = R.id.container
                val container = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                id = R.id.status_badge
                val statusBadge = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.verified_icon
                val verifiedIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
                id = R.id.status_title
                val statusTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.status_description
                val statusDescription = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.verify_account_title
                val verifyAccountTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.first_arrow
                val firstArrow = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
                id = R.id.verification_container
                val verificationContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                id = R.id.verify_account_description_1
                val verifyAccountDescription1 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.verify_account_description_2
                val verifyAccountDescription2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.verify_account_button
                val verifyAccountButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.verify_address_title
                val verifyAddressTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.second_arrow
                val secondArrow = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
                id = R.id.second_panel
                val secondPanel = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                id = R.id.verify_address_description_1
                val verifyAddressDescription1 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.verify_address_description_2
                val verifyAddressDescription2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = R.id.verify_address_button
                val verifyAddressButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
                id = R.id.verification_group
                val verificationGroup = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
                return HomeBinding(
                    view as ConstraintLayout,
                    header, progressBar, container, statusBadge, verifiedIcon, statusTitle, statusDescription, verifyAccountTitle, firstArrow, verificationContainer, verifyAccountDescription1, verifyAccountDescription2, verifyAccountButton, verifyAddressTitle, secondArrow, secondPanel, verifyAddressDescription1, verifyAddressDescription2, verifyAddressButton, verificationGroup
                )
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
