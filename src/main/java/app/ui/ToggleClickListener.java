/*
 * Turns clicks in a ticket-history dialog into changes to the filter held by its view model,
 * chosen by mode. Mode 0 dismisses the dialog. Every other mode flips one boolean of the filter by
 * reading its current value and writing the inverse. It then asks the dialog to refresh the
 * matching checkbox group. Open, winner and loser refresh the winner/loser/open group, while
 * standard, bonus and sport bonus refresh the standard/bonus group.
 */
package app.ui;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * Pairs of modes toggle the same flag: 1 and any value outside 0 to 11 for open, 2 and 3 for
     * winner, 4 and 5 for loser, 6 and 7 for standard, 8 and 9 for bonus, and 10 and 11 for sport
     * bonus.
     */
    public final int mode;
    public final TicketHistoryDialogFragment host;

    public ToggleClickListener(TicketHistoryDialogFragment ticketHistoryDialogFragment, int mode) {
        this.mode = mode;
        this.host = ticketHistoryDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 is the only branch that leaves the filter untouched.
                this.host.dismiss();
                return;
            case 1: {
                TicketHistoryDialogFragment fragment = this.host;
                // The toggle is a read followed by a write through getViewModel, so two clicks in
                // a row restore the original value, for example false, then true, then false.
                fragment.getViewModel().filter.setOpen(!fragment.getViewModel().filter.getOpen());
                fragment.updateWinnerLoserOpenCheckboxes();
                return;
            }
            case 2: {
                TicketHistoryDialogFragment fragment = this.host;
                fragment.getViewModel().filter.setWinner(!fragment.getViewModel().filter.getWinner());
                fragment.updateWinnerLoserOpenCheckboxes();
                return;
            }
            case 3: {
                TicketHistoryDialogFragment fragment = this.host;
                fragment.getViewModel().filter.setWinner(!fragment.getViewModel().filter.getWinner());
                fragment.updateWinnerLoserOpenCheckboxes();
                return;
            }
            case 4: {
                TicketHistoryDialogFragment fragment = this.host;
                fragment.getViewModel().filter.setLoser(!fragment.getViewModel().filter.getLoser());
                fragment.updateWinnerLoserOpenCheckboxes();
                return;
            }
            case 5: {
                TicketHistoryDialogFragment fragment = this.host;
                fragment.getViewModel().filter.setLoser(!fragment.getViewModel().filter.getLoser());
                fragment.updateWinnerLoserOpenCheckboxes();
                return;
            }
            case 6: {
                TicketHistoryDialogFragment fragment = this.host;
                fragment.getViewModel().filter.setStandard(!fragment.getViewModel().filter.getStandard());
                // From here on the flags belong to the standard/bonus group, so that group is
                // refreshed instead of the winner/loser/open one.
                fragment.updateStandardBonusCheckboxes();
                return;
            }
            case 7: {
                TicketHistoryDialogFragment fragment = this.host;
                fragment.getViewModel().filter.setStandard(!fragment.getViewModel().filter.getStandard());
                fragment.updateStandardBonusCheckboxes();
                return;
            }
            case 8: {
                TicketHistoryDialogFragment fragment = this.host;
                fragment.getViewModel().filter.setBonus(!fragment.getViewModel().filter.getBonus());
                fragment.updateStandardBonusCheckboxes();
                return;
            }
            case 9: {
                TicketHistoryDialogFragment fragment = this.host;
                fragment.getViewModel().filter.setBonus(!fragment.getViewModel().filter.getBonus());
                fragment.updateStandardBonusCheckboxes();
                return;
            }
            case 10: {
                TicketHistoryDialogFragment fragment = this.host;
                fragment.getViewModel().filter.setSportBonus(!fragment.getViewModel().filter.getSportBonus());
                fragment.updateStandardBonusCheckboxes();
                return;
            }
            case 11: {
                TicketHistoryDialogFragment fragment = this.host;
                fragment.getViewModel().filter.setSportBonus(!fragment.getViewModel().filter.getSportBonus());
                fragment.updateStandardBonusCheckboxes();
                return;
            }
            // Reached for mode 12 and above and for negative modes, and it behaves exactly like
            // mode 1.
            default: {
                TicketHistoryDialogFragment fragment = this.host;
                fragment.getViewModel().filter.setOpen(!fragment.getViewModel().filter.getOpen());
                fragment.updateWinnerLoserOpenCheckboxes();
                return;
            }
        }
    }
}
