package database

/** Favourites kept on the device: [local] gives their DAO. */
class FavouritesRepository(val local: Local) {
    class Local(val dao: FavouritesDao)
}
