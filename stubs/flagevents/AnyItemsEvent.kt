// Stand-in for the renamed flag events a FeatureReporter receives.
package flagevents

data class AnyItemsEvent(@JvmField val value: Boolean)

data class ManyItemsEvent(@JvmField val value: Boolean)

data class ItemsPresentEvent(@JvmField val value: Boolean)
