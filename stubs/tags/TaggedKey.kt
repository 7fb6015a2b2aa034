// Adapter: the file's name for WorkManager's work id (androidx.work.impl.model.WorkGenerationalId); its tag is the work spec id.
package tags

typealias TaggedKey = androidx.work.impl.model.WorkGenerationalId

val TaggedKey.tag: String get() = workSpecId
