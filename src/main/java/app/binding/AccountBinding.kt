package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.VerifyItemWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of fragment_personal_details: the account form, newsletter switches, verification options and the change-email panel. */
class AccountBinding(
    private val rootView: View,
    @JvmField val cardviewHeader: ChangeEmailHeaderBinding,
    @JvmField val constraintLayoutWidgets: ConstraintLayout,
    @JvmField val emailWidget: DefaultEditTextWidget,
    @JvmField val cityWidget: DefaultEditTextWidget,
    @JvmField val postalCodeWidget: DefaultEditTextWidget,
    @JvmField val btnChangeEmail: Button,
    @JvmField val textViewNewsletterEmail: TextView,
    @JvmField val switchCompatNewsletterEmail: SwitchCompat,
    @JvmField val textViewNewsletterSms: TextView,
    @JvmField val switchCompatNewsletterSms: SwitchCompat,
    @JvmField val textViewNewsletterPush: TextView,
    @JvmField val switchCompatNewsletterPush: SwitchCompat,
    @JvmField val verifyBlinking: VerifyItemWidget,
    @JvmField val verifyItsme: VerifyItemWidget,
    @JvmField val verifySumsub: VerifyItemWidget,
    @JvmField val verifyUnico: VerifyItemWidget,
    @JvmField val textViewDeactivate: TextView,
    @JvmField val btnSave: Button,
    @JvmField val btnCancel: Button,
    @JvmField val openedChangeEmailDialog: FrameLayout,
    @JvmField val changeEmail: ChangeEmailBinding
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AccountBinding {
                val root = inflater.inflate(R.layout.fragment_personal_details, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): AccountBinding {
            var id: Int
            do {
                id = R.id.cardview_header
                val cardviewHeaderView = ViewBindings.findChildViewById<View>(view, id) ?: break
                val cardviewHeader = ChangeEmailHeaderBinding.bind(cardviewHeaderView)
                id = R.id.constraint_layout_widgets
                val constraintLayoutWidgets = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break
                id = R.id.email_widget
                val emailWidget = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, id) ?: break
                id = R.id.city_widget
                val cityWidget = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, id) ?: break
                id = R.id.postal_code_widget
                val postalCodeWidget = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, id) ?: break
                id = R.id.btn_change_email
                val btnChangeEmail = ViewBindings.findChildViewById<Button>(view, id) ?: break
                id = R.id.text_view_newsletter_email
                val textViewNewsletterEmail = ViewBindings.findChildViewById<TextView>(view, id) ?: break
                id = R.id.switch_compat_newsletter_email
                val switchCompatNewsletterEmail = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: break
                id = R.id.text_view_newsletter_sms
                val textViewNewsletterSms = ViewBindings.findChildViewById<TextView>(view, id) ?: break
                id = R.id.switch_compat_newsletter_sms
                val switchCompatNewsletterSms = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: break
                id = R.id.text_view_newsletter_push
                val textViewNewsletterPush = ViewBindings.findChildViewById<TextView>(view, id) ?: break
                id = R.id.switch_compat_newsletter_push
                val switchCompatNewsletterPush = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: break
                id = R.id.verify_blinking
                val verifyBlinking = ViewBindings.findChildViewById<VerifyItemWidget>(view, id) ?: break
                id = R.id.verify_itsme
                val verifyItsme = ViewBindings.findChildViewById<VerifyItemWidget>(view, id) ?: break
                id = R.id.verify_sumsub
                val verifySumsub = ViewBindings.findChildViewById<VerifyItemWidget>(view, id) ?: break
                id = R.id.verify_unico
                val verifyUnico = ViewBindings.findChildViewById<VerifyItemWidget>(view, id) ?: break
                id = R.id.text_view_deactivate
                val textViewDeactivate = ViewBindings.findChildViewById<TextView>(view, id) ?: break
                id = R.id.btn_save
                val btnSave = ViewBindings.findChildViewById<Button>(view, id) ?: break
                id = R.id.btn_cancel
                val btnCancel = ViewBindings.findChildViewById<Button>(view, id) ?: break
                id = R.id.opened_change_email_dialog
                val openedChangeEmailDialog = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: break
                id = R.id.change_email
                val changeEmailView = ViewBindings.findChildViewById<View>(view, id) ?: break
                val changeEmail = ChangeEmailBinding.bind(changeEmailView)
                return AccountBinding(view, cardviewHeader, constraintLayoutWidgets, emailWidget, cityWidget, postalCodeWidget, btnChangeEmail, textViewNewsletterEmail, switchCompatNewsletterEmail, textViewNewsletterSms, switchCompatNewsletterSms, textViewNewsletterPush, switchCompatNewsletterPush, verifyBlinking, verifyItsme, verifySumsub, verifyUnico, textViewDeactivate, btnSave, btnCancel, openedChangeEmailDialog, changeEmail)
            } while (false)
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
