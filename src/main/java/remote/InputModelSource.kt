package remote

/** Remote source of input models (paired in AccountModelPair). */
class InputModelSource
