/*
 * Keeps scheduled actions, keyed by event name, in preferences and runs them when a matching event
 * is tracked inside its time window. getInstance creates one scheduler, gives it a PreferenceStore
 * and registers it with EventDispatcher, and those tracked events drive onEvent. Each entry is
 * four keys, <name>_startts, _endts, _notifid and _actionuri: storeEventData writes them,
 * getEventData reads them and removeEventData deletes them together, and the _startts key alone
 * marks that an entry exists. When an event falls inside its window, onEvent enqueues a one-time
 * WorkManager job with the action URI and event name, then deletes the entry.
 */
package app.inappmessage;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.pushio.manager.OCXUrlHandlerWorker;

import java.text.ParseException;
import java.util.Date;
import java.util.UUID;

import app.inappmessage.EventData;
import pushlog.Logger2;
import text.StringFormatter;
import unnamed.HtmlUtils;

public final class EventScheduler implements EventListener2 {

    public static EventScheduler instance;

    public Context context;
    public PreferenceStore storage;

    /**
     * Lazy singleton without synchronization; the first caller's context is kept and later
     * contexts are ignored.
     */
    public static EventScheduler getInstance(Context context) {
        if (instance == null) {
            EventScheduler eventScheduler = new EventScheduler();
            Logger2.log(2, "PIOLEP init");
            eventScheduler.context = context;
            if (eventScheduler.storage == null) {
                Logger2.log(2, "PIOLEP PIOPERM initialized");
                eventScheduler.storage = new PreferenceStore(context);
            }
            // This registration is what makes onEvent receive tracked events; it happens once,
            // because later calls return the existing instance.
            EventDispatcher.instance.addListener(eventScheduler);
            instance = eventScheduler;
        }
        return instance;
    }

    @Override
    public final void onEvent(Event2 event) {
        Logger2.log(2, "PIOLEP onEventTracked ");
        String eventName = event.name;
        Logger2.log(2, StringFormatter.concat("PIOLEP onEventTracked: ", eventName));
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        EventData eventData = getEventData(eventName);
        Logger2.log(2, "PIOLEP eventAction: " + eventData);
        if (eventData != null) {
            Logger2.log(2, "PIOLEP isTimeForEvent: " + eventData);
            // Starts as true. A parse failure on either timestamp, or a time outside the window,
            // sets it false. Both ends are inclusive: with start 100 and end 200, now = 200 fires,
            // while now = 201 or now = 99 does not.
            boolean isTimeForEvent = true;
            if (eventData != null) {
                try {
                    String startTs = eventData.startTs;
                    String expiryTS = eventData.endTs;
                    Date dfStartts = DateUtils.parse(startTs);
                    Date dfExpiryts = DateUtils.parse(expiryTS);
                    Date currenTime = new Date(System.currentTimeMillis());
                    Logger2.log(2, "PIOLEP startTS: " + dfStartts + ", expiryTS: " + dfExpiryts + ", currenTime: " + currenTime);
                    if (dfStartts.getTime() > currenTime.getTime()) {
                        isTimeForEvent = false;
                    } else if (currenTime.getTime() > dfExpiryts.getTime()) {
                        isTimeForEvent = false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    isTimeForEvent = false;
                }
            }
            if (isTimeForEvent) {
                Logger2.log(2, "PIOLEP call URLHandlerWorker");
                // The action URI and event name go to the worker as input data, and a random id
                // makes each enqueue a separate request.
                Data dataUrlHandler = new Data.Builder().putString("pushio_uri", eventData.actionUri).putString("pushio_event_type", eventName).build();
                OneTimeWorkRequest oneTimeWorkRequestUrlHandler = new OneTimeWorkRequest.Builder(OCXUrlHandlerWorker.class).setId(UUID.randomUUID()).setInputData(dataUrlHandler).build();
                WorkManager.getInstance(context).enqueue(oneTimeWorkRequestUrlHandler);
                // Removed right after enqueueing, so a stored entry runs once. An entry outside
                // its window is kept and can fire on a later event.
                removeEventData(eventName);
            }
        }
    }

    /**
     * Returns null when no _startts key exists; otherwise builds a new EventData from the four
     * stored keys.
     */
    public final EventData getEventData(String eventID) {
        Logger2.log(2, StringFormatter.concat("PIOLEP getEventData: ", eventID));
        EventData eventData = null;
        if (storage.prefs.contains(HtmlUtils.concat(eventID, "_startts"))) {
            Logger2.log(2, HtmlUtils.concat3("PIOLEP mPersistenceManager.containsKey: ", eventID, "_startts"));
            eventData = new EventData(8, false);
            eventData.eventId = eventID;
            eventData.actionUri = storage.getString(eventID + "_actionuri");
            eventData.endTs = storage.getString(eventID + "_endts");
            eventData.startTs = storage.getString(eventID + "_startts");
            eventData.notificationId = storage.getString(eventID + "_notifid");
        }
        return eventData;
    }

    /**
     * Removes all four keys so no partial entry is left, since getEventData decides existence from
     * _startts alone.
     */
    public final void removeEventData(String eventID) {
        Logger2.log(2, StringFormatter.concat("PIOLEP removeEventData ", eventID));
        storage.remove(eventID + "_startts");
        storage.remove(eventID + "_endts");
        storage.remove(eventID + "_notifid");
        storage.remove(eventID + "_actionuri");
    }

    /**
     * Returns the given entry when nothing is stored for its id, when the stored start is earlier
     * than or equal to the new start, or when either start cannot be parsed. Returns null only
     * when the stored start is later; e.g. stored 300 and new 200 give compareTo > 0, so the
     * result is null.
     */
    public final synchronized EventData checkEventOverlap(EventData eventData) {
        Logger2.log(2, "PIOLEP checkEventOverlap");
        Integer compareTimestamp = null;
        String eventID = eventData.eventId;
        if (storage.prefs.contains(eventID + "_startts")) {
            Logger2.log(2, "PIOLEP mPersistenceManager.containsKey: " + eventID + "_startts");
            String startTs = storage.getString(eventID + "_startts");
            String eventStartts = eventData.startTs;
            try {
                compareTimestamp = DateUtils.parse(startTs).compareTo(DateUtils.parse(eventStartts));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Logger2.log(2, "PIOLEP compareTimestamp result: " + compareTimestamp);
            if (compareTimestamp != null) {
                if (compareTimestamp < 0) {
                    return eventData;
                } else if (compareTimestamp > 0) {
                    return null;
                }
            }
        }
        return eventData;
    }

    public final void storeEventData(EventData eventData) {
        Logger2.log(2, "PIOLEP storeEventData");
        String eventID = eventData.eventId;

        // An existing entry is cleared first and then all four keys are rewritten; this method
        // does not apply the checkEventOverlap rule itself.
        if (storage.prefs.contains(HtmlUtils.concat(eventID, "_startts"))) {
            removeEventData(eventID);
        }

        storage.putString(HtmlUtils.concat(eventID, "_startts"), eventData.startTs);
        storage.putString(eventID + "_endts", eventData.endTs);
        storage.putString(eventID + "_notifid", (String) eventData.notificationId);
        storage.putString(eventID + "_actionuri", eventData.actionUri);
    }

}
