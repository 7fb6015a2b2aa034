package app.ui;

import android.os.Looper;
import android.view.View;
import android.widget.Button;


import app.binding.ChangeEmailFieldsBinding;

import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.ui.HomeActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.LocalServer;
import start.SignedIn;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J11: personal details of the signed-in account, from the header's profile button and the my-account menu: e-mail, newsletter choices, verification. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PersonalDetailsTest extends SignedIn {


    /** Opens personal details from the header's profile button and the my-account menu. */
    private PersonalDetailsFragment open() {
        StartApp.tapRow(StartApp.openMyAccount(activity), "Personal details");
        PersonalDetailsFragment details = (PersonalDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("PERSONAL_DETAILS_FRAGMENT");
        assertNotNull(details);
        until(() -> "player1@example.com".equals(details.binding.emailWidget.input.getText().toString()));
        return details;
    }

    private JsonObject account() {
        return server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1");
    }

    private static DefaultEditTextWidget newEmail(PersonalDetailsFragment details) {
        return (DefaultEditTextWidget) ((ChangeEmailFieldsBinding) details.binding.changeEmail.fields).newValueWidget;
    }

    private static DefaultEditTextWidget repeatedEmail(PersonalDetailsFragment details) {
        return (DefaultEditTextWidget) ((ChangeEmailFieldsBinding) details.binding.changeEmail.fields).repeatNewValueWidget;
    }

    @Test
    public void theAccountIsShownAndTheNewsletterChoicesAreStored() {
        PersonalDetailsFragment details = open();
        assertEquals("player1@example.com", details.binding.emailWidget.input.getText().toString());
        assertFalse(details.binding.emailWidget.input.isEnabled());

        details.binding.switchCompatNewsletterEmail.setChecked(true);
        details.binding.switchCompatNewsletterPush.setChecked(true);
        details.binding.btnSave.performClick();
        until(() -> account().getAsJsonObject("account").has("newsletterEmail"));

        JsonObject stored = account().getAsJsonObject("account");
        assertTrue(server.requests.contains("POST account"));
        assertTrue(stored.get("newsletterEmail").getAsBoolean());
        assertFalse(stored.get("newsletterSms").getAsBoolean());
        assertTrue(stored.get("newsletterPush").getAsBoolean());
        assertEquals("player1@example.com", stored.get("email").getAsString());
    }

    /** With the configuration's Peruvian city adjustments on, the plain city field is left out and the postal code after it is still saved. */
    @Test
    public void withPeruvianCityAdjustmentsThePostalCodeIsStored() {
        // The configuration is read at start-up: the app starts again with the flag on.
        server.data.get("configuration/initial").getAsJsonObject().addProperty("peruvianCityAdjustments", true);
        activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        StartApp.signIn(activity, "player1", "Secret123");
        PersonalDetailsFragment details = open();

        details.binding.postalCodeWidget.input.setText("15001");
        details.binding.btnSave.performClick();
        until(() -> server.requests.contains("POST account") && account().getAsJsonObject("account").has("newsletterEmail"));

        assertEquals(new JsonPrimitive("15001"), account().getAsJsonObject("account").get("postalCode"));
    }

    @Test
    public void aNewEmailIsStored() {
        PersonalDetailsFragment details = open();
        details.binding.btnChangeEmail.performClick();
        assertEquals(View.VISIBLE, details.binding.openedChangeEmailDialog.getVisibility());
        assertFalse(details.binding.btnCancel.isEnabled());

        // A repeated e-mail that differs is refused here, and nothing is sent.
        newEmail(details).input.setText("ana.silva+bets@example.com");
        repeatedEmail(details).input.setText("ana.silva+bet@example.com");
        ((Button) details.binding.changeEmail.btnSave).performClick();
        assertEquals("The e-mail addresses do not match.", repeatedEmail(details).input.getError().toString());
        assertFalse(server.requests.contains("POST account/email"));

        repeatedEmail(details).input.setText("ana.silva+bets@example.com");
        ((Button) details.binding.changeEmail.btnSave).performClick();
        until(() -> "Send me the code".equals(((Button) details.binding.changeEmail.btnSave).getText().toString()));

        assertEquals("ana.silva+bets@example.com", account().get("email").getAsString());
        assertEquals("Send me the code", ((Button) details.binding.changeEmail.btnSave).getText().toString());
    }

    @Test
    public void aRefusedEmailShowsTheServersMessage() {
        PersonalDetailsFragment details = open();
        details.binding.btnChangeEmail.performClick();
        newEmail(details).input.setText("tester@example.com");
        repeatedEmail(details).input.setText("tester@example.com");
        ((Button) details.binding.changeEmail.btnSave).performClick();
        until(() -> StartApp.toast(activity) != null);

        assertEquals("This e-mail address is already in use", StartApp.toast(activity));
        assertNull(activity.findViewById(android.R.id.content).findViewWithTag("screen_loader"));
        assertEquals("player1@example.com", account().get("email").getAsString());
        assertEquals("Save", ((Button) details.binding.changeEmail.btnSave).getText().toString());
    }

    @Test
    public void aVerificationButtonStartsItsProvidersSession() {
        PersonalDetailsFragment details = open();
        details.binding.verifyItsme.performClick();
        until(() -> server.data.containsKey("verification/sessions"));

        JsonObject sessions = server.data.get("verification/sessions").getAsJsonObject();
        assertEquals(1, sessions.size());
        JsonObject session = sessions.entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals("itsme", session.get("provider").getAsString());
        assertEquals("player1", session.get("username").getAsString());
    }

    @Test
    public void aPassedFaceCheckMarksTheAccountVerified() {
        PersonalDetailsFragment details = open();
        UnicoActivity.setVerificationSucceeded(true);
        details.onResume();
        until(() -> account().getAsJsonObject("account").get("verified").getAsBoolean());

        assertTrue(server.requests.contains("POST account/verified"));
        assertTrue(account().getAsJsonObject("account").get("verified").getAsBoolean());
    }

    @Test
    public void aFailedFaceCheckIsShownOnReturn() {
        PersonalDetailsFragment details = open();
        UnicoActivity.setVerificationSucceeded(false);
        details.onResume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Face recognition failed, please try again.", StartApp.toast(activity));
        assertEquals(null, UnicoActivity.getVerificationSucceeded());
    }
}
