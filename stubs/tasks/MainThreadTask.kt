// Stand-in for the Oracle ODA chat SDK's R8-merged main-thread task (kind picks the body).
package tasks

class MainThreadTask(@JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
