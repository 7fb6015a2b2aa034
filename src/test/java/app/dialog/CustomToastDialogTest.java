package app.dialog;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import be.evvaria.meridianbet.ui.HomeActivity;
import co.codemind.meridianbet.jogabets.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import base.BaseFragment;
import server.LocalServer;
import start.StartApp;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J61: a screen's message shows in the custom toast dialog, in its OK, warning or loading state. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CustomToastDialogTest {

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static BaseFragment home(HomeActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals("HOME_FRAGMENT", shown.getTag());
        return (BaseFragment) shown;
    }

    private static CustomToastDialog toast(HomeActivity activity) {
        idle();
        return (CustomToastDialog) activity.getSupportFragmentManager().findFragmentByTag("CUSTOM_TOAST");
    }

    private static int[] icons(CustomToastDialog dialog) {
        return new int[] {dialog.binding.imageOk.getVisibility(), dialog.binding.imageLoading.getVisibility(),
                dialog.binding.imageWarning.getVisibility()};
    }

    @Test
    public void aScreenMessageShowsInTheOkStateAndOkClosesIt() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        home(activity).showMessage("Limit saved");

        CustomToastDialog dialog = toast(activity);
        assertEquals("Limit saved", dialog.binding.textViewMessage.getText().toString());
        assertEquals("OK", dialog.binding.buttonOk.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.buttonOk.getVisibility());
        assertEquals(View.GONE, dialog.binding.progressBar.getVisibility());
        assertTrue(java.util.Arrays.equals(new int[] {View.VISIBLE, View.GONE, View.GONE}, icons(dialog)));

        dialog.binding.buttonOk.performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CUSTOM_TOAST"));
    }

    @Test
    public void anErrorMessageShowsTheWarningStateWithOk() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));
        home(activity).showMessage("Not possible", true);

        CustomToastDialog dialog = toast(activity);
        assertEquals("Not possible", dialog.binding.textViewMessage.getText().toString());
        assertTrue(java.util.Arrays.equals(new int[] {View.GONE, View.GONE, View.VISIBLE}, icons(dialog)));
        assertEquals(View.VISIBLE, dialog.binding.buttonOk.getVisibility());
        assertEquals(View.GONE, dialog.binding.progressBar.getVisibility());
    }

    @Test
    public void theLoadingStateShowsItsIconAndWarningWinsOverIt() {
        HomeActivity activity = (HomeActivity) StartApp.launch(Duration.ofSeconds(3));

        CustomToastDialog loading = new CustomToastDialog();
        loading.setMessage("Processing");
        loading.setLoading(true);
        loading.show(activity.getSupportFragmentManager(), "CUSTOM_TOAST");
        CustomToastDialog shown = toast(activity);
        assertTrue(java.util.Arrays.equals(new int[] {View.GONE, View.VISIBLE, View.GONE}, icons(shown)));
        assertEquals(View.GONE, shown.binding.buttonOk.getVisibility());
        assertEquals(View.VISIBLE, shown.binding.progressBar.getVisibility());
        shown.dismiss();
        idle();

        CustomToastDialog both = new CustomToastDialog();
        both.setLoading(true);
        both.setWarning(true);
        both.show(activity.getSupportFragmentManager(), "CUSTOM_TOAST");
        assertTrue(java.util.Arrays.equals(new int[] {View.GONE, View.GONE, View.VISIBLE}, icons(toast(activity))));
    }
}
