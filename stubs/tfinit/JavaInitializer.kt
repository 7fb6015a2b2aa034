// Stand-in for play-services-tflite's JNI initializer (renamed): passes the module handle to native code.
package tfinit

interface JavaInitializer {
    fun initializeNative(handle: Any?)
}
