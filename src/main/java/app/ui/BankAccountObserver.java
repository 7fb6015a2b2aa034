/*
 * Routes observed values into a BankAccountFragment. A single class serves as several Function1
 * callbacks, and the action code fixed at construction picks which branch of invoke runs for each
 * value. Branch 0 turns BankEvent values into fragment actions: it opens the choose-account sheet,
 * launches the document picker, resubmits the adapter list, or starts a ViewModelTask coroutine
 * for a selected document. Branch 1 stores the bank configuration limits, and branch 2 stores the
 * account list and toggles the empty and list views. The other branches show errors, reload
 * accounts or open the create-account sheet. Branches 1 and 2 write fragment fields and only then
 * call updateUi, so that call sees the new state.
 */
package app.ui;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.bank.BankAccountAdapter;
import app.bank.BankEvent;
import be.evvaria.meridianbet.ui.HomeActivity;
import app.bottomsheet.ChooseBankAccountSheet;
import app.bottomsheet.CreateBankAccountSheet;
import app.config.AppConfigHolder;
import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherHolder;
import app.coroutines.UnmatchedBranchException;
import kotlinx.coroutines.CoroutineScope;
import app.files.DocumentPayload;
import kotlin.Unit;
import app.navigation.FragmentNavigator;
import app.results.AuthResult;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import app.tasks.ViewModelTask;
import views.ViewUtils;
import app.viewmodel2.VerificationDocumentViewModel;

import be.evvaria.meridianbet.core.modelui.BankAccountUI;
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Each branch of invoke casts obj to the type that action expects, so a caller that passes the
 * wrong type for its action code gets a ClassCastException.
 */
public final class BankAccountObserver implements Function1 {
    /**
     * Selects the branch in invoke. Codes 0 to 6 have their own cases, and any other value falls
     * to the default error branch.
     */
    public final int action;
    public final BankAccountFragment fragment;

    public BankAccountObserver(BankAccountFragment bankAccountFragment, int i) {
        this.action = i;
        this.fragment = bankAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this Unit, which fits the Function1 contract for a callback with no
        // result.
        Unit unit = Unit.INSTANCE;
        Object navigationHelper = null;
        int i = this.action;
        BankAccountFragment bankAccountFragment = this.fragment;
        // Starts empty, so action 6 passes an empty style string when no initial configuration is
        // loaded or when it has no bank-transfer CSS.
        String styleCss = "";
        switch (i) {
            case 0:
                BankEvent bankEvent = (BankEvent) obj;
                if (bankEvent instanceof BankEvent.ChooseBankAccount) {
                    FragmentNavigator fragmentNavigator = bankAccountFragment.navigator;
                    BankAccountUI bankAccountUI = ((BankEvent.ChooseBankAccount) bankEvent).account;
                    // DialogLambda with code 26 becomes the sheet's onSelected callback. Its body
                    // lives in DialogLambda.
                    DialogLambda selectionHandler = new DialogLambda(bankAccountFragment, 26);
                    // getClass() here only forces a null check: a missing navigator throws
                    // NullPointerException before any sheet is built.
                    fragmentNavigator.getClass();
                    ChooseBankAccountSheet chooseBankAccountSheet = new ChooseBankAccountSheet();
                    // A non-cancelable sheet ignores back presses and outside taps, so it closes
                    // only through its own controls.
                    chooseBankAccountSheet.setCancelable(false);
                    chooseBankAccountSheet.onSelected = selectionHandler;
                    chooseBankAccountSheet.account = bankAccountUI;
                    // The tag names the sheet inside the navigator's leftFragmentManager.
                    chooseBankAccountSheet.show(fragmentNavigator.leftFragmentManager, "BOTTOM_SHEET_CHOOSE_BANK_ACCOUNT");
                } else if (bankEvent instanceof BankEvent.PickAttachment) {
                    // Opens the picker for any MIME type. It then stores the event's value on the
                    // view model as lastRequestTime; the picker result arrives asynchronously,
                    // after this assignment.
                    bankAccountFragment.documentPicker.launch("*/*");
                    bankAccountFragment.getViewModel().lastRequestTime = ((BankEvent.PickAttachment) bankEvent).value;
                } else if (bankEvent instanceof BankEvent.ReloadAccounts) {
                    // If the RecyclerView has no adapter yet, the reload is skipped. Otherwise the
                    // list built by chooseDocument("", 0L, null) replaces the adapter's contents.
                    BankAccountAdapter bankAccountAdapter = (BankAccountAdapter) ((RecyclerView) bankAccountFragment.binding.accountsList).getAdapter();
                    if (bankAccountAdapter != null) {
                        bankAccountAdapter.submitList(bankAccountFragment.getViewModel().chooseDocument("", 0L, null));
                    }
                } else {
                    // DocumentSelected is the last subtype handled, and any other BankEvent throws
                    // UnmatchedBranchException. A new subtype therefore needs its own branch here.
                    if (!(bankEvent instanceof BankEvent.DocumentSelected)) {
                        throw new UnmatchedBranchException(0);
                    }
                    // Turns loading on before the launch. Actions 4 and 5 are the branches that
                    // call showLoading(false) and reload accounts.
                    bankAccountFragment.showLoading(true);
                    VerificationDocumentViewModel viewModel = bankAccountFragment.getViewModel();
                    BankEvent.DocumentSelected documentSelected = (BankEvent.DocumentSelected) bankEvent;
                    DocumentPayload document = documentSelected.document;
                    long id = documentSelected.id;
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    DefaultScheduler scheduler = DispatcherHolder.scheduler;
                    // Runs ViewModelTask on DefaultIoScheduler inside viewModelScope. The work
                    // stays off the main thread and is cancelled when the view model is cleared.
                    CoroutineLauncher.launch$default(viewModelScope, DefaultIoScheduler.INSTANCE, null, new ViewModelTask(viewModel, id, document, null, 6), 2);
                }
                return unit;
            case 1:
                BankConfigurationUI bankConfigurationUI = (BankConfigurationUI) obj;
                // A null configuration gives maxBankAccounts 0 but leaves canDeleteBankAccount
                // TRUE. The limit defaults closed while deletion defaults open.
                bankAccountFragment.maxBankAccounts = bankConfigurationUI != null ? bankConfigurationUI.getMaxNumberOfBankAccounts() : 0;
                bankAccountFragment.canDeleteBankAccount = bankConfigurationUI != null ? Boolean.valueOf(bankConfigurationUI.getCanDeleteBankAccount()) : Boolean.TRUE;
                bankAccountFragment.updateUi();
                return unit;
            case 2:
                List list = (List) obj;
                // Exactly one group is visible. A null or empty list shows emptyGroup, and a list
                // of 3 accounts shows accountsGroup.
                ViewUtils.setVisible((Group) bankAccountFragment.binding.emptyGroup, (list != null ? list.size() : 0) == 0);
                ViewUtils.setVisible((Group) bankAccountFragment.binding.accountsGroup, (list != null ? list.size() : 0) > 0);
                BankAccountUI primaryAccount = null;
                if (list != null) {
                    // Picks the first account flagged primary. With no primary account, or a null
                    // list, selectedBankAccount becomes null and replaces any earlier selection.
                    for (Object item : list) {
                        if (((BankAccountUI) item).getPrimary()) {
                            primaryAccount = (BankAccountUI) item;
                            break;
                        }
                    }
                }
                bankAccountFragment.selectedBankAccount = primaryAccount;
                // A null list counts as 0. Action 6 reads this count as "no existing accounts".
                bankAccountFragment.bankAccountCount = list != null ? list.size() : 0;
                bankAccountFragment.bankAccounts = list;
                bankAccountFragment.updateUi();
                return unit;
            case 3:
                AuthResult authResult = (AuthResult) obj;
                // Reloads the accounts first, then reports the result through the host activity.
                bankAccountFragment.getViewModel().loadBankAccounts();
                HomeActivity casinoNavigationHelper = (HomeActivity) bankAccountFragment.getActivity();
                // The activity is cast without a type check, so a host that is not a
                // HomeActivity throws here; a detached fragment just skips the error.
                if (casinoNavigationHelper != null) {
                    casinoNavigationHelper.showError(authResult);
                }
                return unit;
            case 4:
                bankAccountFragment.showLoading(false);
                bankAccountFragment.getViewModel().loadBankAccounts();
                return unit;
            case 5:
                // Same as action 3, but this branch also clears the loading state that action 0
                // turned on.
                AuthResult operationError = (AuthResult) obj;
                bankAccountFragment.showLoading(false);
                bankAccountFragment.getViewModel().loadBankAccounts();
                HomeActivity errorHelper = (HomeActivity) bankAccountFragment.getActivity();
                if (errorHelper != null) {
                    errorHelper.showError(operationError);
                }
                return unit;
            case 6:
                Boolean trigger = (Boolean) obj;
                FragmentNavigator sheetNavigator = bankAccountFragment.navigator;
                // Uses the count last stored by action 2.
                boolean hasAccounts = bankAccountFragment.bankAccountCount > 0;
                // Only a null check on the view model. The style itself comes from the static
                // AppConfigHolder.
                bankAccountFragment.getViewModel().getClass();
                InitialConfigurationModel initialConfigurationModel = AppConfigHolder.initialConfiguration;
                // The assignment inside the condition keeps the CSS when it is non-null. A loaded
                // configuration with null CSS resets it to empty, and a missing configuration
                // keeps the initial empty string.
                if (initialConfigurationModel != null && (styleCss = initialConfigurationModel.getBankTransferStyleCSS()) == null) {
                    styleCss = "";
                }
                sheetNavigator.getClass();
                CreateBankAccountSheet createBankAccountSheet = new CreateBankAccountSheet();
                createBankAccountSheet.setCancelable(false);
                createBankAccountSheet.hasExistingAccounts = hasAccounts;
                createBankAccountSheet.styleCss = styleCss;
                // The sheet gets the existing-accounts flag and the CSS before show, so both are
                // in place when it is displayed.
                createBankAccountSheet.show(sheetNavigator.leftFragmentManager, "BOTTOM_SHEET_CREATE_BANK_ACCOUNT");
                return unit;
            default:
                AuthResult error = (AuthResult) obj;
                // Unlike actions 3 and 5, this branch checks the host with instanceof. A detached
                // fragment or a different activity skips the error instead of throwing.
                FragmentActivity activity = bankAccountFragment.getActivity();
                if (activity instanceof HomeActivity) {
                    navigationHelper = (HomeActivity) activity;
                }
                if (navigationHelper == null) {
                    return unit;
                }
                ((HomeActivity) navigationHelper).showError(error);
                return unit;
        }
    }
}
