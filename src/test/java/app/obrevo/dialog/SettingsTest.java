package app.obrevo.dialog;

import android.content.SharedPreferences;
import android.widget.RadioButton;

import app.text.TextFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import start.SignedIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.StartApp.until;

/** J58: the profile dialog's settings row opens the settings; the odds format and direct playing chosen there are stored and read back. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsTest extends SignedIn {

    private SettingsDialog open() {
        StartApp.profileRow(activity, 1017);
        SettingsDialog settings = (SettingsDialog) activity.getSupportFragmentManager().findFragmentByTag("SETTINGS_FRAGMENT");
        until(() -> settings.oddsTypes.getChildCount() == 3);
        return settings;
    }

    private static RadioButton odds(SettingsDialog settings, String type) {
        return (RadioButton) settings.oddsTypes.findViewWithTag(type);
    }

    @Test
    public void oddsFormatAndDirectPlayAreStored() {
        SettingsDialog settings = open();
        assertTrue(odds(settings, "Decimal").isChecked());
        until(() -> settings.getViewModel().getTicketReportLive().getValue() != null);

        odds(settings, "Fractional").performClick();
        settings.directPlay.performClick();
        SharedPreferences preferences = settings.getViewModel().getFetchGamesUseCase().localStorage.preferences;
        until(() -> preferences.getBoolean("ENABLE_DIRECT_PLAYING", false) && "Fractional".equals(preferences.getString("SELECTED_ODDS_TYPE", null)));
        assertEquals("Fractional", preferences.getString("SELECTED_ODDS_TYPE", null));
        assertTrue(preferences.getBoolean("ENABLE_DIRECT_PLAYING", false));
        assertEquals("Fractional", TextFormatter.getOddsType());

        // Opened again, the settings show what was stored.
        settings.dismiss();
        SettingsDialog again = open();
        assertTrue(odds(again, "Fractional").isChecked());
        until(() -> again.getViewModel().getTicketReportLive().getValue() != null);
        assertTrue(again.directPlay.isChecked());
    }
}
