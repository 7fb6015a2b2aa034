// Adapter: stands in for a renamed R8 class (placed in androidx.recyclerview.widget) of the Oracle chat SDK;
// run on its own thread, it hands a status code, body and message to the SDK's ResponseHandler.
package androidx.recyclerview.widget;

import botclient.ResponseHandler;

public final class g_2 implements Runnable {
    private final ResponseHandler handler;
    private final int statusCode;
    private final String body;
    private final String message;

    public g_2(ResponseHandler handler, int statusCode, String body, String message) {
        this.handler = handler;
        this.statusCode = statusCode;
        this.body = body;
        this.message = message;
    }

    @Override
    public void run() {
        handler.onResponse(statusCode, body, message);
    }
}
