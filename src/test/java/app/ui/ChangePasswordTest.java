package app.ui;

import android.os.Looper;

import be.evvaria.meridianbet.shared.ui.view.account.ChangePasswordWidget2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import start.SignedIn;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J08: change password checks the rules as the fields are typed; the server checks the old password and sets the new one. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChangePasswordTest extends SignedIn {

    @Override
    protected String username() {
        return "tester";
    }

    /** Opens change password from the header's profile button and the my-account menu. */
    private ChangePasswordWidget2 open() {
        StartApp.tapRow(StartApp.openMyAccount(activity), "Change password");
        ActivityOwner dialog = (ActivityOwner) activity.getSupportFragmentManager().findFragmentByTag("CHANGE_PASSWORD_FRAGMENT");
        return dialog.binding.changePasswordWidget;
    }

    private static void type(ChangePasswordWidget2 form, String old, String password, String repeated) {
        form.oldPassword.input.setText(old);
        form.newPassword.input.setText(password);
        form.repeatedPassword.input.setText(repeated);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String password() {
        return server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("tester").get("password").getAsString();
    }

    @Test
    public void theNewPasswordIsSet() {
        ChangePasswordWidget2 form = open();
        type(form, "Secret123", "Changed456", "Changed456");
        assertTrue(form.button.isEnabled());

        form.button.performClick();

        until(() -> activity.getSupportFragmentManager().findFragmentByTag("CHANGE_PASSWORD_FRAGMENT") == null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CHANGE_PASSWORD_FRAGMENT"));
        assertEquals("Your password has been changed.", StartApp.toast(activity));
        assertEquals("Changed456", password());
    }

    @Test
    public void theRulesAreCheckedAsTheFieldsAreTyped() {
        ChangePasswordWidget2 form = open();

        type(form, "Secret123", "short", "short");
        assertEquals("The password needs at least 8 characters", form.errorText.getText().toString());
        assertFalse(form.button.isEnabled());

        type(form, "Secret123", "Changed456", "Changed457");
        assertEquals("The passwords do not match", form.errorText.getText().toString());
        assertFalse(form.button.isEnabled());

        type(form, "Secret123", "Changed456", "Changed456");
        assertEquals("", form.errorText.getText().toString());
        assertTrue(form.button.isEnabled());
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        ChangePasswordWidget2 form = open();
        type(form, "NotMine000", "Changed456", "Changed456");

        form.button.performClick();

        until(() -> StartApp.toast(activity) != null);
        assertEquals("The old password is wrong", StartApp.toast(activity));
        assertEquals("Secret123", password());
    }
}
