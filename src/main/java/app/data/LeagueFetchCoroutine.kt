package app.data

import app.database.EventGameGroupHeaderDao

/** Reads an event's market group headers (UpdateCoroutine variant 1) through its DAO. */
class LeagueFetchCoroutine(@JvmField val securePrefsHolder: EventGameGroupHeaderDao) {

    // The first commit keeps only this step's resume frame (EmitResumeStateB2), not its body: the frame saves
    // no locals, so the step takes one value and hands back what it resumes with.
    suspend fun run(value: Any?): Any? = value
}
