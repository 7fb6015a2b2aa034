// Stand-in for the Oracle Responsys (PushIO) SDK's HTTP response holder (status, body, extra data).
package http;

public class HttpResponse {
    public final int kind;
    public int statusCode;
    public Object body;
    public Object extraData;

    public HttpResponse(int kind) {
        this.kind = kind;
    }
}
