// Stand-in for RxJava's Disposable (renamed).
package disposing

interface Disposable {
    fun dispose()

    fun isDisposed(): Boolean
}
