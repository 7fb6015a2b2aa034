package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import server.LocalServer;
import server.SocketFeed;
import app.di.AppComponent;
import app.jackpot.SocketManager;
import io.socket.client.Socket;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import account.ProfileDialog;
import app.dialog.CustomToastDialog;
import app.ui.MyAccountDialog;
import app.signin.PasswordDialogFragment;
import app.viewmodel2.MainViewModel;
import be.evvaria.meridianbet.core.room.MeridianDatabase;
import be.evvaria.meridianbet.ui.HomeActivity;
import co.codemind.meridianbet.jogabets.R;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in Robolectric: starts the local server stand-in, launches the manifest's
 * launcher activity, lets its start-up run, then writes what the screen shows to target/start/
 * (first-screen.txt: the view tree with each view's id, class, text and visibility;
 * first-screen.png: the screen drawn).
 * Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    /** How long the start-up may run before the screen is read. */
    static final Duration STARTUP = Duration.ofSeconds(Long.getLong("start.seconds", 5));

    @Test
    public void start() throws IOException {
        Activity activity = launch(STARTUP);
        View root = activity.getWindow().getDecorView();
        File out = new File(System.getProperty("start.dir", "target/start"));
        out.mkdirs();
        try (PrintWriter writer = new PrintWriter(new File(out, "first-screen.txt"), "UTF-8")) {
            writer.println("activity " + activity.getClass().getName());
            dump(root, "", writer);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "first-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("first screen written to " + out.getAbsolutePath());
    }

    /** Frees the server's port for the test classes run after this one. */
    @org.junit.After
    public void stopServer() {
        LocalServer.stop();
    }

    /** Starts the activity that the manifest names as launcher and lets its start-up run for the given time. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Duration startup) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        if (launchers.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        String name = launchers.get(0).activityInfo.name;
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("launcher activity " + name + " is not in the build", e);
        }
        // The app's host URL setting points at the local server stand-in.
        LocalServer.start();
        SocketFeed.beforeStop(StartApp::closeSocket);
        Activity activity = Robolectric.buildActivity(type, intent.setClassName(RuntimeEnvironment.getApplication(), name)).setup().get();
        // The looper's clock goes no faster than the real one (see until): an unpaced loop ran it days ahead.
        long end = System.currentTimeMillis() + startup.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            java.util.concurrent.locks.LockSupport.parkNanos(100_000_000L);
        }
        return activity;
    }

    /** Closes the app's socket with its listeners off when the server stops: it neither reconnects nor acts on the next test's server. */
    static void closeSocket() {
        SocketManager manager = AppComponent.current == null ? null : AppComponent.current.socketManager;
        Socket socket = manager == null ? null : manager.socket;
        if (socket != null) {
            socket.off();
            socket.close();
        }
    }

    /**
     * Runs the main looper until [done] holds (requests run on other threads), at most 10 s. The
     * looper's clock goes no faster than the real one: a fast loop would otherwise run the app's
     * timers (the 60-minute session reminder) through while a request is on its way.
     */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
        }
    }

    /** Taps home's first top sport (Football) until the sport screen shows its event list, and returns that list (a tap on a row the list is still rebinding is lost). */
    public static RecyclerView openTopSport(Activity activity) {
        RecyclerView sports = activity.findViewById(R.id.recycler_view_featured_matches);
        for (int i = 0; i < 3 && activity.findViewById(R.id.recycler_view_events) == null; i++) {
            until(() -> sports.getChildCount() > 0 && !sports.hasPendingAdapterUpdates());
            sports.getChildAt(0).findViewById(R.id.view_clickable).performClick();
            until(() -> activity.findViewById(R.id.recycler_view_events) != null);
        }
        if (activity.findViewById(R.id.recycler_view_events) == null) {
            throw new AssertionError("the sport screen did not open: " + holds((FragmentActivity) activity));
        }
        return activity.findViewById(R.id.recycler_view_events);
    }

    /** What the activity holds (the splash's visibility, the back stack, the fragments), for a failed navigation's message. */
    public static String holds(FragmentActivity activity) {
        androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
        StringBuilder state = new StringBuilder("splash " + activity.findViewById(R.id.splash_container).getVisibility() + ", back stack");
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            state.append(' ').append(manager.getBackStackEntryAt(i).getName());
        }
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            state.append(", ").append(fragment.getTag()).append(fragment.isAdded() ? "" : " (removed)");
        }
        return state.toString();
    }

    /** The first column of the query's first row in the app's database, as text, or null. */
    public static String stored(String sql, Object... args) {
        MeridianDatabase database = (MeridianDatabase) AppComponent.current.mainDatabaseProvider.get();
        // Room reads off the main thread.
        return CompletableFuture.supplyAsync(() -> {
            try (Cursor row = database.query(sql, args)) {
                return row.moveToFirst() ? row.getString(0) : null;
            }
        }).join();
    }

    /** Taps the start screen's header control [id] (sign-in, registration, profile) as a player would. */
    public static void tap(Activity activity, int id) {
        View control = activity.findViewById(id);
        if (control.getVisibility() != View.VISIBLE) {
            throw new AssertionError(activity.getResources().getResourceEntryName(id) + " is not showing");
        }
        control.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the header's sign-in, types [username] and [password] into the login dialog and signs in, waiting for the account. */
    public static void signIn(HomeActivity activity, String username, String password) {
        tap(activity, R.id.header_login);
        PasswordDialogFragment login = (PasswordDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LOGIN_FRAGMENT");
        login.binding.usernameInput.input.setText(username);
        login.binding.passwordInput.input.setText(password);
        login.binding.loginButton.performClick();
        MainViewModel main = new ViewModelProvider(activity).get(MainViewModel.class);
        until(() -> main.getAccount().getValue() != null);
        // The sign-in's reload (StartupCoroutine 2) ends by opening the app's socket: waiting for it keeps its reads from racing the test's.
        until(() -> AppComponent.current.socketManager != null && AppComponent.current.socketManager.socket != null
                && AppComponent.current.socketManager.socket.connected());
    }

    /** Taps the header's profile button, then the profile dialog's my-account row; gives the my-account dialog. */
    public static MyAccountDialog openMyAccount(HomeActivity activity) {
        tap(activity, R.id.header_profile);
        ProfileDialog profile = (ProfileDialog) activity.getSupportFragmentManager().findFragmentByTag("PROFILE_DIALOG_FRAGMENT");
        until(() -> profile.binding.container.getChildCount() > 0);
        profile.binding.container.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MyAccountDialog) activity.getSupportFragmentManager().findFragmentByTag("MY_ACCOUNT_FRAGMENT");
    }

    /** Taps the header's profile button, then the profile dialog's row [id] (its menu item id: 48 notifications, 1017 settings). */
    public static void profileRow(HomeActivity activity, int id) {
        tap(activity, R.id.header_profile);
        ProfileDialog profile = (ProfileDialog) activity.getSupportFragmentManager().findFragmentByTag("PROFILE_DIALOG_FRAGMENT");
        until(() -> profile.binding.container.findViewWithTag(id) != null);
        profile.binding.container.findViewWithTag(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the my-account menu's row [title] as a signed-in player does: the header's profile, the
     * profile menu's "My account", then the row.
     */
    public static void accountMenu(HomeActivity activity, String title) {
        tapRow(openMyAccount(activity), title);
    }

    /** Taps the row [title] of the my-account dialog's menu, once the menu shows it. */
    public static void tapRow(MyAccountDialog dialog, String title) {
        View[] row = new View[1];
        until(() -> (row[0] = row(dialog.binding.list, title)) != null);
        if (row[0] == null) {
            throw new AssertionError("the my-account menu shows no row " + title);
        }
        row[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of [list] that shows [title], once the list has laid out its rows; null when none does. */
    private static View row(RecyclerView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof TextView && title.contentEquals(((TextView) child).getText())) {
                return child;
            }
        }
        return null;
    }

    /** Lays [list] out on a phone-sized screen, as it shows, and returns its row [index]. */
    public static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    /** The text of the app's toast dialog (what base.BaseFragment.showMessage shows), or null when none shows. */
    public static String toast(FragmentActivity activity) {
        CustomToastDialog dialog = (CustomToastDialog) activity.getSupportFragmentManager().findFragmentByTag("CUSTOM_TOAST");
        return dialog == null ? null : dialog.getMessage();
    }

    static void dump(View view, String indent, PrintWriter writer) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            String id;
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "0x" + Integer.toHexString(view.getId());
            }
            line.append(" id=").append(id);
        }
        line.append(view.getVisibility() == View.VISIBLE ? " visible" : view.getVisibility() == View.INVISIBLE ? " invisible" : " gone");
        if (view instanceof TextView) {
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        writer.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", writer);
            }
        }
    }
}
