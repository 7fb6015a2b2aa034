package repositories

/** Secondary repository (paired in DualSourceHolder). */
class SecondaryRepository
