/*
 * Click listener shared by the group header's toggle and clear buttons. Each click flips the
 * adapter's forceRefresh flag and asks the holder to redraw through applyState.
 */
package app.events.ui;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final GroupGameHeaderAdapter state;
    public final GroupGameHeaderViewHolder2 holder;

    public ToggleClickListener(GroupGameHeaderAdapter stateIn, GroupGameHeaderViewHolder2 holder, int mode) {
        this.mode = mode;
        state = stateIn;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Both modes run the same flip and apply, so the toggle and clear buttons behave alike: a
        // click while the field is open closes it, and a click while it is closed opens it.
        if (this.mode != 0) {
            state.forceRefresh = !state.forceRefresh;
            holder.applyState();
        } else {
            state.forceRefresh = !state.forceRefresh;
            holder.applyState();
        }
    }
}
