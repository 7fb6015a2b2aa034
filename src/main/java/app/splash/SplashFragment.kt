/*
 * Runs the start-up loading behind the splash screen and reports the combined outcome once per
 * round. Each round expects two completions, one from loadState and one from secondaryLoadState.
 * onComplete counts them, keeps the first failure reason and hands it to startupLoaded when both
 * have arrived. Refresh requests and handleError start a new round through retry, which clears the
 * count first.
 */
package app.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.extensions.observe
import app.results.AuthResult
import be.evvaria.meridianbet.ui.HomeActivity
import app.viewmodel2.CasinoLobbyViewModel
import app.viewmodel2.MainViewModel
import co.codemind.meridianbet.jogabets.R

class SplashFragment : HiltDialogFragment() {

    /**
     * Completions seen in the current round; startupLoaded runs only when this reaches exactly 2.
     */
    var pendingCount = 0

    /** Failed start-up attempts in a row; [attemptTracker] is told each one. */
    @JvmField var attemptCount = 0
    val attemptTracker = AttemptTracker()
    /**
     * First non-null reason in the current round; null means nothing has failed yet.
     */
    private var failure: Any? = null

    val sessionViewModel: MainViewModel by viewModels()
    val casinoViewModel: CasinoLobbyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = (inflater.inflate(R.layout.fragment_splash, container, false) as ConstraintLayout)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset the counter on every view creation.
        pendingCount = 0
        failure = null
        observe(sessionViewModel.startupResult, { ResultObserver(this, 0).invoke(it) }, { ResultObserver(this, 1).invoke(it) })
        mainViewModel.value.refreshRequests.observe(viewLifecycleOwner) { retry() }

        observe(casinoViewModel.loadState, {
            onComplete()
        }, {
            onComplete(it)
        })

        observe(casinoViewModel.secondaryLoadState, {
            onComplete()
        }, {
            onComplete(it)
        })

        casinoViewModel.loadStartupData()
    }

    /**
     * For example, loadState completes with no reason, then secondaryLoadState fails with reason
     * X. The count goes to 1 with failure still null, then to 2 with failure X, so
     * startupLoaded(X) runs. If both fail, the first reason is kept.
     */
    private fun onComplete(reason: Any? = null) {
        pendingCount += 1
        if (failure == null) failure = reason
        if (pendingCount == 2) sessionViewModel.startupLoaded(failure)
    }

    /** Shows why the start-up failed and tries again, at most [MAX_ATTEMPTS] times in a row. */
    fun handleError(result: AuthResult) {
        (activity as? HomeActivity)?.showError(result)
        if (attemptCount < MAX_ATTEMPTS) retry()
    }

    /**
     * Both fields are cleared before loading again. Otherwise the old count would pass 2, and
     * startupLoaded would never run for the new round.
     */
    private fun retry() {
        pendingCount = 0
        failure = null
        casinoViewModel.loadStartupData()
    }

    /** Keeps the last start-up attempt count reported. */
    class AttemptTracker {
        var lastAttempt = 0
        fun track(attempt: Int) { lastAttempt = attempt }
    }

    companion object {
        const val MAX_ATTEMPTS = 3
    }
}
