package com.ixrevan.sns.internal.features.presentation.prooface

import android.view.View
import androidx.fragment.app.DialogFragment
import app.navigation.FragmentNavigator
import dialogs.RegistrationStepsDialog

/** Click listener of the app's dialogs (R8-merged); [kind] picks the action: 3 = registration "log in", 4 = close. */
class j_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            3 -> {
                val dialog = target as RegistrationStepsDialog
                dialog.dismiss()
                FragmentNavigator.showLogin(dialog.navigator)
            }
            4 -> (target as DialogFragment).dismiss()
        }
    }
}
