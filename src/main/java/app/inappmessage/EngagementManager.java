/*
 * Keeps one process-wide manager that records the engagement id from an incoming intent and
 * reports engagement and conversion events to a server. storeEngagementIntent saves ids into
 * PreferenceStore. trackEngagement then merges the context maps from the registered contributors
 * with those stored ids into a payload, and hands it to serviceHub. The manager registers on
 * serviceHub's listeners, so addListener and removeListener are handed request outcomes.
 * onRsysLinkResponse parses a link response, saves the returned _ei_ and _ri_, and opens the
 * returned deep or web link. getInstance must run before any other method, because it builds every
 * collection and both hubs.
 */
package app.inappmessage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import common.BuilderUtils;
import pushlog.Logger2;
import network.HttpResponse;
import org.json.JSONObject;
import support.MessageBuilder;
import text.StringFormatter;

/**
 * After the first response or failure from sessionHub, the manager removes itself from
 * sessionHub's listeners, so each of those callbacks handles a single link reply.
 */
public final class EngagementManager implements DataSource, SubscriptionListener {
    /**
     * Assigned only by getInstance, and null until its first call.
     */
    public static EngagementManager instance;
    public Context context;
    /**
     * A scratch map that trackEngagement rebuilds on every call: it is cleared, filled from the
     * contributors, then extended with ids and parameters before it becomes the payload.
     */
    public HashMap contextData;
    /**
     * Contributors whose maps trackEngagement merges into contextData; getInstance seeds the list
     * with ServiceContext and DeviceContext.
     */
    public CopyOnWriteArrayList contextProviders;
    public CopyOnWriteArrayList callbacks;
    public HashMap engagementRequests;
    public HashMap conversionRequests;
    public NetworkManager serviceHub;
    public NetworkManager sessionHub;
    /**
     * Keyed by engagement id or response tag; onRsysLinkResponse opens links directly only when no
     * entry exists for that key.
     */
    public HashMap pendingLinks;
    /**
     * Holds the persisted keys _ei_, _ri_, _nt_, _ets_, max-age, pushio_eid, bi and ci that the
     * methods below read and write.
     */
    public PreferenceStore store;

    public static EngagementManager getInstance(Context context) {
        if (instance == null) {
            EngagementManager manager = new EngagementManager();
            manager.contextData = new HashMap<>();
            CopyOnWriteArrayList providers = new CopyOnWriteArrayList<>();
            manager.contextProviders = providers;
            manager.callbacks = new CopyOnWriteArrayList<>();
            manager.engagementRequests = new HashMap<>();
            manager.conversionRequests = new HashMap<>();
            manager.pendingLinks = new HashMap<>();
            manager.context = context;
            manager.store = new PreferenceStore(context);
            // The list was created just above, so it is always empty here and both default
            // contributors are added on every first construction.
            if (providers.isEmpty()) {
                providers.add(ServiceContext.INSTANCE);
                providers.add(DeviceContext.INSTANCE);
            }
            // The engagement hub is shared through a static field, so it is built and initialized
            // only once, and its listener list is made non-null before it is published.
            if (NetworkManager.engagementInstance == null) {
                NetworkManager networkManager = new NetworkManager(2);
                networkManager.initialize(context);
                if (networkManager.listeners == null) {
                    networkManager.listeners = new CopyOnWriteArrayList<>();
                }
                NetworkManager.engagementInstance = networkManager;
            }
            // Registers this manager for request outcomes; the contains check keeps it from being
            // added twice when the hub already lists it.
            CopyOnWriteArrayList listeners = (manager.serviceHub = NetworkManager.engagementInstance).listeners;
            if (listeners == null) {
                Logger2.log(2, "PIOEngReqM rCL call init first");
            } else if (!listeners.contains(manager)) {
                listeners.add(manager);
            }
            // sessionHub comes from a different factory than serviceHub; the two link callbacks
            // deregister from this one.
            manager.sessionHub = NetworkManager.getInstance(context);
            // Published last, so on the calling thread a non-null instance has every field
            // assigned.
            instance = manager;
        }
        return instance;
    }

    /**
     * Maps the numeric event type to the label sent as conversion_type or m; 2 and any value
     * outside 1 and 3 to 13 give null. For example, 7 returns "purchase" and 2 returns null.
     */
    public static String getConversionType(int type) {
        switch (type) {
            case 1:
                return "launch";
            case 3:
                return "iap";
            case 4:
                return "premium";
            case 5:
                return "social";
            case 6:
                return "other";
            case 7:
                return "purchase";
            case 8:
                return "like";
            case 9:
                return "save";
            case 10:
                return "review";
            case 11:
                return "view_in_ar";
            case 12:
                return "more_like_this";
            case 13:
                return "complete_the_look";
            default:
                return null;
        }
    }

    @Override
    public final void onRsysLinkFailed(String errorMessage) {
        // Logs the error, then stops listening on sessionHub, so later replies from that hub no
        // longer reach this manager.
        Logger2.log(2, StringFormatter.format("PIOEngM RsysLinkReq oF ", errorMessage));
        NetworkManager networkManager = this.sessionHub;
        if (networkManager != null) {
            CopyOnWriteArrayList listeners = networkManager.listeners;
            if (listeners != null) {
                listeners.remove(this);
            }
        }
    }

    /**
     * Reads the engagement id that onRsysLinkResponse stored; it is null when never set or after
     * clearEngagementValues.
     */
    public final String getEngagementId() {
        Logger2.log(2, "PIOEngM gEEI _ei_: " + this.store.getString("_ei_"));
        return this.store.getString("_ei_");
    }

    @Override
    public final void addListener(HttpResponse response) {
        // Handles a successful tracking response, routed by its tag. A tag starting with
        // "conversion" returns early after its entry is taken out of conversionRequests. An
        // "engagement" tag, or an empty tag, goes on to the callbacks check.
        Logger2.log(2, "PIOEngM oS " + response.statusMessage);
        Logger2.log(3, "[PIOEngagement] Engagement tracked successfully.");
        String tag = (String) response.tag;
        if (!TextUtils.isEmpty(tag)) {
            if (tag.startsWith("engagement")) {
                HashMap engagements = this.engagementRequests;
                if (engagements != null && engagements.remove(tag) != null) {
                    throw new ClassCastException();
                }
            } else if (tag.startsWith("conversion")) {
                HashMap conversions = this.conversionRequests;
                if (conversions != null && conversions.containsKey(tag) && conversions.remove(tag) != null) {
                    throw new ClassCastException();
                }
                return;
            }
        }
        CopyOnWriteArrayList callbackList = this.callbacks;
        if (callbackList != null) {
            Iterator iterator = callbackList.iterator();
            if (iterator.hasNext()) {
                throw MessageBuilder.createException(iterator);
            }
        }
    }

    @Override
    public final void removeListener(HttpResponse response) {
        // Uses the same tag routing as addListener for a failed request; the response body holds
        // the error text, which is logged.
        StringBuilder message = MessageBuilder.build(2, "[PIOEngagement] Engagement tracking failed. Error: ", new Object[]{"PIOEngM oF " + ((String) response.body)}).append((String) response.body);
        Logger2.log(3, message.toString());
        String tag = (String) response.tag;
        if (!TextUtils.isEmpty(tag)) {
            if (tag.startsWith("engagement")) {
                HashMap engagements = this.engagementRequests;
                if (engagements != null && engagements.remove(tag) != null) {
                    throw new ClassCastException();
                }
            } else if (tag.startsWith("conversion")) {
                HashMap conversions = this.conversionRequests;
                if (conversions != null && conversions.containsKey(tag) && conversions.remove(tag) != null) {
                    throw new ClassCastException();
                }
                return;
            }
        }
        CopyOnWriteArrayList callbackList = this.callbacks;
        if (callbackList != null) {
            Iterator iterator = callbackList.iterator();
            if (iterator.hasNext()) {
                throw MessageBuilder.createException(iterator);
            }
        }
    }

    @Override
    public final void onRsysLinkResponse(HttpResponse response) {
        PreferenceStore prefs = this.store;
        Logger2.log(2, "PIOEngM RsysLinkReq oS " + response);
        NetworkManager networkManager = this.sessionHub;
        if (networkManager != null) {
            CopyOnWriteArrayList listeners = networkManager.listeners;
            if (listeners != null) {
                listeners.remove(this);
            }
        }
        String body = (String) response.body;
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(body);
            String engagementId = DateUtils.getString(jsonObject, "_ei_", null);
            String requestId = DateUtils.getString(jsonObject, "_ri_", null);
            Logger2.log(2, "PIOEngM oS ri: " + requestId + ", ei: " + engagementId + ", nt: " + prefs.getString("_nt_"));
            // max-age defaults to -1 when the key is missing, and it is stored in either case,
            // overwriting any earlier value.
            long maxAge = jsonObject.optLong("max-age", -1L);
            prefs.putLong("max-age", maxAge);
            Logger2.log(2, "PIOEngM oS Max-age :" + maxAge);
            // The ids are saved only as a pair. When they are saved, the _nt_ value set by
            // storeEngagementIntent is cleared and _ets_ is reset to the current time.
            if (!TextUtils.isEmpty(engagementId) && !TextUtils.isEmpty(requestId)) {
                Logger2.log(2, "PIOEngM oS res1: " + prefs.putString("_ei_", engagementId) + ", res2: " + prefs.putString("_ri_", requestId));
                prefs.putString("_nt_", null);
                prefs.putString("_ets_", DateUtils.currentTimestamp("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
                Logger2.log(2, "PIOEngM oS TimeStamp : " + prefs.getString("_ets_"));
            }
            String deepLink = DateUtils.getString(jsonObject, "mobileDeepLinkUrl", null);
            String webLink = DateUtils.getString(jsonObject, "webLinkUrl", null);
            Logger2.log(2, "PIOEngM oS Deeplink: " + deepLink + ", Weblink: " + webLink);
            // A non-empty response tag takes precedence over the body's _ei_ as the key looked up
            // in pendingLinks.
            String tag = (String) response.tag;
            if (!TextUtils.isEmpty(tag)) {
                engagementId = tag;
            }
            if (!TextUtils.isEmpty(engagementId)) {
                if (this.pendingLinks.get(engagementId) == null) {
                    openUri(deepLink, webLink);
                    return;
                }
                throw new ClassCastException();
            }
            // With no key at all, the links are opened directly.
            openUri(deepLink, webLink);
        } catch (Exception e) {
            StringBuilder message = MessageBuilder.build(2, "PIOEngM oS ", new Object[]{"PIOEngM oS error parsing E2A JSON"});
            Logger2.log(2, com.huawei.hms.support.api.a_2.i(e, message));
        }
    }

    public final String getRequestId() {
        Logger2.log(2, "PIOEngM gERI _ri_: " + this.store.getString("_ri_"));
        return this.store.getString("_ri_");
    }

    /**
     * Prefers the deep link and falls back to the web link. A deep-link intent is limited to this
     * app's package, so it resolves only to this app's activities.
     */
    public final void openUri(String deeplink, String weblink) {
        Context context = this.context;
        String uriString = !TextUtils.isEmpty(deeplink) ? deeplink : !TextUtils.isEmpty(weblink) ? weblink : null;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uriString));
            if (!TextUtils.isEmpty(deeplink)) {
                intent.setPackage(context.getPackageName());
            }
            // NEW_TASK | SINGLE_TOP | CLEAR_TOP
            intent.setFlags(872415232);
            intent.addFlags(8192);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            StringBuilder message = MessageBuilder.build(2, "PIOEngM oU ", new Object[]{StringFormatter.format("Incorrect URI: ", uriString)}).append(e.getMessage());
            Logger2.log(2, message.toString());
            // When the deep link finds no activity and a web link exists, the call retries once
            // with only the web link. That retry passes a null deep link, so its own failure
            // returns here instead of recursing again.
            if (TextUtils.isEmpty(deeplink) || TextUtils.isEmpty(weblink)) {
                return;
            }
            Logger2.log(2, StringFormatter.format("PIOEngM oU attempting to open ", weblink));
            openUri(null, weblink);
        } catch (Exception e) {
            Logger2.log(2, com.huawei.hms.support.api.a_2.i(e, new StringBuilder("PIOEngM oU ")));
        }
    }

    /**
     * Removes every engagement key, pushio_eid included, so a new intent or link response starts
     * from an empty state.
     */
    public final void clearEngagementValues() {
        Logger2.log(2, "PIOEngM eEC Clearing values for ei, _ri_, _ei_, nt, max-age, ts");
        PreferenceStore prefs = this.store;
        prefs.remove("pushio_eid");
        prefs.remove("_ets_");
        prefs.remove("max-age");
        prefs.remove("_ei_");
        prefs.remove("_ri_");
        prefs.remove("_nt_");
    }

    /**
     * Does nothing unless the intent carries an ei extra. Otherwise it first clears the old
     * values, dropping ids from an earlier link response.
     */
    public final void storeEngagementIntent(Intent intent) {
        PreferenceStore prefs = this.store;
        if (intent == null || !intent.hasExtra("ei")) {
            return;
        }
        clearEngagementValues();
        String engagementId = intent.getStringExtra("ei");
        if (!TextUtils.isEmpty(engagementId)) {
            prefs.putString("pushio_eid", engagementId);
        }
        // pushio_eid is written only for a non-empty id, but _nt_ is written in every case;
        // putting a null string into a SharedPreferences editor removes the key.
        prefs.putString("_nt_", engagementId);
        String timestamp = DateUtils.currentTimestamp("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        prefs.putString("_ets_", timestamp);
        Logger2.log(2, StringFormatter.concat("PIOEngM sEK Stored ei: ", engagementId, ", at device time: ", timestamp));
    }

    /**
     * Builds and sends one tracking request. Type 1 gathers contributor maps with argument 3 plus
     * the stored bi and ci, and targets endpoint 3. Any other type gathers maps with argument 7
     * and targets endpoint 6 when both _ri_ and _ei_ are stored, otherwise 7. Example: type 7 with
     * both ids stored gives endpoint 6 and a payload of context, conversion_type "purchase" and
     * the ids, sent as a GET.
     */
    public final void trackEngagement(int type, String engagementId) {
        PreferenceStore store = this.store;
        CopyOnWriteArrayList providers = this.contextProviders;
        String payload = null;
        int endpointIndex = 7;
        if (type != 1) {
            // 1 only when both the request id and the engagement id are non-empty.
            int hasEngagementIds = (TextUtils.isEmpty(getRequestId()) || TextUtils.isEmpty(getEngagementId())) ? 0 : 1;
            int endpoint = hasEngagementIds != 0 ? 6 : 7;
            Logger2.log(2, "PIOEngM pCD");
            HashMap data = this.contextData;
            if (data != null) {
                data.clear();
            } else {
                this.contextData = new HashMap();
            }
            Logger2.log(2, "PIOEngM pCD dumping contexts..");
            for (ContextContributor contributor : (Iterable<ContextContributor>) providers) {
                HashMap map = contributor.getContextMap(7);
                if (map != null) {
                    this.contextData.putAll(map);
                }
            }
            String conversionType = getConversionType(type);
            if (hasEngagementIds != 0) {
                this.contextData.put("conversion_type", conversionType);
                this.contextData.put("_ri_", getRequestId());
                this.contextData.put("_ei_", getEngagementId());
                this.contextData.put("_nt_", store.getString("_nt_"));
            }
            endpointIndex = endpoint;
        } else {
            HashMap data = this.contextData;
            if (data != null) {
                data.clear();
            }
            Logger2.log(2, "PIOEngM pED dumping contexts..");
            for (ContextContributor contributor : (Iterable<ContextContributor>) providers) {
                HashMap map = contributor.getContextMap(3);
                if (map != null) {
                    this.contextData.putAll(map);
                }
            }
            Logger2.log(2, "PIOEngM pED " + store.getString("bi") + store.getString("ci"));
            this.contextData.put("bi", store.getString("bi"));
            this.contextData.put("ci", store.getString("ci"));
            // bi and ci are consumed: once copied into the payload they are cleared, so a later
            // launch does not resend them.
            store.putString("bi", null);
            store.putString("ci", null);
            endpointIndex = 3;
        }
        // True only for a non-launch type with both stored ids.
        boolean isConversion = endpointIndex == 6;
        HashMap params = new HashMap();
        // An explicit engagementId wins over the stored pushio_eid.
        String engagementIdToUse = TextUtils.isEmpty(engagementId) ? store.getString("pushio_eid") : engagementId;
        // Tracking is skipped only if no id of any kind is available. In every other case a
        // payload is built.
        if (TextUtils.isEmpty(engagementIdToUse) && TextUtils.isEmpty(getRequestId()) && TextUtils.isEmpty(getEngagementId())) {
            Logger2.log(2, BuilderUtils.appendAll(new StringBuilder("PIOEngM bE "), isConversion ? "conversion" : "engagement", "not reported. '_ei_/_ri_/ei' missing"));
            Logger2.log(3, "[PIOEngagement] Engagement tracking failed. Error: Engagement ID not available to report the conversion.");
        } else {
            // Conversions skip ei and m; the ids already in contextData identify them.
            if (!isConversion) {
                if (!TextUtils.isEmpty(engagementIdToUse)) {
                    params.put("ei", engagementIdToUse);
                }
                if (type == 6 && !TextUtils.isEmpty(null)) {
                    params.put("m", null);
                } else {
                    params.put("m", getConversionType(type));
                }
            }
            HashMap data = this.contextData;
            if (data != null) {
                data.putAll(params);
            }
            payload = DateUtils.buildPayload(this.contextData, isConversion);
        }
        Logger2.log(2, StringFormatter.format("PIOEngM tE extra: ", payload));
        // An empty payload, as when no id was available, means no request is sent.
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        HashMap requestParams = new HashMap();
        requestParams.put("payload", payload);
        Logger2.log(3, "[PIOEngagement] Tracking engagement with type: " + getConversionType(type));
        RequestSender sender = this.serviceHub;
        String url = ServiceContext.INSTANCE.getEndpointUrl(endpointIndex);
        requestParams.put("httpRequestContentType", "application/x-www-form-urlencoded");
        requestParams.put("httpRequestType", "POST");
        String parameters;
        // Endpoint 6 moves the payload into the query string and switches to GET. The other
        // endpoints POST it as a form-urlencoded body.
        if (endpointIndex == 6) {
            parameters = (String) requestParams.get("payload");
            url = url + "?" + parameters;
            requestParams.remove("payload");
            requestParams.put("httpRequestType", "GET");
        } else if (endpointIndex == 16) {
            parameters = (String) requestParams.remove("payload");
            url = url + "?" + parameters;
            requestParams.remove("httpRequestContentType");
        } else {
            parameters = (String) requestParams.get("payload");
        }
        requestParams.put("httpRequestUrl", url);
        Logger2.log(3, BuilderUtils.appendAll(new StringBuilder("[PIOEngagement] Engagement tracking URL: ").append(url), ", parameters: ", parameters));
        // serviceHub is the hub this manager registered on in getInstance.
        sender.send(requestParams);
    }
}
