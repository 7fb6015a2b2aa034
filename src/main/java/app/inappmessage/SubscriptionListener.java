/*
 * Contract with paired calls to add and remove an HttpResponse.
 */
package app.inappmessage;

import http.HttpResponse;

public interface SubscriptionListener {
    void addListener(HttpResponse httpResponse);

    void removeListener(HttpResponse httpResponse);
}
