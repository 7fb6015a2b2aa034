package account;

import android.os.Looper;
import android.widget.EditText;

import app.signin.PasswordDialogFragment;
import be.evvaria.meridianbet.ui.HomeActivity;
import co.codemind.meridianbet.jogabets.R;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J07: forgot password, from the sign-in dialog's link, sends a code by e-mail or SMS; the reset dialog takes the code and the new password twice, then signs in. */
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

    /** Taps the header's sign-in, types [login] and taps the sign-in dialog's forgot-password link, then sends it; gives the reset dialog. */
    private ResetPasswordDialog askForCode(String login) {
        StartApp.tap(activity, R.id.header_login);
        PasswordDialogFragment signIn = (PasswordDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT");
        signIn.binding.usernameInput.input.setText(login);
        signIn.binding.forgotPassword.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ForgotPasswordDialog forgot = (ForgotPasswordDialog) activity.getSupportFragmentManager().findFragmentByTag("FORGOT_PASSWORD");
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

        until(() -> activity.getSupportFragmentManager().findFragmentByTag("RESET_PASSWORD_FRAGMENT") == null);
        assertEquals("NewSecret99", password("tester"));
        // Signed in with the new password: the dialog closed and the app has the session.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RESET_PASSWORD_FRAGMENT"));
        assertEquals("tester", server.data.get("auth/session").getAsJsonObject().get("username").getAsString());
        assertEquals(Boolean.TRUE, dialog.mainViewModel.getValue().getLoggedIn().getValue());
    }

    @Test
    public void anAccountWhosePhoneIsNotVerifiedGoesOnToItsSmsActivation() {
        ResetPasswordDialog dialog = askForCode("+381 60 333 444");

        reset(dialog, sentCode("newplayer"), "NewSecret99", "NewSecret99");

        // The new password is set, but the not-activated account's sign-in is refused: the SMS activation takes over.
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("SMS_VERIFICATION_FRAGMENT") != null);
        assertEquals("NewSecret99", password("newplayer"));
        assertNull(server.data.get("auth/session"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RESET_PASSWORD_FRAGMENT"));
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
