package dialog

import app.di.AppComponent
import be.evvaria.distribution.android.domain.value.CheckForNewVersionValue
import version.VersionStore

/**
 * The update check's request: asks the server for the newest version of the app and, when its
 * version code is above the one running, hands it to [VersionStore.newVersionListener], the main
 * activity, which offers the update dialog. A failed request offers nothing.
 */
class DialogCallback {
    suspend operator fun invoke(value: CheckForNewVersionValue) {
        val newest = try {
            val response = AppComponent.mainApi().getNewestVersion(value.appId)
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        } ?: return
        if (newest.versionCode > value.currentVersion) {
            VersionStore.newVersionListener?.invoke(newest)
        }
    }
}
