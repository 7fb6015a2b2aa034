package luckydraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import dialogs.AuthDialog

/** Bottom sheet that offers [numbers] (the number of draws to play); the one tapped goes to [onNumberSelected]. */
class SettingsStore : InjectedBottomSheet() {
    @JvmField var numbers: List<Int> = emptyList()
    @JvmField var onNumberSelected: Function1<Any?, Any?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context)
        list.orientation = LinearLayout.VERTICAL
        for (number in numbers) {
            val choice = Button(inflater.context)
            choice.text = number.toString()
            choice.setOnClickListener {
                onNumberSelected?.invoke(AuthDialog(number))
                dismiss()
            }
            list.addView(choice)
        }
        return list
    }
}
