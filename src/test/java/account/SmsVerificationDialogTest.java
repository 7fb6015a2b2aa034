package account;

import android.os.Looper;
import android.widget.EditText;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationWidget;
import be.evvaria.meridianbet.ui.HomeActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import co.codemind.meridianbet.jogabets.R;
import dialogs.RegistrationStepsDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.LocalServer;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J06: after a registration activated by SMS, the SMS dialog has the server send the code, checks the code typed and signs in with the new account. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SmsVerificationDialogTest {

    private static final String TERMS = "http://localhost:8089/terms-and-conditions";

    private HomeActivity activity;
    private LocalServer server;
    private SmsVerificationDialog dialog;

    /** Registers "mara_n" from the header's registration, with a one-step form whose accounts are activated by SMS. */
    @Before
    public void registerBySms() {
        activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        server = LocalServer.start();
        server.data.put("registration/form", JsonParser.parseString("{\"registrationType\": \"SMS\", \"minAge\": 18, \"steps\": [{\"fields\": ["
                + "{\"id\": \"USERNAME\", \"required\": true}, {\"id\": \"EMAIL\", \"required\": true}, {\"id\": \"PASSWORD\", \"required\": true},"
                + "{\"id\": \"DATE_OF_BIRTH\", \"required\": true}, {\"id\": \"PHONE\", \"required\": true}]}]}"));
        StartApp.tap(activity, R.id.header_register);
        RegistrationStepsDialog registration = (RegistrationStepsDialog) activity.getSupportFragmentManager().findFragmentByTag("REGISTER_FRAGMENT");
        RegistrationPagesWidget pages = (RegistrationPagesWidget) registration.binding.registrationStepsWidget;
        until(() -> pages.getChildCount() == 1);
        RegistrationWidget page = (RegistrationWidget) pages.getChildAt(0);
        String[][] values = {{"USERNAME", "mara_n"}, {"EMAIL", "mara@example.com"}, {"PASSWORD", "Welcome2026"},
                {"DATE_OF_BIRTH", "1995-04-12"}, {"PHONE", "+381 60 7654321"}};
        for (String[] value : values) {
            ((DefaultEditTextWidget) page.field(value[0])).input.setText(value[1]);
        }
        page.getButton().performClick();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("SMS_VERIFICATION_FRAGMENT") != null);
        dialog = (SmsVerificationDialog) activity.getSupportFragmentManager().findFragmentByTag("SMS_VERIFICATION_FRAGMENT");
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private JsonObject account() {
        return server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("mara_n");
    }

    /** The code the server sent to the new account, once it was sent. */
    private String sentCode() {
        until(() -> server.data.containsKey("codes") && server.data.get("codes").getAsJsonObject().has("mara_n"));
        return server.data.get("codes").getAsJsonObject().get("mara_n").getAsString();
    }

    /** Typing the last digit sends the code. */
    private void type(String code) {
        ((EditText) dialog.binding.codeWidget.getChildAt(0)).setText(code);
    }

    @Test
    public void openingSendsTheCodeAndAsksForIt() {
        sentCode();
        until(() -> StartApp.toast(activity) != null);

        assertTrue(server.requests.contains("POST registration/sms-activation"));
        assertEquals("The code was sent again.", StartApp.toast(activity));
        assertEquals("Your phone number needs to be verified.", dialog.binding.message.getText().toString());
        assertFalse(account().get("activated").getAsBoolean());
    }

    @Test
    public void theCodeSentActivatesThePhoneAndSignsIn() {
        type(sentCode());

        until(() -> activity.getSupportFragmentManager().findFragmentByTag("SMS_VERIFICATION_FRAGMENT") == null);
        assertTrue(account().get("activated").getAsBoolean());
        // Signed in with the phone number and the password of the registration.
        assertEquals("mara_n", server.data.get("auth/session").getAsJsonObject().get("username").getAsString());
        assertEquals(Boolean.TRUE, dialog.mainViewModel.getValue().getLoggedIn().getValue());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SMS_VERIFICATION_FRAGMENT"));
    }

    /** The activated account has not accepted the terms: its sign-in is refused and the terms open in place of the SMS dialog. */
    @Test
    public void withoutTheTermsAcceptedTheSignInOpensThem() {
        account().addProperty("termsAccepted", false);
        type(sentCode());

        until(() -> activity.getSupportFragmentManager().findFragmentByTag("TERMS_AND_CONDITIONS") != null);
        app.hilt.HtmlUrlDialog terms = (app.hilt.HtmlUrlDialog) activity.getSupportFragmentManager().findFragmentByTag("TERMS_AND_CONDITIONS");
        until(() -> terms.getView() != null);
        assertEquals(TERMS, shadowOf((android.webkit.WebView) terms.getView()).getLastLoadedUrl());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SMS_VERIFICATION_FRAGMENT"));
        assertFalse(server.data.containsKey("auth/session"));
    }

    @Test
    public void aWrongCodeIsRefused() {
        String code = sentCode();
        until(() -> StartApp.toast(activity) != null);
        ((app.dialog.CustomToastDialog) activity.getSupportFragmentManager().findFragmentByTag("CUSTOM_TOAST")).dismissNow();
        type(code.equals("000000") ? "111111" : "000000");

        until(() -> StartApp.toast(activity) != null);
        assertEquals("The code is not valid", StartApp.toast(activity));
        assertFalse(account().get("activated").getAsBoolean());
        assertTrue(dialog.binding.loginButton.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(server.requests.contains("POST auth/sign-in"));
    }
}
