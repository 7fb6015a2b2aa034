package remote

/** Remote data source held beside a repository in the data flows. */
class RemoteDataSource
