package com.bumptech.glide;

import be.evvaria.meridianbet.core.modelui.MeridianConfig;

/** Holds the app's runtime settings (MeridianConfig), set by MeridianApp at start. */
public final class d_2 {
    public static MeridianConfig k;

    /** The chat SDK's configuration, once the chat is set up; null before. */
    public static config.AppConfig chatConfig;

    private d_2() {
    }

    /** The chat SDK's configuration, or null before the chat is set up. */
    public static config.AppConfig w() {
        return chatConfig;
    }

    /** True when the received text is null or blank. */
    public static boolean g(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** True when called off the main thread. */
    public static boolean m() {
        return android.os.Looper.myLooper() != android.os.Looper.getMainLooper();
    }

    /** Toggles value in list in place: removes it when present, adds it otherwise. */
    @SuppressWarnings("unchecked")
    public static void i(java.util.List list, Object value) {
        if (!list.remove(value)) {
            list.add(value);
        }
    }
    /** The chat SDK instance; g holds its current session (a session.SessionHolder). */
    public static final d_2 d = new d_2();
    public Object g;

    /** Times a chat reconnect was asked for. */
    public static int reconnectRequests;

    /** True once the chat SDK has its configuration. */
    public static boolean C() {
        return chatConfig != null;
    }

    /** Logs a chat SDK call made before the SDK was set up. */
    public static void f(String methodName) {
        android.util.Log.w("BotsSDK", "BotsSDK not initialized, called from " + methodName);
    }

    /** Sets the chat SDK up with its configuration and connects to the chat server; callback hears of the first open. */
    public static void A(android.app.Application app, config.AppConfig config, chat.ConnectCallback callback) {
        chatConfig = config;
        chat.ChatSession.start(app, config, callback);
    }

    /** The chat connection state: 1 connecting, 2 connected, 3 disconnected. */
    public static int x() {
        return oracle.cloud.bots.mobile.core.internals.BotsService.state;
    }

    /** Asks for the chat connection to be reopened: the state goes back to connecting. */
    public static void p() {
        reconnectRequests++;
        oracle.cloud.bots.mobile.core.internals.BotsService.state = 1;
    }

    /** Whether a package is installed (the IPification branch of app.callbacks2.DispatchHandler asks). */
    public static boolean D(android.content.pm.PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
