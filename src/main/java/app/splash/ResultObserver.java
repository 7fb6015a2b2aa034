/*
 * Single-argument callback that reacts to splash-screen outcomes on a SplashFragment, chosen by
 * action code. Code 0 opens home and hides the splash, and code 2 starts the main screen and
 * finishes the activity. Code 1 and all other codes sort an AuthResult into forbidden, refresh or
 * error handling and count attempts in the fragment's attemptCount.
 */
package app.splash;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import be.evvaria.meridianbet.ui.HomeActivity;
import app.navigation.FragmentNavigator;
import app.results.AuthResult;
import app.results.ForbiddenResult;
import app.results.RefreshResult;
import app.viewmodel2.MainViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ResultObserver implements Function1 {
    public final int action;
    public final SplashFragment fragment;

    public ResultObserver(SplashFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (action) {
            case 0: {
                SplashFragment fragment = this.fragment;
                // Success resets the attempt counter before navigating.
                fragment.attemptCount = 0;
                FragmentActivity activity = fragment.getActivity();
                HomeActivity host;
                if (activity instanceof HomeActivity) {
                    host = (HomeActivity) activity;
                } else {
                    host = null;
                }
                // Each HomeActivity step is skipped when the host is another activity or none, but
                // the splash screen is still hidden below.
                if (host != null) {
                    host.openHome(true);
                }
                FragmentActivity currentActivity = fragment.getActivity();
                HomeActivity currentHost;
                if (currentActivity instanceof HomeActivity) {
                    currentHost = (HomeActivity) currentActivity;
                } else {
                    currentHost = null;
                }
                if (currentHost != null) {
                    currentHost.addDrawerFragments();
                }
                fragment.navigator.owner.hideSplashScreen();
                return Unit.INSTANCE;
            }
            case 1: {
                AuthResult result = (AuthResult) obj;
                SplashFragment fragment = this.fragment;
                if (result instanceof ForbiddenResult) {
                    FragmentActivity activity = fragment.getActivity();
                    HomeActivity host;
                    if (activity instanceof HomeActivity) {
                        host = (HomeActivity) activity;
                    } else {
                        host = null;
                    }
                    if (host != null) {
                        host.showForbiddenScreen();
                    }
                } else if (result instanceof RefreshResult) {
                    ((MainViewModel) fragment.mainViewModel.getValue()).refresh();
                    // A refresh resets the count and reports 0 straight away, so it is never
                    // counted as a failed attempt.
                    fragment.attemptCount = 0;
                    fragment.getAttemptTracker().track(fragment.attemptCount);
                } else {
                    fragment.handleError(result);
                }
                // Every other result, forbidden included, reports the current count and then adds
                // one. At count 2 an error calls track(2) and leaves 3, so the first failure
                // reports 0.
                if (!(result instanceof RefreshResult)) {
                    fragment.getAttemptTracker().track(fragment.attemptCount);
                    fragment.attemptCount++;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SplashFragment fragment = this.fragment;
                fragment.attemptCount = 0;
                FragmentNavigator.startMain(fragment.navigator, 1);
                Activity activity = fragment.getActivity();
                // getActivity returns null when the fragment is not attached, and then nothing is
                // finished.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                AuthResult result = (AuthResult) obj;
                SplashFragment fragment = this.fragment;
                // Unlike code 1, every result goes to handleError here, RefreshResult included,
                // but a refresh is still left out of the count.
                fragment.handleError(result);
                if (!(result instanceof RefreshResult)) {
                    fragment.getAttemptTracker().track(fragment.attemptCount);
                    fragment.attemptCount++;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
