/*
 * Reads the jackpot feed URL from AppConfigHolder.initialConfiguration, puts
 * CurrencyHolder.currencyCode in place of the "{currency}" placeholder and, when the result is
 * non-empty, opens a web socket. The socket's listener is a JackpotSocketListener that is given
 * this object. The two state flows start as null.
 */
package app.jackpot;

import usecase.AddFavouriteUseCase;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import app.config.AppConfigHolder;

import app.currency.CurrencyHolder;

import websocket.WebSocketConnection;

import kotlin.text.StringsKt;

import http.HttpClient;
import http.HttpRequest;
import http.RequestBuilder;

/**
 * Opens the jackpot feed web socket for the currently selected currency.
 */
public final class JackpotFeedSubscriber {

    public final AddFavouriteUseCase primary;
    public final AddFavouriteUseCase secondary;

    public WebSocketConnection subscription;
    /**
     * Both flows hold null until something sets a value, so anything collecting them has to handle
     * a null first value.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotListResponse> _jackpotListResponse = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final kotlinx.coroutines.flow.MutableStateFlow<be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse> _jackpotDataResponse = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public int count;
    public boolean active;
    public JackpotFeedSubscriber(AddFavouriteUseCase primary, AddFavouriteUseCase secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
    
    /**
     * If the configuration is missing or has no feed URL, url ends up as "" and no socket is
     * opened, so subscription keeps whatever it held before.
     */
    public final void subscribeJackpotFeed() {
        String expanseJackpotFeedURL = null;
        InitialConfigurationModel configurationModel = AppConfigHolder.initialConfiguration;
        if (configurationModel != null) {
            expanseJackpotFeedURL = configurationModel.getExpanseJackpotFeedURL();
        }
        if (expanseJackpotFeedURL != null) {
            // Every occurrence of the placeholder is replaced, with a case-sensitive match
            // (ignoreCase is false); for example a URL ending in "/{currency}" with code EUR ends
            // in "/EUR".
            expanseJackpotFeedURL = StringsKt.replace(expanseJackpotFeedURL, "{currency}", CurrencyHolder.currencyCode, false);
        }
        String url = expanseJackpotFeedURL;
        if (url == null) {
            url = "";
        }
        HttpClient socketClient = new HttpClient();
        if (url.length() > 0) {
            RequestBuilder options = new RequestBuilder();
            options.url(url);
            // Each call that gets a non-empty URL overwrites subscription with the newly opened
            // connection.
            subscription = socketClient.openWebSocket(new HttpRequest(options), new JackpotSocketListener(this, 0));
        }
    }
}
