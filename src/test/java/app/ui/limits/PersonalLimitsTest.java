package app.ui.limits;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.LimitNotSetDialog;

import be.evvaria.meridianbet.ui.HomeActivity;

import co.codemind.meridianbet.jogabets.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.LocalServer;
import start.SignedIn;
import start.StartApp;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J19: the personal limits from the my-account menu, set through their dialogs against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PersonalLimitsTest extends SignedIn {


    /** The my-account menu's "Personal limits": the limits screen, once it lists the limits. */
    private LimitsFragment open() {
        StartApp.accountMenu(activity, "Personal limits");
        LimitsFragment screen = (LimitsFragment) fragment("CHANGE_PASSWORD_FRAGMENT");
        until(() -> rowText(screen, 0) != null);
        return screen;
    }

    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String rowText(LimitsFragment screen, int index) {
        RecyclerView list = screen.binding.list;
        if (list.getAdapter() == null || list.getAdapter().getItemCount() <= index) {
            return null;
        }
        return ((TextView) StartApp.row(list, index)).getText().toString();
    }

    /** Taps the screen's row [index] and gives the dialog it opens under [tag]. */
    private View tapRow(LimitsFragment screen, int index, String tag) {
        StartApp.row(screen.binding.list, index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(tag).requireView();
    }

    private static void save(View dialog) {
        dialog.findViewById(R.id.button_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setLimitsAreListedAsTheServerStoresThem() {
        LimitsFragment screen = open();
        assertEquals("Transaction limit", rowText(screen, 0));
        View limit = tapRow(screen, 0, "PERSONAL_LIMIT_TRANSACTIONS");
        ((EditText) limit.findViewById(R.id.limit_amount)).setText("250");
        save(limit);
        until(() -> "Deposit · Daily: 250.00".equals(rowText(screen, 0)));
        assertEquals("Deposit · Daily: 250.00", rowText(screen, 0));
        assertEquals("{\"transactionType\":100,\"limitPeriod\":1,\"amount\":250.0}",
                server.data.get("limits/by-user").getAsJsonObject().getAsJsonObject("player1").getAsJsonArray("transactions").get(0).toString());

        View session = tapRow(screen, 2, "PERSONAL_LIMIT_SESSION_DURATION");
        ((EditText) session.findViewById(R.id.session_minutes)).setText("45");
        save(session);
        until(() -> "Session duration: 45 min".equals(rowText(screen, 2)));
        assertEquals("Session duration: 45 min", rowText(screen, 2));

        // The pause dialog lists the periods the server offers (the seed's limits/pause/periods).
        View pause = tapRow(screen, 4, "PERSONAL_LIMIT_PAUSE");
        RadioGroup periods = pause.findViewById(R.id.pause_duration);
        until(() -> periods.getChildCount() == 3);
        assertEquals("24 hours|7 days|30 days", ((RadioButton) periods.getChildAt(0)).getText() + "|"
                + ((RadioButton) periods.getChildAt(1)).getText() + "|" + ((RadioButton) periods.getChildAt(2)).getText());
        ((RadioButton) periods.getChildAt(1)).setChecked(true);
        save(pause);
        String until = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date(System.currentTimeMillis() + 7 * 24 * 3600_000L));
        until(() -> ("Take a break: until " + until).equals(rowText(screen, 4)));
        assertEquals("Take a break: until " + until, rowText(screen, 4));
    }

    @Test
    public void aLimitOverTheServersMaximumIsRefused() {
        LimitsFragment screen = open();
        View limit = tapRow(screen, 0, "PERSONAL_LIMIT_TRANSACTIONS");
        ((EditText) limit.findViewById(R.id.limit_amount)).setText("200000");
        save(limit);
        until(() -> StartApp.toast(activity) != null);
        assertEquals("The limit must be between 1 and 100000", StartApp.toast(activity));
        assertNotNull(fragment("PERSONAL_LIMIT_TRANSACTIONS"));
        assertEquals("Transaction limit", rowText(screen, 0));
    }

    @Test
    public void anAmountThatIsNoLimitIsNotSent() {
        LimitsFragment screen = open();
        View limit = tapRow(screen, 0, "PERSONAL_LIMIT_TRANSACTIONS");
        ((EditText) limit.findViewById(R.id.limit_amount)).setText("0");
        save(limit);
        assertEquals("Please fill in a valid value.", StartApp.toast(activity));
        assertFalse(server.requests.contains("POST limits/transactions"));
    }

    /** The "limit not set" prompt's set button opens the transaction limit dialog (PersonalLimitClickListener). */
    @Test
    public void theLimitNotSetPromptOpensTheTransactionLimit() {
        LimitNotSetDialog prompt = new LimitNotSetDialog();
        prompt.setMessage("Set a deposit limit first");
        prompt.show(activity.getSupportFragmentManager(), "LIMIT_NOT_SET_DIALOG");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Set a deposit limit first", prompt.binding.textViewMessage.getText().toString());
        prompt.binding.buttonSet.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment("LIMIT_NOT_SET_DIALOG"));
        assertNotNull(fragment("PERSONAL_LIMIT_TRANSACTIONS"));
    }
}
