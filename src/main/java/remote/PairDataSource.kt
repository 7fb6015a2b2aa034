package remote

/** Remote data source (paired in RepositoryMapperPair). */
class PairDataSource
