package app.bootstrap

/** The package-list tracker of the start-up tasks (AppStartupTasks.vendorTracker); it keeps no list in this build, so a refresh has nothing to do. */
class PackageListTracker {
    suspend fun refreshPackageList(): Any? = Unit
}
