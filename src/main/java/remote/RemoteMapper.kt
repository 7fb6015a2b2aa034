package remote

/** Remote mapper (paired in SourceModelMapper). */
class RemoteMapper
