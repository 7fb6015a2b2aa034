package repositories

/** Model source repository (paired in ModelMapperHolder). */
class ModelSourceRepository
