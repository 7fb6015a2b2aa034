// Stand-ins for play-services-tflite's loader/logger AIDL interfaces, stubs and proxies (renamed).
package tfbinder

import android.os.IBinder
import android.os.IInterface
import com.google.android.gms.internal.measurement.y_2

interface DynamiteLoader : IInterface

interface LoggerCreator : IInterface

class DynamiteLoaderProxy(remote: IBinder, descriptor: String, @JvmField val kind: Int) : y_2(remote, descriptor), DynamiteLoader {
    override fun asBinder(): IBinder = remote!!
}

class LoggerCreatorProxy(remote: IBinder, descriptor: String, @JvmField val kind: Int) : y_2(remote, descriptor), LoggerCreator {
    override fun asBinder(): IBinder = remote!!
}

object DynamiteLoaderStub {
    @JvmField
    val descriptorFlag: Int = 0
}

object LoggerCreatorStub {
    @JvmField
    val creatorFlag: Int = 0
}

/** The native handle the loaded module returned. */
class DynamiteHandle(@JvmField val handle: Any?)
