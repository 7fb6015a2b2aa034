package app.signin;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import account.ProfileDialog;
import account.fastlogin.FastLoginFragment;
import app.viewmodel2.MainViewModel;

import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity;
import be.evvaria.meridianbet.ui.HomeActivity;

import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import databinding.FastLoginBinding;

import co.codemind.meridianbet.jogabets.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import server.LocalServer;
import start.HostKeyStore;
import start.StartApp;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

/** J04 sign-in, the sign-in-again dialog and J05 fast login, from the header's sign-in, against the server stand-in's seeded account. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static PasswordDialogFragment openLogin(HomeActivity activity) {
        StartApp.tap(activity, R.id.header_login);
        PasswordDialogFragment dialog = (PasswordDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT");
        assertNotNull(dialog);
        return dialog;
    }

    private static void signIn(PasswordDialogFragment dialog, String username, String password) {
        dialog.binding.usernameInput.input.setText(username);
        dialog.binding.passwordInput.input.setText(password);
        dialog.binding.loginButton.performClick();
    }

    private static MainViewModel main(HomeActivity activity) {
        return new ViewModelProvider(activity).get(MainViewModel.class);
    }

    @Test
    public void rightPasswordSignsIn() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        LocalServer server = LocalServer.start();
        MainViewModel main = main(activity);

        PasswordDialogFragment dialog = openLogin(activity);
        signIn(dialog, "player1", "Secret123");
        until(() -> main.getAccount().getValue() != null);

        assertTrue(server.requests.contains("POST auth/sign-in"));
        assertTrue(server.requests.contains("GET account"));
        assertEquals(Boolean.TRUE, main.getLoggedIn().getValue());
        assertEquals("player1", main.getAccount().getValue().getAsJsonObject().get("username").getAsString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT"));
    }

    @Test
    public void wrongPasswordShowsTheServersReason() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        LocalServer server = LocalServer.start();

        PasswordDialogFragment dialog = openLogin(activity);
        signIn(dialog, "player1", "wrong");
        until(() -> StartApp.toast(activity) != null);

        assertEquals("Wrong username or password", StartApp.toast(activity));
        assertFalse(Boolean.TRUE.equals(main(activity).getLoggedIn().getValue()));
        assertNull(main(activity).getAccount().getValue());
        assertEquals(View.GONE, dialog.binding.progressGroup.getVisibility());
        assertTrue(dialog.binding.loginButton.isEnabled());
    }

    /** J06: a refusal that asks for a next step takes the player there: the SMS activation of a not-activated account, the terms page of one that has not accepted them. */
    @Test
    public void aRefusalThatAsksForANextStepOpensIt() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        LocalServer server = LocalServer.start();

        signIn(openLogin(activity), "newplayer", "Welcome123");
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("SMS_VERIFICATION_FRAGMENT") != null);
        account.SmsVerificationDialog sms = (account.SmsVerificationDialog) activity.getSupportFragmentManager().findFragmentByTag("SMS_VERIFICATION_FRAGMENT");
        until(() -> server.requests.contains("POST registration/sms-activation"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT"));
        sms.dismissNow();

        server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("tester").addProperty("termsAccepted", false);
        signIn(openLogin(activity), "tester", "Secret123");
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("TERMS_AND_CONDITIONS") != null);
        app.hilt.HtmlUrlDialog terms = (app.hilt.HtmlUrlDialog) activity.getSupportFragmentManager().findFragmentByTag("TERMS_AND_CONDITIONS");
        until(() -> terms.getView() != null);
        assertEquals("http://localhost:8089/terms-and-conditions", shadowOf((android.webkit.WebView) terms.getView()).getLastLoadedUrl());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT"));
        assertFalse(Boolean.TRUE.equals(main(activity).getLoggedIn().getValue()));
    }

    @Test
    public void expiredSessionOffersToSignInAgain() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        LocalServer server = LocalServer.start();
        MainViewModel main = main(activity);
        StartApp.signIn(activity, "player1", "Secret123");

        StartApp.tap(activity, R.id.header_profile);
        ProfileDialog profile = (ProfileDialog) activity.getSupportFragmentManager().findFragmentByTag("PROFILE_DIALOG_FRAGMENT");
        until(() -> profile.binding.accountIdText.getText().length() > 0 && profile.binding.container.getChildCount() > 0);

        // The session runs out on the server; the profile's my-account entry reads the account again.
        ((JsonObject) server.data.get("auth/session")).addProperty("expires", 0L);
        profile.binding.container.getChildAt(0).performClick();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("SIGN_IN_AGAIN_FRAGMENT") != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, main.getLoggedIn().getValue());
        assertNull(main.getAccount().getValue());
        AvailabilityFragment again = (AvailabilityFragment) activity.getSupportFragmentManager().findFragmentByTag("SIGN_IN_AGAIN_FRAGMENT");
        assertEquals("player1", again.binding.usernameInput.getText().toString());
        again.binding.passwordInput.input.setText("Secret123");
        again.binding.loginButton.performClick();
        until(() -> main.getAccount().getValue() != null);

        assertEquals(Boolean.TRUE, main.getLoggedIn().getValue());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SIGN_IN_AGAIN_FRAGMENT"));
    }

    @Test
    public void aSessionEndedBeforeTheProfileOpensOffersToSignInAgain() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        LocalServer server = LocalServer.start();
        MainViewModel main = main(activity);
        StartApp.signIn(activity, "player1", "Secret123");

        // The session runs out on the server before the profile opens: the profile's own read is refused, and ends the session.
        ((JsonObject) server.data.get("auth/session")).addProperty("expires", 0L);
        StartApp.tap(activity, R.id.header_profile);
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("SIGN_IN_AGAIN_FRAGMENT") != null);

        assertEquals(Boolean.FALSE, main.getLoggedIn().getValue());
        assertNull(main.getAccount().getValue());
    }

    @Test
    public void aVerifiedAccountsFaceIsCheckedAgainAtSignIn() {
        LocalServer server = LocalServer.start();
        server.data.get("configuration/initial").getAsJsonObject().add("checkInConfig", JsonParser.parseString("{\"faceRecognitionRecheckPeriod\": 60}"));
        server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1").getAsJsonObject("account").addProperty("verified", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        MainViewModel main = main(activity);

        PasswordDialogFragment dialog = openLogin(activity);
        signIn(dialog, "player1", "Secret123");
        // The face capture opens for the process the server opened; it runs and closes, then the dialog comes back.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnicoActivity.class.getName(), capture.getComponent().getClassName());
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(dialog, Lifecycle.State.STARTED).commitNow();
        UnicoActivity unico = Robolectric.buildActivity(UnicoActivity.class, capture).setup().get();
        until(unico::isFinishing);
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(dialog, Lifecycle.State.RESUMED).commitNow();
        until(() -> Boolean.TRUE.equals(main.getLoggedIn().getValue()));

        assertTrue(server.requests.contains("POST account/unico/face-check"));
        assertEquals("PASSED", server.data.get("unico/processes").getAsJsonObject().entrySet().iterator().next().getValue()
                .getAsJsonObject().get("state").getAsString());
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT") == null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT"));
    }

    /** With the check-in on and a face recheck period, a device that never checked in goes on to the account: the player ends signed in. */
    @Test
    public void theCheckInWithNoCheckInYetGoesOnToTheAccount() {
        LocalServer server = LocalServer.start();
        server.data.get("configuration/initial").getAsJsonObject().add("fastRegistrationChecks", JsonParser.parseString("[\"CHECK_IN\"]"));
        server.data.get("configuration/initial").getAsJsonObject().add("checkInConfig", JsonParser.parseString("{\"faceRecognitionRecheckPeriod\": 60}"));
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        MainViewModel main = main(activity);

        signIn(openLogin(activity), "player1", "Secret123");
        until(() -> Boolean.TRUE.equals(main.getLoggedIn().getValue()) && activity.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT") == null);

        assertEquals(Boolean.TRUE, main.getLoggedIn().getValue());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT"));
    }

    @Test
    public void fastRegistrationInTheConfigurationIsOfferedInTheProfile() {
        LocalServer server = LocalServer.start();
        server.data.get("configuration/initial").getAsJsonObject().add("fastRegistrationChecks", JsonParser.parseString("[\"BLINKING\"]"));
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        StartApp.signIn(activity, "player1", "Secret123");

        StartApp.tap(activity, R.id.header_profile);
        ProfileDialog profile = (ProfileDialog) activity.getSupportFragmentManager().findFragmentByTag("PROFILE_DIALOG_FRAGMENT");
        until(() -> profile.binding.accountIdText.getText().length() > 0 && profile.binding.fastRegisterItem.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, profile.binding.fastRegisterItem.getVisibility());
    }

    @Test
    public void savedAccountPickedInFastLoginSignsIn() {
        HostKeyStore.install();
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        LocalServer server = LocalServer.start();
        MainViewModel main = main(activity);
        // A sign-in saves the account for fast login.
        StartApp.signIn(activity, "player1", "Secret123");
        main.logout(false);
        until(() -> Boolean.FALSE.equals(main.getLoggedIn().getValue()));
        server.requests.clear();

        PasswordDialogFragment dialog = openLogin(activity);
        assertEquals(View.VISIBLE, dialog.binding.fastLoginButton.getVisibility());
        dialog.binding.fastLoginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FastLoginFragment fastLogin = (FastLoginFragment) activity.getSupportFragmentManager().findFragmentByTag("FAST_LOGIN_FRAGMENT");
        FastLoginBinding binding = FastLoginBinding.bind(fastLogin.requireView());
        binding.chooseButton.performClick();
        binding.accountList.measure(0, 0);
        binding.accountList.layout(0, 0, 1000, 1000);
        RadioButton saved = (RadioButton) binding.accountList.getChildAt(0);
        assertEquals("player1", saved.getText().toString());
        saved.performClick();
        // The choose button comes back to apply the chosen account.
        assertEquals(View.VISIBLE, binding.chooseButton.getVisibility());
        binding.chooseButton.performClick();
        until(() -> Boolean.TRUE.equals(main.getLoggedIn().getValue()));

        assertTrue(server.requests.contains("POST auth/sign-in"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FAST_LOGIN_FRAGMENT"));
        // The account signed in with stays the one saved account.
        assertEquals(List.of("player1"), main.getProfileStore().getProfiles().stream().map(ChooseUserAccountUI::getUsername).collect(Collectors.toList()));
    }
}
