// Names DispatchHandler imports for classes that stand elsewhere in the build.
package coroutines

typealias CoroutineLauncher = app.coroutines.CoroutineLauncher
