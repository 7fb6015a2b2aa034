/*
 * Adapts one wrapped Function1 to several call sites, picking behaviour from the integer variant
 * fixed at construction. invoke casts its single argument to the type that variant expects, then
 * either passes it with the wrapped function to a helper (variants 0 and 2 to 6) or calls the
 * wrapped function itself. Variant 1 also records the returned dialog's id in ConfigManager's
 * shared set under ConfigManager.lock. A variant paired with the wrong argument type throws
 * ClassCastException at the cast.
 */
package androidx.room;

import androidx.sqlite.SQLiteStatement;

import ui.CheckInViewModel;

import kotlin.Unit;

import config.AuthDialog;
import config.DataSource;
import config.ConfigManager;

import de.zalvenex.kotlinx.io.Buffer;
import de.zalvenex.mobile.io.ktor.client.plugins.api.MonitoringEvent;
import de.zalvenex.mobile.io.ktor.client.plugins.sse.BuildersKt;
import de.zalvenex.mobile.io.ktor.client.plugins.sse.SSEConfig;
import de.zalvenex.mobile.io.ktor.client.plugins.websocket.WebSockets;
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;
import de.zalvenex.mobile.io.ktor.http.CodecsKt;

import selection.SelectionEvent;

import games.CasinoGameLaunchData;

import kotlin.jvm.functions.Function1;

import actions.LaunchCasinoGameAction;
import actions.LaunchDemoGameAction;

public final class AvailabilityFragment implements Function1 {
    // Selects which wrapped callback invoke runs.
    public final int variant;
    /**
     * The callback that invoke forwards to or hands to a helper; it is set once in the
     * constructor.
     */
    public final Function1 function;

    /**
     * Callers must pick the variant that matches the argument type they will later pass to invoke.
     */
    public AvailabilityFragment(Function1 function1, int variant) {
        this.variant = variant;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                return RoomRawQuery.b(this.function, (SQLiteStatement) arg);
            case 1: {
                AuthDialog result = (AuthDialog) this.function.invoke((DataSource) arg);
                // openIds is replaced by the result of add, not changed in place, so the read and
                // the write-back must both happen inside this lock; otherwise two concurrent calls
                // could each read the old set and one id would be lost.
                synchronized (ConfigManager.lock) {
                    ConfigManager.openIds = ConfigManager.openIds.add(result.getId());
                }
                return result;
            }
            case 2:
                return MonitoringEvent.a(arg, this.function);
            case 3:
                return BuildersKt.k(this.function, (SSEConfig) arg);
            case 4:
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.d(this.function, (WebSockets.Config) arg);
            case 5:
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.m(this.function, (HttpRequestBuilder) arg);
            case 6:
                return CodecsKt.c(this.function, (Buffer) arg);
            case 7:
                // Variants 7 to 15 and 18 pass the argument through unchanged and return Unit, so
                // the wrapped function's own result is dropped.
                this.function.invoke((SelectionEvent) arg);
                return Unit.INSTANCE;
            case 8:
                this.function.invoke((Integer) arg);
                return Unit.INSTANCE;
            case 9:
                this.function.invoke((Integer) arg);
                return Unit.INSTANCE;
            case 10:
                this.function.invoke((Integer) arg);
                return Unit.INSTANCE;
            case 11:
                this.function.invoke((String) arg);
                return Unit.INSTANCE;
            case 12:
                this.function.invoke((String) arg);
                return Unit.INSTANCE;
            case 13:
                this.function.invoke((CasinoGameLaunchData) arg);
                return Unit.INSTANCE;
            case 14:
                this.function.invoke((CasinoGameLaunchData) arg);
                return Unit.INSTANCE;
            case 15:
                this.function.invoke((CasinoGameLaunchData) arg);
                return Unit.INSTANCE;
            case 16:
                // Variants 16 and 17 wrap the launch data in an action object first, so the
                // callback receives a LaunchDemoGameAction or a LaunchCasinoGameAction rather than
                // the raw data.
                this.function.invoke(new LaunchDemoGameAction((CasinoGameLaunchData) arg));
                return Unit.INSTANCE;
            case 17:
                this.function.invoke(new LaunchCasinoGameAction((CasinoGameLaunchData) arg));
                return Unit.INSTANCE;
            case 18:
                this.function.invoke((String) arg);
                return Unit.INSTANCE;
            // Any variant outside 0 to 18, including negative values, ignores arg and builds a new
            // CheckInViewModel on every call.
            default:
                return new CheckInViewModel(this.function, 11);
        }
    }
}
