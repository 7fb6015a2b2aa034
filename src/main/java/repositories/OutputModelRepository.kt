package repositories

/** Repository of output models (paired in AccountModelPair). */
class OutputModelRepository
