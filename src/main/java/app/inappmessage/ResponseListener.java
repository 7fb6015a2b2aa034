/*
 * Callback that is handed the HttpResponse of a completed request.
 */
package app.inappmessage;

public interface ResponseListener {
    public abstract void onSuccess(http.HttpResponse httpResponse);
}
