package remote

/** Remote data source held by DataSourceHolder. */
class SimpleDataSource
