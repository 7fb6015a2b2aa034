// Adapter: stands in for the renamed protobuf SmallSortedMap entry set; its users only iterate it.
package androidx.datastore.preferences.protobuf

typealias j1_2 = Set<Any?>
