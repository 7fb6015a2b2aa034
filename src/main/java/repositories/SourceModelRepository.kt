package repositories

/** Source model repository (paired in SourceModelMapper). */
class SourceModelRepository
