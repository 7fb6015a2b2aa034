// Adapter: stands in for the renamed Guava Preconditions; it is the real class.
package checks

typealias Preconditions = com.google.common.base.Preconditions
