/*
 * Immutable holder that bundles an Android Context, the app database and LocalePreferences; the
 * constructor sets each public final field once.
 */
package app.data;

import android.content.Context;

import be.evvaria.meridianbet.core.room.MeridianDatabase;

public final class AppDependencies {

	public final Context context;
	public final MeridianDatabase database;
	public final LocalePreferences dataSource;

	public AppDependencies(Context context, MeridianDatabase database, LocalePreferences dataSource) {
		this.context = context;
		this.database = database;
		this.dataSource = dataSource;
	}
}
