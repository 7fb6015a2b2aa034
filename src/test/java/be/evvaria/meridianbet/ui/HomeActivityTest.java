package be.evvaria.meridianbet.ui;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherStartsHomeActivityWithItsContentContainers() {
        Activity activity = StartApp.launch(Duration.ofSeconds(1));

        assertTrue(activity instanceof HomeActivity);
        View main = activity.findViewById(((HomeActivity) activity).getMainContent());
        assertEquals(View.VISIBLE, main.getVisibility());
        assertTrue(main.isShown());
    }
}
