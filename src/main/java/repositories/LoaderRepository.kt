package repositories

/** Loader repository (paired in ModelLoaderHolder). */
class LoaderRepository
