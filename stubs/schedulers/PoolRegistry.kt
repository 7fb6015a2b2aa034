// Gap (issue 23): RxJava's scheduler pool registry (SchedulerPoolFactory.POOLS), which app.store.DeferredRunner
// (kind 1) purges; RxJava is not in the build, so only the map.
package schedulers

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledThreadPoolExecutor

object PoolRegistry {
    @JvmField val pools: MutableMap<ScheduledThreadPoolExecutor, Any> = ConcurrentHashMap()
}
