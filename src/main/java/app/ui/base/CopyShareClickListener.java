/*
 * Click listener for the referral fragment that either copies a text to the clipboard or offers it
 * to other apps for sharing. Which job it does is fixed by the constructor used, since both take
 * the same two arguments in opposite order. Copying also swaps the fragment's hint view for its
 * confirmation view; sharing opens the system chooser.
 */
package app.ui.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import texts.TextFormatter;

import views.ViewUtils;

public final class CopyShareClickListener implements View.OnClickListener {
    public final int mode;
    public final String text;
    public final ReferralFragment fragment;

    /**
     * Fragment first selects mode 1, the share action.
     */
    public CopyShareClickListener(ReferralFragment fragment, String text) {
        this.mode = 1;
        this.fragment = fragment;
        this.text = text;
    }

    /**
     * Text first selects mode 0, the copy action.
     */
    public CopyShareClickListener(String text, ReferralFragment fragment) {
        this.mode = 0;
        this.text = text;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        String str = this.text;
        ReferralFragment referralFragment = this.fragment;
        switch (this.mode) {
            case 0:
                Context context = referralFragment.getContext();
                try {
                    // A detached fragment has no context, so no clipboard is found and the copy
                    // step is skipped.
                    ClipboardManager clipboardManager = (ClipboardManager) (context != null ? context.getSystemService("clipboard") : null);
                    ClipData clip = ClipData.newPlainText("", str);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clip);
                    }
                    TextFormatter textFormatter = TextFormatter.INSTANCE;
                    Toast.makeText(context, TextFormatter.translate("content_copied"), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    // Copy failures are ignored.
                }
                // Runs even when copying threw, so the confirmation always appears after a tap; 8
                // is View.GONE, which also frees the hint's layout space.
                ViewUtils.setVisible((TextView) referralFragment.binding.confirmationView, true);
                ((TextView) referralFragment.binding.hintView).setVisibility(8);
                return;
            default:
                // requireContext throws IllegalStateException if the fragment is not attached at
                // click time.
                Context requireContext = referralFragment.requireContext();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", str);
                intent.setType("text/plain");
                // Wrapping in a chooser lets the user pick a target app each time.
                requireContext.startActivity(Intent.createChooser(intent, "Share via"));
                return;
        }
    }
}
