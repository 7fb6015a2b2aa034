package luckydraw

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Lucky draw screen; scrolled back to the top after loading. */
abstract class ConfigManager : Fragment() {
    abstract val binding: Binding

    /** The screen's view binding with its list. */
    interface Binding : ViewBinding {
        val recyclerView: Any
    }
}
