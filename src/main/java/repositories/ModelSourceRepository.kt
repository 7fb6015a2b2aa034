package repositories

import dao.ModelDao
import dao.ModelItemDao

/** Model source repository (paired in ModelMapperHolder): the model tables of the database. */
class ModelSourceRepository(@JvmField val dao: ModelDao, @JvmField val itemDao: ModelItemDao)
