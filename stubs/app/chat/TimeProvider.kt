// Stand-in for Crashlytics' current-time provider (not in the build's libraries), as
// DispatchHandler's settings branch reads it.
package app.chat

interface TimeProvider {
    fun getCurrentTimeMillis(): Long
}
