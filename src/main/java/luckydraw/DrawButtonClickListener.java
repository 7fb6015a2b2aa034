/*
 * Each instance is a single OnClickListener whose kind field selects one of five actions on a
 * ConfigManager. Kinds 0 and 1 rewrite the fragment's shared number selection, filling it with six
 * random numbers or clearing it, and then call onNumbersChanged and updateSelection. Kind 2 opens
 * a SettingsStore bottom sheet that offers draw counts 1 to 10, and the choice returns through a
 * DrawResultObserver. Kind 3 and every other kind start a job in the BettingViewModel's scope and
 * then call refreshState on the fragment.
 */
package luckydraw;

import kotlinx.coroutines.CoroutineScope;
import a30.l0_2;
import a30.x0_2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.data.LocalePreferences;

import app.navigation.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import lottery.AccountFragment;

import app.viewmodel2.BettingViewModel;
import app.viewmodel2.SuspendTask;
import app.viewmodel2.VirtualGameTicketJob;

public final class DrawButtonClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 3 select specific branches, and any other value falls to
     * the default branch.
     */
    public final int kind;
    public final ConfigManager fragment;

    public DrawButtonClickListener(ConfigManager configManager, int kind) {
        this.kind = kind;
        this.fragment = configManager;
    }

    @Override
    public final void onClick(View view) {
        FragmentNavigator fragmentNavigator = null;
        switch (this.kind) {
            case 0:
                ConfigManager settingsSheet = this.fragment;
                LocalePreferences launcherHtmlBuilder = settingsSheet.numberSelection;
                // pick six distinct random numbers
                ArrayList randomNumbers = new ArrayList();
                // Keeps drawing until six distinct values are held and discards repeats, so
                // AccountFragment.numberRange must contain at least six values or the loop cannot
                // finish.
                do {
                    int number = RangesKt.random(AccountFragment.numberRange, Random.Default);
                    if (!randomNumbers.contains(Integer.valueOf(number))) {
                        randomNumbers.add(Integer.valueOf(number));
                    }
                } while (randomNumbers.size() < 6);
                // Replaces the whole list object instead of editing it, then calls
                // onNumbersChanged before the fragment redraws the selection.
                launcherHtmlBuilder.selectedNumbers = randomNumbers;
                launcherHtmlBuilder.onNumbersChanged();
                settingsSheet.updateSelection();
                break;
            case 1:
                ConfigManager settingsSheet2 = this.fragment;
                LocalePreferences launcherHtmlBuilder2 = settingsSheet2.numberSelection;
                ((ArrayList) launcherHtmlBuilder2.selectedNumbers).clear();
                launcherHtmlBuilder2.onNumbersChanged();
                settingsSheet2.updateSelection();
                break;
            case 2:
                ConfigManager configManager = this.fragment;
                FragmentNavigator fragmentNavigator2 = this.fragment.navigator;
                if (fragmentNavigator2 != null) {
                    fragmentNavigator = fragmentNavigator2;
                }
                // Builds the list 1, 2, ..., 10 that the sheet offers as draw counts.
                ArrayList drawCounts = new ArrayList();
                int drawCount = 1;
                do {
                    drawCounts.add(Integer.valueOf(drawCount));
                    drawCount++;
                } while (drawCount <= 10);
                DrawResultObserver observer = new DrawResultObserver(configManager, 2);
                // Throws NullPointerException here when the fragment has no navigator, before the
                // sheet is created.
                fragmentNavigator.getClass();
                SettingsStore dialog = new SettingsStore();
                dialog.numbers = drawCounts;
                dialog.onNumberSelected = observer;
                // The tag names this sheet inside the fragment manager. A picked count reaches
                // observer kind 2, which passes it to onDrawSelected.
                dialog.show(fragmentNavigator.fragmentManager, "BOTTOM_SHEET_DRAWS_NUMBERS");
                break;
            case 3:
                ConfigManager settingsSheet3 = this.fragment;
                BettingViewModel bettingViewModel = settingsSheet3.getViewModel();
                bettingViewModel.getClass();
                CoroutineScope bettingScope = ViewModelKt.getViewModelScope(bettingViewModel);
                kotlinx.coroutines.CoroutineDispatcher defaultContext = x0_2.a;
                // refreshState runs right after the job is handed to l0_2.t, not from inside the
                // job.
                l0_2.t(bettingScope, h30.d_2.d, null, new VirtualGameTicketJob(bettingViewModel, null, 0), 2);
                settingsSheet3.refreshState();
                break;
            default:
                ConfigManager settingsSheet4 = this.fragment;
                BettingViewModel viewModel = settingsSheet4.getViewModel();
                // Sends only the first selected number, wrapped in a one-element list;
                // getNumbers() must not be empty, or get(0) throws.
                List resultIds = CollectionsKt.listOf(settingsSheet4.numberSelection.getNumbers().get(0));
                viewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.CoroutineDispatcher defaultContext2 = x0_2.a;
                l0_2.t(viewModelScope, h30.d_2.d, null, new SuspendTask(viewModel, resultIds, null, 23), 2);
                settingsSheet4.refreshState();
                break;
        }
    }
}
