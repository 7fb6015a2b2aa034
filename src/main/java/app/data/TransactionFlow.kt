package app.data

import app.database.DaoHolder

/** Source of the league screen's data: the league DAO whose table it follows. */
class TransactionFlow(@JvmField val leagueDao: DaoHolder) {

    // The first commit keeps only this step's resume frame (EmitResumeStateA3), not its body: the frame saves
    // no locals, so the step takes one value and hands back what it resumes with.
    suspend fun process(value: Any?): Any? = value
}
