/*
 * Packs many one-argument plugin configuration and request-default lambdas of the HTTP client into
 * one Kotlin function class, chosen by the integer kind fixed at construction. invoke casts its
 * argument to the type the chosen target expects and returns that target's result. A caller must
 * therefore pair each kind with a matching argument type, or the cast throws ClassCastException.
 * Kinds 0 to 5 and 14 configure plugins, 6 to 24 route to request builder defaults, and 25 and
 * above cover headers, events and cookie date characters.
 */
package de.zalvenex.mobile.io.ktor.client.plugins;

import de.zalvenex.mobile.io.ktor.client.plugins.api.ClientPluginBuilder;
import de.zalvenex.mobile.io.ktor.client.plugins.observer.ResponseObserverKt;
import de.zalvenex.mobile.io.ktor.client.plugins.sse.BuildersKt;
import de.zalvenex.mobile.io.ktor.client.plugins.sse.SSEKt;
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder;
import de.zalvenex.mobile.io.ktor.client.request.forms.FormBuildersKt;
import de.zalvenex.mobile.io.ktor.client.utils.HeadersKt;
import de.zalvenex.mobile.io.ktor.events.EventDefinition;
import de.zalvenex.mobile.io.ktor.events.Events;
import de.zalvenex.mobile.io.ktor.http.CookieDateParser;
import de.zalvenex.mobile.io.ktor.http.HeadersBuilder;

import kotlin.jvm.functions.Function1;

public final class ClientPluginDispatcher implements Function1 {

    // selects which call invoke() makes
    public final int kind;

    /**
     * The kind is stored once and never changes, so an instance always dispatches to the same
     * target; no range check is made, so an out-of-range value reaches the default branch.
     */
    public ClientPluginDispatcher(int it) {
        this.kind = it;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast in each case is the only check on the argument; a null obj passes any of these
        // casts and reaches the target unchanged.
        switch (this.kind) {
            case 0 :
                return HttpRequestRetryKt.configureRetryPlugin((ClientPluginBuilder)obj);
            case 1 :
                return HttpTimeoutKt.configureTimeoutPlugin((ClientPluginBuilder)obj);
            case 2 :
                // Kinds 2 and 4 take a UserAgentConfig, not the plugin builder that case 3
                // expects.
                return UserAgentKt.configureBrowserUserAgent((UserAgentConfig)obj);
            case 3 :
                return UserAgentKt.configureUserAgentPlugin((ClientPluginBuilder)obj);
            case 4 :
                return UserAgentKt.configureCurlUserAgent((UserAgentConfig)obj);
            case 5 :
                return ResponseObserverKt.configureResponseObserverPlugin((ClientPluginBuilder)obj);
            case 6 :
                // Kinds 6 to 13 route to the imported sse BuildersKt, split by session or plain
                // call and by request, host or URL form.
                return BuildersKt.sseSessionRequestDefault((HttpRequestBuilder)obj);
            case 7 :
                return BuildersKt.sseSessionHostRequestDefault((HttpRequestBuilder)obj);
            case 8 :
                return BuildersKt.sseSessionUrlRequestDefault((HttpRequestBuilder)obj);
            case 9 :
                return BuildersKt.sseRequestDefault((HttpRequestBuilder)obj);
            case 10 :
                return BuildersKt.sseHostRequestDefault((HttpRequestBuilder)obj);
            case 11 :
                return BuildersKt.sseUrlRequestDefault((HttpRequestBuilder)obj);
            case 12 :
                return BuildersKt.serverSentEventsSessionRequestDefault((HttpRequestBuilder)obj);
            case 13 :
                return BuildersKt.serverSentEventsRequestDefault((HttpRequestBuilder)obj);
            case 14 :
                return SSEKt.configureSsePlugin((ClientPluginBuilder)obj);
            case 15 :
                // Kinds 15 to 22 name the websocket BuildersKt with its full package, because the
                // sse BuildersKt is already imported under the same simple name.
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.webSocketSessionRequestDefault((HttpRequestBuilder)obj);
            case 16 :
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.webSocketSessionHostRequestDefault((HttpRequestBuilder)obj);
            case 17 :
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.webSocketSessionUrlRequestDefault((HttpRequestBuilder)obj);
            case 18 :
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.webSocketRequestDefault((HttpRequestBuilder)obj);
            case 19 :
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.webSocketHostRequestDefault((HttpRequestBuilder)obj);
            case 20 :
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.webSocketUrlRequestDefault((HttpRequestBuilder)obj);
            case 21 :
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.wsRequestDefault((HttpRequestBuilder)obj);
            case 22 :
                return de.zalvenex.mobile.io.ktor.client.plugins.websocket.BuildersKt.wssRequestDefault((HttpRequestBuilder)obj);
            case 23 :
                // Kinds 23 and 24 are the two form submission defaults, one plain and one with
                // binary data.
                return FormBuildersKt.submitFormRequestDefault((HttpRequestBuilder)obj);
            case 24 :
                return FormBuildersKt.submitFormWithBinaryDataRequestDefault((HttpRequestBuilder)obj);
            case 25 :
                return HeadersKt.buildHeadersDefault((HeadersBuilder)obj);
            case 26 :
                return Events.newHandlerList((EventDefinition)obj);
            case 27 :
                // Kinds 27 to 29 expect a Character and return the cookie date parser's test for
                // that character.
                return CookieDateParser.isDelimiterChar((Character)obj);
            case 28 :
                return CookieDateParser.isNonDelimiterChar((Character)obj);
            // Every kind from 29 upward, and any negative kind, lands here.
            default :
                return CookieDateParser.isDigitChar((Character)obj);
        }

    }
}
