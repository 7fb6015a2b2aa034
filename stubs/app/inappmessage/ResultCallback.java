// Stand-in for the Oracle Responsys (PushIO) SDK's request-result callback.
package app.inappmessage;

import http.HttpResponse;

public interface ResultCallback {
    void log(String message);

    void onResult(HttpResponse httpResponse);
}
