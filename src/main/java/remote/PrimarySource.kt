package remote

/** Primary remote source (paired in DualSourceHolder). */
class PrimarySource
