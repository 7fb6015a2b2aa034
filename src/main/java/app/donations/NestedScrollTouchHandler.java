/*
 * Touch listener for DonationDialog that hides the soft keyboard against the dialog's scroll view
 * on every touch it receives. Both $r8$classId branches run the same steps, so the id only tells
 * instances apart.
 */
package app.donations;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import views.ViewUtils;

public final class NestedScrollTouchHandler implements View.OnTouchListener {
    public final int $r8$classId;
    public final DonationDialog this$0;

    public NestedScrollTouchHandler(DonationDialog donationDialog, int i) {
        this.$r8$classId = i;
        this.this$0 = donationDialog;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.$r8$classId) {
            case 0:
                FragmentActivity activity = this.this$0.getActivity();
                // getActivity returns null when the fragment is not attached to an activity, and
                // the touch then passes through without hiding anything.
                if (activity != null) {
                    DonationDialogBinding donationDialogBinding = this.this$0.binding;
                    ViewUtils.hideKeyboard(activity, (NestedScrollView) donationDialogBinding.scrollView);
                    break;
                }
                break;
            default:
                FragmentActivity activity2 = this.this$0.getActivity();
                if (activity2 != null) {
                    DonationDialogBinding donationDialogBinding2 = this.this$0.binding;
                    ViewUtils.hideKeyboard(activity2, (NestedScrollView) donationDialogBinding2.scrollView);
                    break;
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the touched view still scrolls or
        // handles its taps after the keyboard is hidden.
        return false;
    }
}
