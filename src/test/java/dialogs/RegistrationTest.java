package dialogs;

import android.os.Looper;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationWidget;
import be.evvaria.meridianbet.ui.HomeActivity;

import com.google.gson.JsonObject;

import co.codemind.meridianbet.jogabets.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import registration.RegistrationSwitchView;
import server.LocalServer;
import start.StartApp;

import java.time.Duration;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J09: the registration dialog loads its form from the server, checks each field, registers the account and signs in with it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RegistrationTest {

    private HomeActivity activity;
    private LocalServer server;
    private RegistrationStepsDialog dialog;
    private RegistrationPagesWidget pages;

    @Before
    public void openRegistration() {
        activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        server = LocalServer.start();
        StartApp.tap(activity, R.id.header_register);
        dialog = (RegistrationStepsDialog) activity.getSupportFragmentManager().findFragmentByTag("REGISTER_FRAGMENT");
        pages = (RegistrationPagesWidget) dialog.binding.registrationStepsWidget;
        until(() -> pages.getChildCount() == 3 && !pages.getCountries().isEmpty());
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private RegistrationWidget page(int index) {
        return (RegistrationWidget) pages.getChildAt(index);
    }

    private void type(String fieldId, String text) {
        DefaultEditTextWidget field = (DefaultEditTextWidget) pages.pageOf(fieldId).field(fieldId);
        field.input.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CharSequence error(String fieldId) {
        return ((DefaultEditTextWidget) pages.pageOf(fieldId).field(fieldId)).input.getError();
    }

    private void typeAccountStep(String username, String email) {
        type("USERNAME", username);
        type("EMAIL", email);
        type("PASSWORD", "Welcome2026");
        until(() -> server.requests.contains("GET registration/check-email"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private void fillAccountStep(String username, String email) {
        typeAccountStep(username, email);
        page(0).getButton().performClick();
    }

    private void fillPersonalStep(String dateOfBirth) {
        type("FIRST_NAME", "Mara");
        type("LAST_NAME", "Novak");
        type("DATE_OF_BIRTH", dateOfBirth);
        type("PHONE", "+381601234567");
        page(1).getButton().performClick();
    }

    private void fillAddressStepAndRegister() {
        type("COUNTRY", "RS");
        until(() -> pages.getCities().contains("Belgrade") && !pages.getCurrencies().isEmpty());
        type("CITY", "Belgrade");
        type("CURRENCY", "RSD");
        ((RegistrationSwitchView) page(2).field("TERMS_AND_CONDITIONS")).setValue(true);
        page(2).getButton().performClick();
    }

    @Test
    public void registersAndSignsInWithTheNewAccount() {
        fillAccountStep("mara_n", "mara@example.com");
        assertEquals(Integer.valueOf(1), pages.getCurrentPage());
        fillPersonalStep("1995-04-12");
        assertEquals(Integer.valueOf(2), pages.getCurrentPage());
        fillAddressStepAndRegister();
        // Only the currencies of the chosen country are offered.
        assertEquals(java.util.List.of("RSD", "EUR"), pages.getCurrencies());

        until(() -> "Registration successful".equals(StartApp.toast(activity)));
        assertEquals("Registration successful", StartApp.toast(activity));
        JsonObject account = server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("mara_n");
        assertNotNull(account);
        assertEquals("mara@example.com", account.get("email").getAsString());
        assertEquals("RSD", account.getAsJsonObject("account").get("currency").getAsString());
        // The app signed in with the new account: the server's session is its, the app is signed in.
        assertEquals("mara_n", server.data.get("auth/session").getAsJsonObject().get("username").getAsString());
        assertEquals(Boolean.TRUE, dialog.mainViewModel.getValue().getLoggedIn().getValue());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("REGISTER_FRAGMENT"));
    }

    @Test
    public void invalidFieldsKeepTheStep() {
        type("USERNAME", "ab");
        type("EMAIL", "not-an-email");
        type("PASSWORD", "short");
        page(0).getButton().performClick();
        assertEquals(Integer.valueOf(0), pages.getCurrentPage());
        assertNotNull(error("USERNAME"));
        assertEquals("Enter a valid e-mail address", error("EMAIL").toString());
        assertNotNull(error("PASSWORD"));
        // Invalid values are not sent to the server's checks.
        assertFalse(server.requests.contains("GET registration/check-username"));
        assertFalse(server.requests.contains("GET registration/check-email"));

        fillAccountStep("young_one", "young@example.com");
        String seventeen = LocalDate.now().minusYears(17).toString();
        fillPersonalStep(seventeen);
        assertEquals(Integer.valueOf(1), pages.getCurrentPage());
        assertEquals("You must be at least 18 years old", error("DATE_OF_BIRTH").toString());
    }

    @Test
    public void takenUsernameIsShownAndNotRegistered() {
        // "player1" passes the username rule, but the server's check finds it taken.
        typeAccountStep("player1", "someone@example.com");
        until(() -> error("USERNAME") != null);
        assertEquals("This username is taken", error("USERNAME").toString());
        // The step can't be left with the taken username.
        page(0).getButton().performClick();
        assertEquals(Integer.valueOf(0), pages.getCurrentPage());
        assertEquals("This username is taken", error("USERNAME").toString());
        assertFalse(server.requests.contains("POST registration/register"));
    }

    @Test
    public void refusedRegistrationShowsTheServersMessage() {
        fillAccountStep("late_comer", "late@example.com");
        fillPersonalStep("1990-01-01");
        // Someone else takes the e-mail address after it was checked.
        JsonObject other = server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("tester").deepCopy();
        other.addProperty("email", "late@example.com");
        server.data.get("auth/accounts").getAsJsonObject().add("other", other);
        fillAddressStepAndRegister();

        until(() -> StartApp.toast(activity) != null);
        assertEquals("An account with this e-mail already exists", StartApp.toast(activity));
        assertNull(server.data.get("auth/accounts").getAsJsonObject().get("late_comer"));
        assertFalse(pages.getLoading());
        assertTrue(dialog.isAdded());
    }
}
