package app.limit.ui;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import co.codemind.meridianbet.jogabets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import start.SignedIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/**
 * J19's set-limit intro (nothing in the tree opens it; shown here over the limits screen): its set
 * button (click hub kind 22) shows the form, then sends the limits typed in it to the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SetLimitIntroTest extends SignedIn {

    private SetLimitIntroDialog show() {
        StartApp.accountMenu(activity, "Personal limits");
        SetLimitIntroDialog intro = new SetLimitIntroDialog();
        intro.show(activity.getSupportFragmentManager(), "DIALOG_LIMITS");
        shadowOf(Looper.getMainLooper()).idle();
        until(() -> intro.binding.setLimitMainWidget.getChildCount() == 3);
        return intro;
    }

    /** The limits the server stores for player1, as JSON ("" before any). */
    private String transactions() {
        com.google.gson.JsonElement byUser = server.data.get("limits/by-user");
        if (byUser == null || !byUser.getAsJsonObject().has("player1")) {
            return "";
        }
        return byUser.getAsJsonObject().getAsJsonObject("player1").getAsJsonArray("transactions").toString();
    }

    private static void tapSet(SetLimitIntroDialog intro) {
        intro.binding.buttonSet.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theIntroSendsTheLimitsTypedInItsForm() {
        SetLimitIntroDialog intro = show();
        assertEquals("Set your limits", intro.binding.textViewHeader.getText().toString());
        tapSet(intro);
        assertEquals(View.GONE, intro.binding.contentIntroLayout.getVisibility());
        assertEquals(View.VISIBLE, intro.binding.contentSetLimit.getVisibility());
        assertFalse(intro.binding.buttonCancel.isEnabled());
        ((LimitInputView) intro.binding.setLimitMainWidget.getChildAt(0)).input.setText("300");
        tapSet(intro);
        until(() -> transactions().contains("300"));
        assertEquals("[{\"transactionType\":100,\"limitPeriod\":1,\"amount\":300.0}]", transactions());
    }

    @Test
    public void aFormWithoutAnAmountIsNotSentAndOneOverTheMaximumIsRefused() {
        SetLimitIntroDialog intro = show();
        tapSet(intro);
        tapSet(intro);
        assertFalse(server.requests.contains("POST limits/transactions"));
        ((LimitInputView) intro.binding.setLimitMainWidget.getChildAt(0)).input.setText("200000");
        tapSet(intro);
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The limit must be between 1 and 100000", ShadowToast.getTextOfLatestToast());
        assertFalse(transactions().contains("200000"));
    }
}
