package app.chat

/** An entry [KeyedItemStore.addIfAbsent] keeps under its first id. */
class IdentifiedEntry(@JvmField val ids: List<Any?>)
