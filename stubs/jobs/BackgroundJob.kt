// Stand-in for the Oracle ODA chat SDK's R8-merged background job (kind picks the body; 13 updates a stored message).
package jobs

class BackgroundJob(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {
    override fun run() {
    }
}
