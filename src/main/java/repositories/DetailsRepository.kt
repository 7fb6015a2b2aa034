package repositories

import daos.DetailsDao
import dao.DetailsItemDao

/** Local source of the payment method details, over [dao]. */
class DetailsRepository(@JvmField val dao: DetailsDao, @JvmField val itemDao: DetailsItemDao? = null) {

    // The first commit keeps only this step's resume frame (app.data.EmitResumeStateB4, SessionFlow.run), not its body: the frame saves
    // no locals, so the step takes one value and hands back what it resumes with.
    suspend fun run(value: Any?): Any? = value
}
