// Adapter: stands in for the renamed com.google.protobuf.CodedOutputStream; hands on to the copy
// that datastore-preferences-external-protobuf ships.
package codedio

typealias CodedWriter = androidx.datastore.preferences.protobuf.CodedOutputStream
