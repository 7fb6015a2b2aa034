/*
 * Uncaught-exception handler that treats AbstractMethodError specially: it starts the home
 * activity with an ORACLE_CHAT_ERROR extra set to true and then kills the current process. Every
 * other throwable goes to the previously installed handler, if there is one.
 */
package app.di;

import android.content.Intent;
import android.os.Process;

import be.evvaria.meridianbet.MeridianApp;
import be.evvaria.meridianbet.common.util.BuildConfigUtil;

public final class ChatErrorHandler implements Thread.UncaughtExceptionHandler {
    public final MeridianApp app;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public ChatErrorHandler(MeridianApp app, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.app = app;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        int initFlag = MeridianApp.initFlag;
        if (throwable instanceof AbstractMethodError) {
            // Relaunch the home screen flagged with the chat error, then end this process
            Class<?> homeActivityClass = BuildConfigUtil.INSTANCE.getHomeActivityClass();
            MeridianApp meridianApp = this.app;
            Intent intent = new Intent(meridianApp, homeActivityClass);
            intent.addFlags(335544320);
            intent.putExtra("ORACLE_CHAT_ERROR", true);
            meridianApp.startActivity(intent);
            // The activity is started before the process is killed, because nothing after
            // killProcess can run.
            Process.killProcess(Process.myPid());
            return;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // With a null previous handler, throwables other than AbstractMethodError get no further
        // handling here.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
