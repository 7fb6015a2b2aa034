/*
 * Waits two seconds and, unless the build is excluded, builds a CheckForNewVersionValue from the
 * configured app id and version code, then records its current version in VersionStore and hands
 * the value to a DialogCallback.
 */
package be.evvaria.meridianbet.ui

import be.evvaria.distribution.android.domain.value.CheckForNewVersionValue
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import config.VersionCheckConfig
import dialog.DialogCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import version.VersionStore

internal suspend fun checkForNewVersion() {
    delay(2000)
    // The check is skipped for casino flavors and for store releases
    if (BuildConfigUtil.FLAVOR.contains("casino")) return
    if (BuildConfigUtil.isReleaseForGoogleOrHuawei()) return
    val showDialogV2 = DialogCallback()
    val result = CheckForNewVersionValue(
        VersionCheckConfig.appId,
        VersionCheckConfig.versionCode
    )
    VersionStore.currentVersion = result.currentVersion
    // The dialog runs in its own coroutine, so this function returns without waiting for it.
    GlobalScope.launch {
        showDialogV2.invoke(result)
    }
}
