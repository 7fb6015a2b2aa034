/*
 * Wraps a captured receiver and a kind code as a one-argument Kotlin function, so six
 * request-lifecycle and configuration callbacks share one class. invoke casts both the stored
 * receiver and the argument to the types the chosen target needs. Kinds 0, 3 and 4 and the default
 * treat the argument as a Throwable, while kinds 1 and 2 treat it as a builder or config.
 */
package de.zalvenex.mobile.io.ktor.client.plugins;

import common.GamesViewModel;
import common.Job2;
import common.LogFileFilter;

import de.zalvenex.mobile.io.ktor.client.HttpClientConfig;
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class PluginErrorHandler implements Function1 {

    /**
     * Its runtime type must match the kind, because invoke casts it without checking.
     */
    public final Object receiver;

    // selects which call invoke() makes
    public final int kind;

    public PluginErrorHandler(Object obj, int it) {
        this.kind = it;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0 :
                Throwable cause = (Throwable)obj;
                return HttpTimeoutKt$HttpTimeout$2$1.onRequestCompleted((Job2)this.receiver, cause);
            case 1 :
                return DefaultRequestKt.applyDefaultRequestBlock((Function1)this.receiver, (DefaultRequest.DefaultRequestBuilder)obj);
            case 2 :
                return DefaultResponseValidationKt.configureResponseValidation((HttpClientConfig)this.receiver, (HttpCallValidatorConfig)obj);
            case 3 :
                return HttpRequestLifecycleKt.finishRequestJob((LogFileFilter)this.receiver, (Throwable)obj);
            case 4 :
                return HttpRequestLifecycleKt.disposeCompletionHandler((GamesViewModel)this.receiver, (Throwable)obj);
            // Any kind other than 0 to 4 runs the retry completion callback.
            default :
                return HttpRequestRetryKt.onRetryRequestCompleted((HttpRequestBuilder)this.receiver, (Throwable)obj);
        }
    }
}
