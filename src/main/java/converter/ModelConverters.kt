package converter

/** Room type converters of the app's DAOs (one instance per DAO implementation, as Room generates). */
class ModelConverters
