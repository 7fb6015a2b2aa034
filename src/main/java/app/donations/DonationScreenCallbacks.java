/*
 * Function1 callbacks for DonationsDialogFragment, with $r8$classId choosing one of three roles.
 * Id 0 takes a DonationEvent, stores its value in DonationStore.currentValue and opens a
 * DonationDialog whose confirm callback is a new instance of this class with id 2. Id 1 applies a
 * loaded Resource to the donation list. Id 2, or any other id, passes a TaskContinuation for
 * ConfigViewModel to l0_2.t within the view model's scope. Picking a donation and then confirming
 * it in the dialog therefore runs id 0 and then id 2.
 */
package app.donations;

import kotlinx.coroutines.CoroutineScope;
import a30.l0_2;
import a30.w_2;
import a30.x0_2;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines3.TaskContinuation;
import app.navigation.FragmentNavigator;
import app.viewmodel2.ConfigViewModel;

import kotlin.Unit;

import donationlist.DonationEvent;
import donationlist.DonationListAdapter;

import donationstate.DonationStore;

import h30.d_2;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.List;

import kotlin.jvm.functions.Function1;

import resource.CredentialNotAvailable;
import resource.Resource;
import resource.Success;

public final class DonationScreenCallbacks implements Function1 {
    public final int $r8$classId;
    public final DonationsDialogFragment this$0;

    public DonationScreenCallbacks(DonationsDialogFragment donationsDialogFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = donationsDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        DonationListAdapter donationListAdapter = null;
        DonationsDialogFragment donationsDialogFragment2 = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                // The value goes into a static field before the dialog is created, so it is
                // already in place when the dialog can fire its confirm callback.
                DonationStore.currentValue = ((DonationEvent) obj).value;
                FragmentNavigator fragmentNavigator = donationsDialogFragment2.navigator;
                if (fragmentNavigator == null) {
                    fragmentNavigator = null;
                }
                // Id 2 makes this new instance take the ConfigViewModel branch when the dialog
                // reports a confirmed donation.
                DonationScreenCallbacks donationScreenCallbacks = new DonationScreenCallbacks(donationsDialogFragment2, 2);
                fragmentNavigator.getClass();
                DonationDialog donationDialog = new DonationDialog();
                donationDialog.onDonationConfirmed = donationScreenCallbacks;
                donationDialog.show(fragmentNavigator.leftFragmentManager, "MAKE_DONATIONS");
                return unit;
            case 1:
                Resource resource = (Resource) obj;
                // A Success with null data leaves the list unchanged; a non-null list is submitted
                // only when the RecyclerView's adapter is a DonationListAdapter, and is otherwise
                // dropped.
                if (resource instanceof Success) {
                    List list = (List) ((Success) resource).data;
                    if (list != null) {
                        RecyclerView.Adapter adapter = ((RecyclerView) donationsDialogFragment2.binding.recyclerView).getAdapter();
                        if (adapter instanceof DonationListAdapter) {
                            donationListAdapter = (DonationListAdapter) adapter;
                        }
                        if (donationListAdapter != null) {
                            donationListAdapter.submitList(list);
                        }
                    }
                } else {
                    // Any Resource that is neither Success nor CredentialNotAvailable throws w_2,
                    // so each new Resource subtype that reaches this callback needs its own branch
                    // here.
                    if (!(resource instanceof CredentialNotAvailable)) {
                        throw new w_2(0);
                    }
                    donationsDialogFragment2.showError(((CredentialNotAvailable) resource).message);
                }
                return unit;
            default:
                // The view model comes from the fragment's lazy viewModel holder, so this branch
                // reads the same ConfigViewModel instance that the fragment uses.
                ConfigViewModel configViewModel = (ConfigViewModel) donationsDialogFragment2.viewModel.getValue();
                configViewModel.getClass();
                // Work tied to viewModelScope follows the view model's lifetime rather than the
                // dialog's, so closing the dialog does not by itself cancel it.
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(configViewModel);
                // read only for its side effect of loading the dispatcher holder
                CoroutineDispatcher dispatcher = x0_2.a;
                l0_2.t(viewModelScope, d_2.d, null, new TaskContinuation(20, configViewModel, null), 2);
                return unit;
        }
    }
}
