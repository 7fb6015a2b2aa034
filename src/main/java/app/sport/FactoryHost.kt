package app.sport

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FragmentEarlyPayoutBinding
import co.codemind.meridianbet.jogabets.R

/** Early-payout offers of a sport (argument SPORT_ID). */
class FactoryHost : Fragment(R.layout.fragment_early_payout) {

    /** The screen's views; set when the view is created. */
    lateinit var binding: FragmentEarlyPayoutBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentEarlyPayoutBinding.bind(view)
    }
}
