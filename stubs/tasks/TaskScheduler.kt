// Adapter: OkHttp's shared task runner under the name DispatchHandler uses.
package tasks

object TaskScheduler {
    @JvmField val shared: okhttp3.internal.concurrent.TaskRunner = okhttp3.internal.concurrent.TaskRunner.INSTANCE
}
