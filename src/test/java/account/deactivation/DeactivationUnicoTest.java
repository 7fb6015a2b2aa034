package account.deactivation;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import app.viewmodel2.MainViewModel;

import base.BaseFragment;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity;
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireItemView;
import be.evvaria.meridianbet.ui.HomeActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.LocalServer;
import start.StartApp;

import java.time.Duration;

import static account.deactivation.DeactivationTest.main;
import static account.deactivation.DeactivationTest.signedIn;
import static start.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14 account deactivation with the questionnaire and the Unico face check, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeactivationUnicoTest {

    @After
    public void stopServer() {
        LocalServer.stop();
        UnicoActivity.setRecognitionResult(null);
    }

    /** The Brazilian configuration asks for the questionnaire and the face check when an account is deactivated. */
    @Before
    public void brazilianConfiguration() {
        LocalServer.start().data.get("configuration/initial").getAsJsonObject().addProperty("brDeactivationAccount", true);
    }

    /** Opens the my-account menu's "Deactivate account" row and waits for the server's questionnaire in its widget. */
    private static DeactivationUnicoFragment open(HomeActivity activity) {
        StartApp.accountMenu(activity, "Deactivate account");
        DeactivationUnicoFragment fragment = (DeactivationUnicoFragment) activity.getSupportFragmentManager().findFragmentByTag("DEACTIVATION_UNICO_FRAGMENT");
        until(() -> fragment.getView() != null && fragment.getBinding().questionnaireWidget.getChildCount() == 3);
        assertEquals("Why are you leaving?", fragment.getBinding().textViewQuestionnaireMessage.getText().toString());
        return fragment;
    }

    /** Confirms; the app opens the face capture, which runs and closes; then the dialog comes back to the front. */
    private static void confirmWithFaceCheck(HomeActivity activity, DeactivationUnicoFragment fragment, Runnable beforeCapture) {
        fragment.getBinding().confirmButton.performClick();
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnicoActivity.class.getName(), capture.getComponent().getClassName());
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow();
        beforeCapture.run();
        UnicoActivity unico = Robolectric.buildActivity(UnicoActivity.class, capture).setup().get();
        until(unico::isFinishing);
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow();
    }

    @Test
    public void answeredAndRecognisedDeactivatesAndSignsOut() {
        HomeActivity activity = signedIn("player1");
        LocalServer server = LocalServer.start();
        MainViewModel main = main(activity);
        DeactivationUnicoFragment fragment = open(activity);

        ((QuestionnaireItemView) fragment.getBinding().questionnaireWidget.getChildAt(0)).checkBox.setChecked(true);
        confirmWithFaceCheck(activity, fragment, () -> { });
        until(() -> Boolean.FALSE.equals(main.getLoggedIn().getValue()) && server.requests.contains("POST auth/logout"));

        assertTrue(server.requests.contains("POST account/unico/face-check"));
        // The face check was opened for the deactivation.
        assertEquals("DEACTIVATE", server.data.get("unico/processes").getAsJsonObject().entrySet().iterator().next().getValue().getAsJsonObject().get("taskId").getAsString());
        assertEquals(1, server.data.get("deactivation/answers").getAsJsonObject().getAsJsonArray("player1").size());
        assertTrue(server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1").get("deactivated").getAsBoolean());
        assertEquals(Boolean.FALSE, main.getLoggedIn().getValue());
    }

    @Test
    public void failedFaceCheckSendsNoAnswers() {
        HomeActivity activity = signedIn("player1");
        LocalServer server = LocalServer.start();
        DeactivationUnicoFragment fragment = open(activity);

        ((QuestionnaireItemView) fragment.getBinding().questionnaireWidget.getChildAt(0)).checkBox.setChecked(true);
        // The face-check process runs out on the server before the face is captured.
        confirmWithFaceCheck(activity, fragment, () -> server.data.remove("unico/processes"));
        until(() -> StartApp.toast(activity) != null);

        assertEquals(BaseFragment.translatedText(fragment, R.string.unico_face_recognition_faild), StartApp.toast(activity));
        assertFalse(server.requests.contains("POST account/questionnaire"));
        assertEquals(Boolean.TRUE, main(activity).getLoggedIn().getValue());
        assertNotNull(server.data.get("auth/session"));
    }

    @Test
    public void unansweredQuestionnaireIsRefused() {
        HomeActivity activity = signedIn("player1");
        LocalServer server = LocalServer.start();
        DeactivationUnicoFragment fragment = open(activity);

        confirmWithFaceCheck(activity, fragment, () -> { });
        until(() -> StartApp.toast(activity) != null);

        assertEquals("Answer at least one question", StartApp.toast(activity));
        assertTrue(server.requests.contains("POST account/questionnaire"));
        assertEquals(Boolean.TRUE, main(activity).getLoggedIn().getValue());
        JsonObject account = server.data.get("auth/accounts").getAsJsonObject().getAsJsonObject("player1");
        assertFalse(account.has("deactivated"));
    }
}
