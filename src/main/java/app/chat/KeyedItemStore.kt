/*
 * Insertion-ordered map from keys to stored items, filled by an entry's first id or by a KeyToken
 * created on demand, and emptied by exact key or by tag.
 */
package app.chat

import tags.TaggedKey
import tags.tag
import tokens.KeyToken

class KeyedItemStore {
    @JvmField
    val map: LinkedHashMap<Any?, Any?>

    constructor(variant: Int) {
        // Both branches build the same empty map, so variant has no effect.
        map = when (variant) {
            1 -> LinkedHashMap()
            else -> LinkedHashMap()
        }
    }

    fun addIfAbsent(dispatch: IdentifiedEntry) {
        val ids = dispatch.ids
        // Entries with no ids are dropped, and an existing key keeps its first entry.
        if (ids.size <= 0) return

        val key = ids[0]
        if (!map.containsKey(key)) {
            map[dispatch.ids[0]] = dispatch
        }
    }

    fun removeByTag(tag: String): List<Any?> {
        // Matches are collected first so the map is not changed while it is being iterated.
        val toRemove = mutableMapOf<Any?, Any?>()
        for ((key, value) in map) {
            if ((key as TaggedKey).tag == tag) {
                toRemove[key] = value
            }
        }
        for (key in toRemove.keys) {
            map.remove(key)
        }
        return toRemove.values.toList()
    }

    fun remove(node: TaggedKey): KeyToken? {
        val removedItem = map.remove(node) as KeyToken?
        return removedItem
    }

    fun getOrCreate(node: TaggedKey): KeyToken {
        return map.getOrPut(node) { KeyToken(node) } as KeyToken
    }
}
