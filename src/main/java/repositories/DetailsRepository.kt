package repositories

import daos.DetailsDao
import dao.DetailsItemDao

/** Local source of the payment method details, over [dao]. */
class DetailsRepository(@JvmField val dao: DetailsDao, @JvmField val itemDao: DetailsItemDao? = null)
