package push

/** Whether push messaging is on for this brand: the configuration's PushIO/Infinity switch. */
object PushSupport {
    @JvmStatic
    fun isEnabled(): Boolean = com.bumptech.glide.d_2.k?.enablePushioAndInfinityOracle == true
}
