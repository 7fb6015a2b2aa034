// Stand-in for the Oracle Digital Assistant chat SDK: receives HTTP-style results for messages sent to the bot.
package botclient;

import pushlog.Logger2;

public class ResponseHandler {
    public void onResponse(int statusCode, String body, String message) {
        Logger2.log(2, "Bot response " + statusCode + " for " + message + ": " + body);
    }
}
