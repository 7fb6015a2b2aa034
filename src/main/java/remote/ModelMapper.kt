package remote

/** Mapper of remote models (paired in ModelMapperHolder). */
class ModelMapper
