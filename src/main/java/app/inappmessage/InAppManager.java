/*
 * Fetches, filters and stores in-app messages. An app-open event from EventDispatcher triggers
 * refreshMessages, which purges expired stored messages, checks the server's next-fetch time and
 * sends a GET through the shared IamFetchRequest. The result comes back to addListener on success
 * or to removeListener on failure. A successful body is parsed into InAppMessage objects. Each
 * message whose action URI carries a "url" query parameter is stored under its event type, and a
 * GET for that form link goes on the RequestQueue. One instance is built lazily and kept in the
 * static field.
 */
package app.inappmessage;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import diagnostics.LogHelper;
import app.inappmessage.EventData;
import http.HttpResponse;
import pushlog.Logger2;
import app.dispatch2.TaskRunnable;
import text.StringFormatter;

public final class InAppManager implements SubscriptionListener, EventListener2 {
    public static InAppManager instance;
    public Context context;
    /**
     * Shared fetch request. Its fetching flag turns away overlapping fetches until its onSuccess
     * clears it.
     */
    public IamFetchRequest fetchCallback;
    public Handler mainHandler;
    public PreferenceStore prefs;
    /**
     * Queue for form-link GETs. Its callback is set to this manager.
     */
    public RequestQueue requester;
    /**
     * removeListener compares this with 5 before it starts a retry after HTTP 429.
     */
    public AtomicInteger retryCount;

    /**
     * On the first call this builds the instance, points both request objects back at it and
     * registers it for events. Later calls return that same instance and ignore their context
     * argument.
     */
    public static InAppManager getInstance(Context context) {
        if (instance == null) {
            InAppManager inAppManager = new InAppManager();
            inAppManager.context = context;
            inAppManager.prefs = new PreferenceStore(context);
            inAppManager.retryCount = new AtomicInteger();
            inAppManager.retryCount.set(0);
            new AtomicInteger().set(0);
            inAppManager.mainHandler = new Handler(Looper.getMainLooper());
            IamFetchRequest iamFetchRequest = new IamFetchRequest();
            inAppManager.fetchCallback = iamFetchRequest;
            iamFetchRequest.setContext(context);
            inAppManager.fetchCallback.manager = inAppManager;
            RequestQueue requestQueue = new RequestQueue(1);
            inAppManager.requester = requestQueue;
            requestQueue.setContext(context);
            inAppManager.requester.callback = inAppManager;
            // Registration is what lets app-open events reach onEvent, and onEvent is what starts
            // fetches.
            EventDispatcher.sharedInstance.register(inAppManager);
            instance = inAppManager;
        }
        return instance;
    }

    // Rewrites a "<prefix>_<suffix>" style scheme to "pio-<prefix>".
    public static String sanitizeUri(String uriString) {
        try {
            Uri uri = Uri.parse(uriString);
            String scheme = uri.getScheme();
            // The scheme changes only when this suffix contains '_', splits into exactly two parts
            // and the first part is non-empty. For example, "abc_xyz" gives two parts and the
            // scheme "pio-abc". "a_b_c" gives three parts and "_x" gives an empty first part, so
            // both leave the scheme as it was.
            String schemeSuffix = DateUtils.getSchemeSuffix(scheme);
            String schemePrefix = null;
            if (!TextUtils.isEmpty(schemeSuffix) && schemeSuffix.contains("_")) {
                String[] parts = schemeSuffix.split("_");
                if (parts.length == 2) {
                    schemePrefix = parts[0];
                }
                if (!TextUtils.isEmpty(schemePrefix)) {
                    scheme = "pio-" + schemePrefix;
                }
            }
            return uri.buildUpon().scheme(scheme).build().toString();
        } catch (Exception e) {
            Logger2.log(2, com.huawei.hms.support.api.a_2.i(e, new StringBuilder("PIOIAMM pAUS Invalid uri: ")));
            return uriString;
        }
    }

    public final void fetchFormLink(String url, String extraData) {
        Logger2.log(2, StringFormatter.concat("PIOIAMM fFLIAM formLinkUrl :", url));
        if (!TextUtils.isEmpty(url)) {
            RequestQueue requestQueue = this.requester;
            // The queue is locked so that concurrent callers build and send their requests one at
            // a time.
            synchronized (requestQueue) {
                if (!TextUtils.isEmpty(url)) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("httpRequestUrl", url);
                    hashMap.put("httpRequestType", "GET");
                    // The extra data passed by processMessage is the message's event type.
                    hashMap.put("httpRequestExtraData", extraData);
                    requestQueue.send(hashMap);
                } else {
                    requestQueue.deliverResult(null, extraData, false);
                }
            }
            return;
        }
        Logger2.log(3, "[PIOInApp] Formlink URL not available to fetch the content.");
    }

    @Override
    public final void onEvent(Event2 event) {
        char kind;
        Logger2.log(2, "PIOIAMM oET " + event);
        // Events are ignored until SdkConfig reports that the SDK is configured.
        if (SdkConfig.INSTANCE.isConfigured()) {
            String eventType = event.eventType;
            // The three app-open types map to kinds 0 to 2, and all of them refresh. Any other
            // type gets kind 65535 and does nothing.
            switch (eventType) {
                case "$DeepLinkAppOpen":
                    kind = 0;
                    break;
                case "$PushAppOpen":
                    kind = 2;
                    break;
                case "$ExplicitAppOpen":
                    kind = 1;
                    break;
                default:
                    kind = 65535;
                    break;
            }
            switch (kind) {
                case 0:
                case 1:
                case 2:
                    refreshMessages();
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void addListener(HttpResponse httpResponse) {
        Logger2.log(3, "PIOIAMM oS JsonResponse for IAM Fetch :: " + ((String) httpResponse.body));
        try {
            new JSONObject((String) httpResponse.body);
            String formatCurrentDate = DateUtils.formatCurrentDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            // Saving the fetch time before parsing means the next request's modifiedSince
            // parameter and the 24-hour check in refreshMessages both count from this success.
            this.prefs.putString("iam_modifiedSince", formatCurrentDate);
            Logger2.log(3, "[PIOInApp] Response received for fetching InApp messages. Response: " + ((String) httpResponse.body));
            parseMessages((String) httpResponse.body);
        } catch (JSONException e) {
            Logger2.log(2, e.getMessage());
        }
    }

    @Override
    public final void removeListener(HttpResponse httpResponse) {
        Logger2.log(2, "PIOIAMM oF Error while getting messages");
        String reason = (String) httpResponse.body;
        Logger2.log(2, StringFormatter.concat("PIOIAMM oF Reason: ", reason));
        Logger2.log(3, "[PIOInApp] Fetch InApp messages failed. Error: " + reason);
        // A retry thread starts only for status 429 while retryCount is 5 or less. Every other
        // failure stops after logging.
        if (httpResponse.statusCode == 429 && this.retryCount.get() <= 5) {
            new Thread(new TaskRunnable(this, 28)).start();
        }
    }

    public final void refreshMessages() {
        // The default is true, so fetching runs unless this has been set to false.
        boolean fetchEnabled = this.prefs.prefs.getBoolean("inAppFetchEnabled", true);
        if (fetchEnabled) {
            Logger2.log(2, "PIOIAMM pEIAM Purging any expired messages ::");
            EventScheduler scheduler = EventScheduler.getInstance(this.context);
            Logger2.log(2, "PIOLEP rAEE ");
            // Remove stored messages whose expiry time has passed.
            for (String key : scheduler.storage.prefs.getAll().keySet()) {
                // Only keys that contain all three markers qualify. The key with "_startts"
                // removed is the message key looked up in EventScheduler.
                if (key.contains("_startts") && key.contains("_endts") && key.contains("_actionuri")) {
                    String messageKey = key.replace("_startts", "");
                    EventData eventData = scheduler.getEventData(messageKey);
                    if (eventData != null) {
                        try {
                            // If either timestamp fails to parse, the ParseException is caught and
                            // that message stays stored.
                            Date startDate = DateUtils.parseDate(eventData.startTs);
                            Date expiryDate = DateUtils.parseDate(eventData.endTs);
                            Date now = new Date(System.currentTimeMillis());
                            Logger2.log(2, "PIOLEP startTS: " + startDate + ", expiryTS: " + expiryDate + ", currenTime: " + now);
                            // Expiry is inclusive: a message is removed once the current time
                            // reaches or passes its end time.
                            if (now.getTime() >= expiryDate.getTime()) {
                                scheduler.removeEventData(messageKey);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            Date modifiedSince = getModifiedSince();
            Date currentDate = new Date();
            Object[] modifiedSinceLog = new Object[1];
            modifiedSinceLog[0] = "PIOIAMM iTFF modifiedSince: " + modifiedSince + " | currentDT: " + currentDate;
            Logger2.log(2, LogHelper.logAndBuild(2, "PIOIAMM iTFF nextRequestTS: ", modifiedSinceLog).append(getNextRequestTime())
                    .append(" | currentDT: ").append(currentDate).toString());
            // When the last successful fetch is more than 24 hours old, the stored next-request
            // time is cleared and the fetch goes ahead whatever that time was.
            if (DateUtils.hoursBetween(modifiedSince, currentDate) > 24L) {
                this.prefs.putString("iam_next_req_time", null);
            } else {
                Date nextRequestTime = getNextRequestTime();
                // Otherwise the fetch is skipped while the server-given next-request time is now
                // or later. A missing or unparseable time lets the fetch run.
                if (nextRequestTime != null && nextRequestTime.compareTo(currentDate) >= 0) {
                    Logger2.log(2, "PIOIAMM fIAM Skipping fetch...");
                    Logger2.log(3, "[PIOInApp] Not fetching In-App messages. Error: Next-fetch time is not reached.");
                    return;
                }
            }
            Logger2.log(2, "PIOIAMM fIAM fetching messages ");
            Logger2.log(3, "[PIOInApp] Fetch InApp messages initiated.");
            IamFetchRequest iamFetchRequest = this.fetchCallback;
            // Only one fetch runs at a time. The flag is set just before sending below and cleared
            // in IamFetchRequest.onSuccess.
            if (iamFetchRequest.fetching) {
                Logger2.log(2, "PIOIAMMReqM fIAMM Request already in progress... ignoring the new request");
                Logger2.log(3, "[PIOInApp] Not fetching In-App messages. Error: Previous request is in progress.");
                return;
            }
            Context context = iamFetchRequest.context;
            // An empty base URL leaves requestUrl null, which leads to the failure delivery at the
            // end.
            String baseUrl = SdkConfig.INSTANCE.getUrl(9);
            String requestUrl = null;
            if (TextUtils.isEmpty(baseUrl)) {
                Logger2.log(3, "[PIOInApp] Unable to create URL for InApp message");
            } else {
                StringBuilder urlBuilder = androidx.lifecycle.i.o(baseUrl);
                // Query parameters are added only when StringFormatter.isSupported(9, 9) is true.
                // Otherwise the base URL is sent as it is.
                if (StringFormatter.isSupported(9, 9)) {
                    DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.INSTANCE;
                    deviceInfoProvider.init(context);
                    urlBuilder.append("?");
                    urlBuilder.append("deviceId=" + deviceInfoProvider.getDeviceId());
                    // The last success time is sent in UTC, in the pattern it was stored with, and
                    // URL-encoded so that characters such as '+' and ':' reach the server intact.
                    Date lastModified = InAppManager.getInstance(context).getModifiedSince();
                    if (lastModified != null) {
                        String formatDate = DateUtils.formatDate(lastModified, "yyyy-MM-dd'T'HH:mm:ssZZZZZ", TimeZone.getTimeZone("UTC"));
                        try {
                            urlBuilder.append("&modifiedSince=" + URLEncoder.encode(formatDate, "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            Logger2.log(3, "PIOConfM cIAMCU " + e.getMessage());
                        }
                    }
                }
                Logger2.log(2, "PIOConfM cIAMCU url: " + urlBuilder.toString());
                requestUrl = urlBuilder.toString();
            }
            Logger2.log(2, StringFormatter.concat("PIOIAMReqM gRU ", requestUrl));
            Logger2.log(2, "[PIOInApp] Fetch In-App messages, URL: " + requestUrl);
            if (!TextUtils.isEmpty(requestUrl)) {
                // The flag is set immediately before sending, so a refresh started meanwhile is
                // turned away at the check above.
                iamFetchRequest.fetching = true;
                HashMap hashMap = new HashMap();
                hashMap.put("httpRequestUrl", requestUrl);
                hashMap.put("httpRequestHeaderAccept", "application/json");
                hashMap.put("httpRequestType", "GET");
                iamFetchRequest.send(hashMap);
                return;
            }
            // With no URL the failure path runs with a null body and null extra data, which ends
            // in removeListener.
            iamFetchRequest.deliverResult(null, null, false);
            Logger2.log(3, "[PIOInApp] Unable to create URL for InApp message");
            return;
        }
        Logger2.log(2, "PIOIAMM fIAM In App Msgs fetch is disabled");
        Logger2.log(3, "[PIOInApp] Not making In-App messages fetch request as In-App fetch is not enabled or SDK not configured. Call `setInAppMessageFetchEnabled()` to fetch the In-App messages and `configure()` to configure the SDK with correct API Key and Account Token");
    }

    /**
     * Returns the time of the last successful fetch, or null when it was never stored or does not
     * parse.
     */
    public final Date getModifiedSince() {
        String modifiedSince = prefs.getString("iam_modifiedSince");
        Logger2.log(2, StringFormatter.concat("PIOIAMM gMS modifiedSince: ", modifiedSince));
        if (!TextUtils.isEmpty(modifiedSince)) {
            try {
                return DateUtils.parseDate(modifiedSince);
            } catch (ParseException e) {
                Logger2.log(3, "PIOIAMM gMS " + e.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the server-given next fetch time stored by parseMessages, or null when it is absent,
     * cleared or unparseable.
     */
    public final Date getNextRequestTime() {
        String nextRequestTime = prefs.getString("iam_next_req_time");
        Object[] nextRequestLog = new Object[1];
        nextRequestLog[0] = StringFormatter.concat("PIOIAM gNRTS nextRequestTime: ", nextRequestTime);
        Logger2.log(2, LogHelper.logAndBuild(2, "[PIOInApp] Current date: ", nextRequestLog)
                .append(DateUtils.formatCurrentDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ"))
                .append(" InApp messages will be next fetched on date: ").append(nextRequestTime).toString());
        if (!TextUtils.isEmpty(nextRequestTime)) {
            try {
                return DateUtils.parseDate(nextRequestTime);
            } catch (ParseException e) {
                Logger2.log(3, "PIOIAM gNRTS " + e.getMessage());
                return null;
            }
        }
        return null;
    }

    public final void processMessage(InAppMessage inAppMessage) {
        Uri actionUri = inAppMessage.actionUri;
        Context context = this.context;
        String formLinkUrl = null;
        // Only an action URI that is non-null, allowed by DateUtils.isAllowedUri and has a query
        // is searched for a form link.
        if (actionUri != null && DateUtils.isAllowedUri(context, actionUri) && actionUri.getEncodedQuery() != null) {
            String[] params = actionUri.getEncodedQuery().split("&");
            try {
                // Each pair is split at its first '=' and its value is percent-decoded. Names are
                // compared case-insensitively, and if "url" appears more than once the last one
                // wins. For example, "url=a%20b&id=1" yields "a b".
                for (String param : params) {
                    int indexOf = param.indexOf("=");
                    String name = param.substring(0, indexOf);
                    String value = Uri.decode(param.substring(indexOf + 1));
                    if (!TextUtils.isEmpty(name)) {
                        if ("url".equalsIgnoreCase(name)) {
                            formLinkUrl = value;
                        }
                    }
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        Logger2.log(3, StringFormatter.concat("PIOIAMM pFLUFAU : ", formLinkUrl));
        if (!TextUtils.isEmpty(formLinkUrl)) {
            Logger2.log(3, StringFormatter.concat("FormLink :: ", formLinkUrl));
            Logger2.log(3, "[PIOInApp] Fetch HTML content for InApp message, Formlink URL: " + formLinkUrl);
            String eventType = inAppMessage.eventType;
            // The three fields are stored as one string set under the event type, each value
            // prefixed with its marker. A later message with the same event type therefore
            // replaces the earlier one. commit writes the change synchronously, before the
            // form-link request is queued.
            HashSet<String> messageData = new HashSet<>();
            messageData.add("_startts" + inAppMessage.startTs);
            messageData.add("_endts" + inAppMessage.expiryTs);
            messageData.add("_actionuri" + inAppMessage.actionUri);
            SharedPreferences.Editor editor = this.prefs.editor;
            editor.putStringSet(eventType, messageData);
            editor.commit();
            fetchFormLink(formLinkUrl, inAppMessage.eventType);
        } else {
            Logger2.log(3, "[PIOInApp] HTML content URL is not available for the InApp message: " + inAppMessage.toString());
        }
    }

    public final void parseMessages(String json) {
        if (json != null) {
            Logger2.log(2, "PIOIAMM sM parseIAMMessages");
            ArrayList<InAppMessage> messages = new ArrayList<>();
            // An empty string produces an empty list. A JSONException in the middle of the loop
            // keeps the messages parsed before it.
            if (!TextUtils.isEmpty(json)) {
                DateUtils.logPayload(json);
                try {
                    JSONObject response = new JSONObject(json);
                    String nextRequestTime = DateUtils.getStringOrDefault(response, "next_req_time", null);
                    if (!TextUtils.isEmpty(nextRequestTime)) {
                        // A trailing "Z" is rewritten as "+00:00", so stored timestamps carry a
                        // numeric offset. The same rewrite is applied to the start and expiry
                        // times below.
                        nextRequestTime = nextRequestTime.replaceAll("Z$", "+00:00");
                    }
                    // This is written even when the response has no next_req_time, so it always
                    // replaces the earlier value, with null if need be.
                    this.prefs.putString("iam_next_req_time", nextRequestTime);
                    JSONArray eventActions = response.optJSONArray("event_actions");
                    if (eventActions != null) {
                        for (int i = 0; i < eventActions.length(); i++) {
                            JSONObject item = eventActions.optJSONObject(i);
                            String engagementId = DateUtils.getStringOrDefault(item, "ei", null);
                            // Every field except the engagement id comes from the nested
                            // p_event_action object.
                            JSONObject eventAction = item.optJSONObject("p_event_action");
                            String eventType = DateUtils.getStringOrDefault(eventAction, "event_type", null);
                            String startTs = DateUtils.getStringOrDefault(eventAction, "start_ts", null);
                            if (!TextUtils.isEmpty(startTs)) {
                                startTs = startTs.replaceAll("Z$", "+00:00");
                            }
                            String expiryTs = DateUtils.getStringOrDefault(eventAction, "expiry_ts", null);
                            if (!TextUtils.isEmpty(expiryTs)) {
                                expiryTs = expiryTs.replaceAll("Z$", "+00:00");
                            }
                            // sanitizeUri rewrites the scheme. A null result leaves actionUri
                            // null, and processMessage then treats the message as having no form
                            // link.
                            String actionUri = sanitizeUri(DateUtils.getStringOrDefault(eventAction, "action_uri", null));
                            InAppMessage inAppMessage = new InAppMessage();
                            inAppMessage.engagementId = engagementId;
                            inAppMessage.startTs = startTs;
                            inAppMessage.expiryTs = expiryTs;
                            if (actionUri != null) {
                                inAppMessage.actionUri = Uri.parse(actionUri);
                            }
                            inAppMessage.eventType = eventType;
                            messages.add(inAppMessage);
                        }
                    }
                } catch (JSONException e) {
                    Logger2.log(3, "PIOMCM sM " + e.getMessage());
                }
            }
            // Messages for explicit app opens are handled first.
            for (InAppMessage explicitMessage : messages) {
                // A message with a null eventType is skipped here. Explicit-open messages are
                // processed twice, first here and again in the next loop.
                if ("$ExplicitAppOpen".equals(explicitMessage.eventType)) {
                    processMessage(explicitMessage);
                }
            }
            for (InAppMessage message : messages) {
                processMessage(message);
            }
        }
    }
}
