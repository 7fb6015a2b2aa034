package local;

/** Manages the app's local data: the database and the local store. */
public class LocalDataManager {
    public final android.content.Context context;
    public final be.evvaria.meridianbet.core.room.MeridianDatabase database;
    public final app.data.LocalePreferences localStore;

    public LocalDataManager(android.content.Context context, be.evvaria.meridianbet.core.room.MeridianDatabase database, app.data.LocalePreferences localStore) {
        this.context = context;
        this.database = database;
        this.localStore = localStore;
    }
}
