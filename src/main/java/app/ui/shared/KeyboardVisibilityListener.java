/*
 * Listens for global layout changes of a view and writes whether the on-screen keyboard looks open
 * into a Compose state, judged by how much of the root view's height lies below the visible window
 * frame.
 */
package app.ui.shared;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final MutableState keyboardState;

    public KeyboardVisibilityListener(View view, MutableState mutableState) {
        this.rootView = view;
        this.keyboardState = mutableState;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.rootView;
        view.getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as open when more than 15% of the root view's height is covered.
        boolean keyboardOpen = ((double) (view.getRootView().getHeight() - rect.bottom)) > view.getRootView().getHeight() * 0.15d;
        // Example: root height 2000 and visible bottom 1400 give 600 > 300, so Opened; a bottom of
        // 1900 gives 100, so Closed.
        KeyboardState state = keyboardOpen ? KeyboardState.Opened : KeyboardState.Closed;
        this.keyboardState.setValue(state);
    }
}
