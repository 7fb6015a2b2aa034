// Names DispatchHandler imports for classes that stand elsewhere in the build.
package events

typealias Event2 = state.Event2
typealias Success<T> = resource.Success<T>
