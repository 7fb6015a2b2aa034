/*
 * Click handler for a MissionsDialog. Mode 0 only dismisses the dialog. Any other mode first
 * checks whether the current missions category has a visible CTA link. If it does, the handler
 * passes that link to the dialog's ctaLinkCallback and then dismisses the dialog; otherwise it
 * dismisses the dialog without calling back.
 */
package ui.missions;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI;

import vi.CtaLinkCallback;

public final class CtaClickListener implements View.OnClickListener {
    public final int mode;
    public final MissionsDialog owner;

    public CtaClickListener(MissionsDialog missionsDialog, int i) {
        this.mode = i;
        this.owner = missionsDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.dismiss();
                return;
            default:
                MissionsDialog missionsDialog = this.owner;
                MissionsPerCategoryUI category = missionsDialog.missionsPerCategory;
                // A null category counts as having no visible link and takes the plain dismiss
                // branch.
                if (category != null ? category.isCTALinkVisible() : false) {
                    CtaLinkCallback callback = missionsDialog.ctaLinkCallback;
                    if (callback != null) {
                        // The category is read again and null-checked, so if it is missing at this
                        // point the callback is skipped but the dialog still closes.
                        MissionsPerCategoryUI current = missionsDialog.missionsPerCategory;
                        if (current != null) {
                            callback.invoke(current.getCtaLink());
                        }
                    }
                    // Both branches dismiss the dialog, so the only difference between them is
                    // whether the callback fires.
                    missionsDialog.dismiss();
                } else {
                    missionsDialog.dismiss();
                }
                return;
        }
    }
}
