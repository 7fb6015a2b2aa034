/*
 * Bootstraps the push SDK and also serves as a small loader/factory whose behaviour depends on
 * kind. getInstance and getOrCreate lazily build a kind 0 instance whose constructor keeps the
 * application context and registers activity lifecycle tracking. It then checks the app-specific
 * PUSHIO_MESSAGE permission and sets up the shared singletons in a fixed order, ending with a
 * connectivity broadcast receiver. register and trackEvent forward to those singletons and send
 * failures to handleException, while the loader interface methods work from the stored context.
 */
package app.inappmessage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import concurrent.NamedThreadFactory;
import emoji.LoadCallback;
import loader.DataLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceHandler;
import loader.ResourceIdLoader;
import support.Logger2;
import v4.Permissions;
import v5.AsyncLoader;

public final class PushIOManager implements LoaderFactory, ResourceHandler, AsyncLoader {

    // selects the behaviour of build() and of the constructor; 0 is the SDK entry point
    public final int kind;
    public Context context;
    public static PushIOManager instance;

    /**
     * Stores kind and context as given with no SDK setup, unlike the two-argument constructor; the
     * boolean is not read.
     */
    public PushIOManager(Context context, int kind, boolean ignored) {
        this.kind = kind;
        this.context = context;
    }

    public PushIOManager(Context context, int kind) {
        this.kind = kind;
        // Kind 3 only keeps the application context. Every other kind runs the full SDK setup, so
        // constructing one has process-wide side effects.
        switch (kind) {
            case 3:
                this.context = context.getApplicationContext();
                return;
            default: {
                Logger2.log(4, "Push IO Manager - 7.1.3");
                // With a null context the constructor returns early and leaves this.context null,
                // so handleException and the loaders later see null.
                if (context == null) {
                    Logger2.log(2, "PIOM Null Context received");
                    return;
                }
                try {
                    Application application;
                    Context appContext = context.getApplicationContext();

                    // An Activity supplies its Application directly. Otherwise the application
                    // context is cast, and if the cast fails, the catch below ends the rest of the
                    // setup.
                    if (context instanceof Activity) {
                        application = ((Activity) context).getApplication();
                    } else {
                        application = (Application) appContext;
                    }

                    if (application != null) {
                        BalanceFlow activityTracker = BalanceFlow.instance;
                        // Locking the shared tracker and checking its flag make sure lifecycle
                        // callbacks are registered only once, even if several managers are
                        // constructed.
                        synchronized (activityTracker) {
                            if (!activityTracker.registered) {
                                activityTracker.registered = true;
                                application.registerActivityLifecycleCallbacks(activityTracker);
                            }
                        }
                    }

                    boolean hasPermission = Permissions.check(appContext, appContext.getPackageName() + ".permission.PUSHIO_MESSAGE") == PackageManager.PERMISSION_GRANTED;

                    // A missing permission only logs warnings; setup carries on.
                    if (!hasPermission) {
                        Logger2.log(5, "PIOM PUSHIO_MESSAGE permission was not found.");
                        Logger2.log(5, "PIOM This permission is required to handle push notifications.");
                    }

                    this.context = appContext;

                    PushIOPrefs prefs = PushIOPrefs.INSTANCE;
                    prefs.context = appContext;
                    new HashMap<>();
                    prefs.store = new PreferenceStore(appContext);

                    CartViewModel registrationManager = CartViewModel.instance;
                    registrationManager.init(appContext);

                    // SdkConfig is set up before DeviceInfoProvider.init, which registers with it.
                    // EventDispatcher is set up before EventScheduler.getInstance, which adds
                    // itself as its listener.
                    SdkConfig.INSTANCE.init(appContext);
                    SessionManager sessionManager = SessionManager.INSTANCE;
                    sessionManager.context = appContext;
                    sessionManager.store = new PreferenceStore(appContext);
                    DialogEntryPoint.INSTANCE.init(appContext);

                    DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.INSTANCE;
                    deviceInfoProvider.init(appContext);

                    EventDispatcher eventDispatcher = EventDispatcher.instance;
                    eventDispatcher.init(appContext);

                    AdParams adParams = AdParams.INSTANCE;
                    adParams.prefs = new PreferenceStore(appContext);

                    AppStateStore appStateStore = AppStateStore.INSTANCE;
                    appStateStore.init(appContext);

                    ComponentEntryPointB.init(appContext);

                    InAppManager.getInstance(appContext);

                    ActivityTracker.instance.register(application);
                    EventScheduler.getInstance(appContext);
                    // Registered on the application context, so the receiver is not tied to any
                    // one activity; each full construction registers another receiver.
                    appContext.registerReceiver(new ConnectivityReceiver(), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                } catch (Exception e) {
                    Logger2.log(2, com.huawei.hms.support.api.a_2.i(e, new StringBuilder("PIOM Unable to instantiate Responsys SDK: ")));
                }
                return;
            }
        }
    }

    /**
     * Synchronized lazy singleton: the first call's context is used, later arguments are ignored,
     * and a null first context gives an instance whose context is null.
     */
    public static synchronized PushIOManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushIOManager(context, 0);
        }
        return instance;
    }

    /**
     * Like getInstance but throws on a null context; the exception goes back through sneakyThrow,
     * so callers get the original type without it being declared.
     */
    public static synchronized PushIOManager getOrCreate(Context context) {
        try {
            PushIOManager instance2;
            synchronized (PushIOManager.class) {
                if (context == null) {
                    throw new com.google.firebase.messaging.t_2("Invalid Context");
                }
                if (instance == null) {
                    instance = new PushIOManager(context, 0);
                }
                instance2 = instance;
            }
            return instance2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public DataLoader build(LoaderRegistry multiFactory) {
        // Kind 1 passes this as the resource handler, so loadResource supplies drawables. Other
        // kinds wrap the registry's Integer-to-InputStream loader.
        switch (kind) {
            case 1: {
                Context context = this.context;
                return new ResourceIdLoader(context, this);
            }
            default: {
                DataLoader loader = multiFactory.build(Integer.class, InputStream.class);
                Context context = this.context;
                return new ResourceIdLoader(context, loader);
            }
        }
    }

    public void register() {
        try {
            CartViewModel registrationManager = CartViewModel.instance;
            Logger2.log(2, "PIORegM sR isRegistrationDelayed: false");
            Logger2.log(2, "PIORegM sR Initiating registration");
            // Registration starts at once, and any exception goes to handleException instead of
            // the caller.
            registrationManager.startRegistration();
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Uses the LogFileFilter reporter for the current thread when one is available. Otherwise it
     * logs and prints the stack trace, and failures inside reporting are caught and logged, not
     * rethrown.
     */
    public void handleException(Exception e) {
        Context context = this.context;
        if (context == null) {
            Logger2.log(6, com.huawei.hms.support.api.a_2.i(e, new StringBuilder("PIOM rE Exception: ")));
            e.printStackTrace();
            return;
        }
        try {
            LogFileFilter egExceptionHandler = LogFileFilter.getInstance(context);
            if (egExceptionHandler != null) {
                egExceptionHandler.report(e, Thread.currentThread());
            } else {
                Logger2.log(6, "PIOM rE Exception: " + e.getMessage());
                e.printStackTrace();
            }
        } catch (Throwable t) {
            Logger2.log(6, "PIOM rE " + t.getMessage());
            t.printStackTrace();
        }
    }

    public void trackEvent(String eventName) {
        try {
            Event2 event = new Event2();

            EventDispatcher eventDispatcher = EventDispatcher.instance;
            // Event ids come from a saved counter. A missing, empty or non-positive value restarts
            // at 10001; otherwise the value goes up by one, e.g. "10005" becomes 10006. A
            // non-numeric value makes parseInt throw, and the event is then handed to
            // handleException and not tracked.
            String eventIdStr = eventDispatcher.storage.getString("PIOEventIDStorageKey");
            int eventId = 10001;

            if (!(TextUtils.isEmpty(eventIdStr)) && (Integer.parseInt(eventIdStr) > 0)) {
                eventId = Integer.parseInt(eventIdStr) + 1;
            }
            eventIdStr = String.valueOf(eventId);
            // The new counter is saved before track runs, so a failed track still uses up the id.
            eventDispatcher.storage.putString("PIOEventIDStorageKey", eventIdStr);

            event.id = eventIdStr;
            event.name = eventName;
            event.uuid = UUID.randomUUID().toString();
            // The timestamp has millisecond precision and a numeric UTC offset.
            event.timestamp = DateUtils.formatNow("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");

            eventDispatcher.track(event);
        } catch (Exception e) {
            handleException(e);
        }
    }

    @Override
    public Class getDataClass() {
        return Drawable.class;
    }

    @Override
    public void releaseResource(Object resource) {
        Drawable drawable = (Drawable) resource;
    }

    @Override
    public Object loadResource(int resourceId, Resources.Theme theme, Resources resources) {
        // Loads the drawable for resourceId with the given theme, using the stored context, which
        // is null if construction got a null context.
        return Logger2.loadDrawable(context, context, resourceId, theme);
    }

    @Override
    public void initialize(LoadCallback initConfig) {
        // The pool has no core threads, one maximum thread and core timeout allowed, so its single
        // worker exits after 15 idle seconds. The executor is passed into the task along with this
        // and the callback.
        NamedThreadFactory tf = new NamedThreadFactory("EmojiCompatInitializer", 1);
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), tf);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new tvi.webrtc.t_2(this, initConfig, threadPoolExecutor, 5));
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
