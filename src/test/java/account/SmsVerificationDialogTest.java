package account;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import api.RemoteConfigStore;
import app.di.AppComponent;
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest;
import be.evvaria.meridianbet.ui.HomeActivity;

import com.google.gson.JsonObject;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J06: the SMS dialog checks the activation code the server sent and signs in again once the phone is verified. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SmsVerificationDialogTest {

    private HomeActivity activity;
    private LocalServer server;

    @Before
    public void start() throws InterruptedException {
        activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        server = LocalServer.start();
        // The server sends the account's activation code by SMS.
        RemoteConfigStore store = new RemoteConfigStore(AppComponent.mainApi());
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                store.requestSmsActivation(new SmsActivationRequest("newplayer", "", "+38160333444"), continuation));
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private SmsVerificationDialog openAndType(String code) {
        activity.getNavigator().showSmsVerification("+38160333444", "Welcome123");
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("SMS_VERIFICATION_FRAGMENT");
        SmsVerificationDialog dialog = (SmsVerificationDialog) shown;
        // Typing the last digit sends the code.
        ((EditText) dialog.binding.codeWidget.getChildAt(0)).setText(code);
        return dialog;
    }

    private boolean activated() {
        JsonObject account = server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("newplayer");
        return account.get("activated").getAsBoolean();
    }

    @Test
    public void theCodeSentActivatesThePhoneAndSignsIn() {
        String code = server.data.get("codes").getAsJsonObject().get("newplayer").getAsString();
        openAndType(code);

        until(() -> server.requests.contains("POST auth/sign-in"));
        assertTrue(server.requests.contains("POST account/activation-code/verify"));
        assertTrue(activated());
        assertTrue(server.requests.contains("POST auth/sign-in"));
    }

    @Test
    public void aWrongCodeIsRefused() {
        String code = server.data.get("codes").getAsJsonObject().get("newplayer").getAsString();
        String wrong = code.equals("000000") ? "111111" : "000000";
        SmsVerificationDialog dialog = openAndType(wrong);

        until(() -> StartApp.toast(activity) != null);
        assertEquals("The code is not valid", StartApp.toast(activity));
        assertFalse(activated());
        assertTrue(dialog.binding.loginButton.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(server.requests.contains("POST auth/sign-in"));
    }
}
