package betslip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.diff.ViewClickHandler
import app.inputvalue.InputValueAdapter
import binding.SystemBetBinding
import androidx.recyclerview.widget.LinearLayoutManager

/** The bet slip's system bet: the stake rows, the total stake and the play button. */
class BetSlipFragment : Fragment() {

    val viewModel: BetSlipViewModel by viewModels { viewModelFactory { initializer { BetSlipViewModel(app.di.AppComponent.mainApi()) } } }
    lateinit var binding: SystemBetBinding

    /** True while a ticket request is under way; a second play is then ignored. */
    fun isSubmitting(): Boolean = viewModel.submitting

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SystemBetBinding.inflate(inflater, container, false)
        binding.systemRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.systemRecyclerView.adapter = InputValueAdapter(arguments?.getLong("SYSTEM_ID") ?: 0L) {}
        val playButton = Button(requireContext()).apply { setText(android.R.string.ok) }
        binding.root.addView(playButton, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        playButton.setOnClickListener(ViewClickHandler(23, this, binding))
        return binding.root
    }
}
