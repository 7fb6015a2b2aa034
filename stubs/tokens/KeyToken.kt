// Adapter: the file's name for WorkManager's start/stop token (androidx.work.impl.StartStopToken).
package tokens

typealias KeyToken = androidx.work.impl.StartStopToken
