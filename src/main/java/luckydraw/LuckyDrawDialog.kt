package luckydraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Dialog for picking one option of a lucky draw; confirm is enabled once one is picked ([selectedIndex] != -1). */
class LuckyDrawDialog : DialogFragment() {
    lateinit var binding: DialogLuckyDrawBinding
    @JvmField var selectedIndex = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLuckyDrawBinding.inflate(inflater, container)
        return binding.root
    }
}
