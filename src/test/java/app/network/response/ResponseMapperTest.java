package app.network.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.errors.AuthRequired;
import app.errors.NotificationEvent;
import failure.Forbidden;
import failure.LimitNotSet;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import resource.CredentialNotAvailable;
import retrofit2.Response;

/** How the response mapper reads a refused request: the server's LIMIT_NOT_SET comes before a 403. */
public class ResponseMapperTest {

    private static Object reason(int status, String body) {
        Response<?> response = Response.error(status, ResponseBody.create(body, MediaType.get("application/json")));
        return ((CredentialNotAvailable) new ResponseMapper(response).toErrorResult()).reason;
    }

    @Test
    public void refusalsMapToTheirFailures() {
        Object limitNotSet = reason(403, "{\"errorCode\": \"LIMIT_NOT_SET\", \"message\": \"Set a deposit limit first\"}");
        assertTrue(limitNotSet instanceof LimitNotSet);
        assertEquals("Set a deposit limit first", ((LimitNotSet) limitNotSet).error.getMessage());

        assertSame(Forbidden.INSTANCE, reason(403, "{\"errorCode\": \"SELF_EXCLUDED\"}"));
        assertSame(AuthRequired.INSTANCE, reason(401, "{}"));
        Object other = reason(400, "{\"errorCode\": \"LIMIT_EXCEEDED\", \"message\": \"Over the limit\"}");
        assertEquals("LIMIT_EXCEEDED", ((NotificationEvent) other).error.getCode());
    }
}
