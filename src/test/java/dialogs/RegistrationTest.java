package dialogs;

import android.os.Looper;

import be.evvaria.meridianbet.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.navigation.FragmentNavigator;
import server.LocalServer;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RegistrationTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void probe() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        FragmentNavigator.showRegister(activity.getNavigator());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RegistrationStepsDialog dialog = (RegistrationStepsDialog) activity.getSupportFragmentManager().findFragmentByTag("REGISTER_FRAGMENT");
        assertNotNull(dialog);
        be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget pages =
                (be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget) dialog.binding.registrationStepsWidget;
        long end = System.currentTimeMillis() + 10_000;
        while ((pages.getChildCount() == 0 || pages.getCountries().isEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("PAGES " + pages.getChildCount() + " countries " + pages.getCountries().size());
    }
}
