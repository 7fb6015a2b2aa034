package repositories

/** Mapping repository (paired in RepositoryMapperPair). */
class MappingRepository
