package app.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.extensions.observe
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.MainViewModel
import co.codemind.meridianbet.jogabets.R

class SplashFragment : BaseFragment() {

    /**
     * Counts load-state callbacks received since the view was last created; each observed state
     * adds one on either outcome.
     */
    var pendingCount = 0

    val sessionViewModel: MainViewModel by viewModels()
    val casinoViewModel: CasinoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = (inflater.inflate(R.layout.fragment_splash, container, false) as ConstraintLayout)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset the counter on every view creation.
        pendingCount = 0

        // Success and failure both count as completion, so a failed load still advances the
        // counter.
        observe(casinoViewModel.loadState, {
            onComplete()
        }, {
            onComplete()
        })

        observe(casinoViewModel.secondaryLoadState, {
            onComplete()
        }, {
            onComplete()
        })

        // Loading starts only after both observers are attached, so their callbacks are registered
        // before any result is delivered.
        casinoViewModel.loadStartupData()
    }

    private fun onComplete() {
        pendingCount += 1
    }
}
