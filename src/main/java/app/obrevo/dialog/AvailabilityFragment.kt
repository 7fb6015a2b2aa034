package app.obrevo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import databinding.ExpandableListBinding

/**
 * Settings of casino builds (FragmentNavigator.showSettings); callback receives the result. Its
 * list expands and collapses under the arrow (ExpandToggleListener 0); close dismisses it (1).
 */
class AvailabilityFragment : DialogFragment() {
    var callback: Function1<*, Unit>? = null

    lateinit var binding: ExpandableListBinding

    /** Whether the list shows. */
    @JvmField var expanded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExpandableListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.arrowImage.setOnClickListener(ExpandToggleListener(this, 0))
        binding.closeButton.setOnClickListener(ExpandToggleListener(this, 1))
    }
}
