/*
 * Wraps an engine and a kind code as a no-argument Kotlin function, so one class serves two lazy
 * initialisers: kind 0 returns the engine's coroutine context, and any other kind returns its
 * dispatcher.
 */
package de.zalvenex.mobile.io.ktor.client.engine;

import kotlin.jvm.functions.Function0;

public final class HttpClientEngineInvoker implements Function0 {

    // selects which call invoke() makes
    public final int kind;

    public final HttpClientEngineBase engine;

    public HttpClientEngineInvoker(HttpClientEngineBase httpClientEngineBase, int it) {
        this.kind = it;
        this.engine = httpClientEngineBase;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 :
                return HttpClientEngineBase.initCoroutineContext(this.engine);
            default :
                return HttpClientEngineBase.initDispatcher(this.engine);
        }
    }
}
