package pelladex

import resource.Resource

/** Loads the bet builder (PellaDex) items of a sport. */
interface PellaDexItemsLoader {
    suspend fun loadPellaDexItems(sportId: Long): Resource<List<Any?>>
}
