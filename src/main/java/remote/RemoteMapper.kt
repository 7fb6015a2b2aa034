package remote

import dao.SourceModelDao
import dao.SourceModelEntryDao
import dao.SourceModelGroupDao
import dao.SourceModelItemDao
import dao.SourceModelLinkDao
import dao.SourceModelRecordDao
import dao.SourceModelStateDao

/** Remote mapper (paired in SourceModelMapper): maps into the seven source-model tables. */
class RemoteMapper(
    @JvmField val dao: SourceModelDao,
    @JvmField val itemDao: SourceModelItemDao,
    @JvmField val groupDao: SourceModelGroupDao,
    @JvmField val linkDao: SourceModelLinkDao,
    @JvmField val stateDao: SourceModelStateDao,
    @JvmField val entryDao: SourceModelEntryDao,
    @JvmField val recordDao: SourceModelRecordDao,
)
