package account;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import be.evvaria.meridianbet.ui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import app.dialog.CustomToastDialog;

import server.LocalServer;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J07: forgot password sends a code by e-mail or SMS; the reset dialog takes the code and the new password twice. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ForgotPasswordTest {

    private HomeActivity activity;
    private LocalServer server;

    @Before
    public void start() {
        activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        server = LocalServer.start();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /** Opens forgot password as the sign-in dialog's link does, with [login] typed, and sends it; gives the reset dialog. */
    private ResetPasswordDialog askForCode(String login) {
        ForgotPasswordDialog forgot = new ForgotPasswordDialog();
        Bundle arguments = new Bundle();
        arguments.putString("username", login);
        forgot.setArguments(arguments);
        forgot.show(activity.getNavigator().fragmentManager, "FORGOT_PASSWORD");
        shadowOf(Looper.getMainLooper()).idle();
        forgot.binding.submitButton.performClick();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("RESET_PASSWORD_FRAGMENT") != null);
        shadowOf(Looper.getMainLooper()).idle();
        ResetPasswordDialog reset = (ResetPasswordDialog) activity.getSupportFragmentManager().findFragmentByTag("RESET_PASSWORD_FRAGMENT");
        assertNotNull(reset);
        return reset;
    }

    private String sentCode(String username) {
        return server.data.get("codes").getAsJsonObject().get(username).getAsString();
    }

    private String password(String username) {
        return server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject(username).get("password").getAsString();
    }

    private void reset(ResetPasswordDialog dialog, String code, String password, String repeated) {
        dialog.binding.newPasswordWidget.input.setText(password);
        dialog.binding.repeatedPasswordWidget.input.setText(repeated);
        ((EditText) dialog.binding.verificationWidget.getChildAt(0)).setText(code);
        assertTrue(dialog.binding.resetButton.isEnabled());
        dialog.binding.resetButton.performClick();
    }

    @Test
    public void aCodeByEmailSetsTheNewPasswordAndSignsInWithIt() {
        ResetPasswordDialog dialog = askForCode("tester@example.com");
        assertEquals("tester", dialog.getUsername());
        assertEquals(1001, dialog.getAccountId());

        reset(dialog, sentCode("tester"), "NewSecret99", "NewSecret99");

        until(() -> server.requests.contains("POST auth/sign-in"));
        assertEquals("NewSecret99", password("tester"));
        assertTrue(server.requests.contains("POST auth/sign-in"));
    }

    @Test
    public void aWrongCodeSetsNoPassword() {
        ResetPasswordDialog dialog = askForCode("+381 60 111 222");
        String wrong = sentCode("tester").equals("000000") ? "111111" : "000000";

        reset(dialog, wrong, "NewSecret99", "NewSecret99");

        until(() -> StartApp.toast(activity) != null);
        assertEquals("The code is not valid", StartApp.toast(activity));
        assertEquals("Secret123", password("tester"));
    }

    @Test
    public void aPasswordTooShortOrRepeatedWronglyIsRefused() {
        ResetPasswordDialog dialog = askForCode("tester");
        String code = sentCode("tester");

        reset(dialog, code, "short", "short");
        until(() -> StartApp.toast(activity) != null);
        assertEquals("The password needs at least 8 characters", StartApp.toast(activity));

        ((CustomToastDialog) activity.getSupportFragmentManager().findFragmentByTag("CUSTOM_TOAST")).dismissNow();
        dialog.binding.repeatedPasswordWidget.input.setText("NewSecret98");
        dialog.binding.newPasswordWidget.input.setText("NewSecret99");
        dialog.binding.resetButton.performClick();
        until(() -> StartApp.toast(activity) != null
                && "The passwords do not match".equals(StartApp.toast(activity)));
        assertEquals("The passwords do not match", StartApp.toast(activity));
        assertEquals("Secret123", password("tester"));
    }
}
