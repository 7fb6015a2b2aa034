// Stand-in for the Oracle Responsys (PushIO) SDK's base request: the response and enabled-state callbacks.
package app.inappmessage;

import android.content.Context;

import http.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public abstract class BaseRequest {
    public Context context;

    public abstract void onSuccess(HttpResponse httpResponse);

    public abstract void onEnabledChanged(boolean enabled);

    public void setContext(Context context) {
        this.context = context;
    }

    /** Runs the request described by the map (httpRequestUrl, httpRequestType, payload...) off the main thread. */
    public void send(Map request) {
        new Thread(() -> onSuccess(execute(request))).start();
    }

    private static HttpResponse execute(Map request) {
        HttpResponse response = new HttpResponse(6);
        response.extraData = request.get("httpRequestExtraData");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL((String) request.get("httpRequestUrl")).openConnection();
            Object type = request.get("httpRequestType");
            connection.setRequestMethod(type != null ? (String) type : "GET");
            Object contentType = request.get("httpRequestContentType");
            if (contentType != null) {
                connection.setRequestProperty("Content-Type", (String) contentType);
            }
            Object accept = request.get("httpRequestHeaderAccept");
            if (accept != null) {
                connection.setRequestProperty("Accept", (String) accept);
            }
            Object payload = request.get("payload");
            if (payload != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload.toString().getBytes("UTF-8"));
                }
            }
            response.statusCode = connection.getResponseCode();
            InputStream in = response.statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            response.body = body.toString("UTF-8");
        } catch (Exception e) {
            response.body = e.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }
}
