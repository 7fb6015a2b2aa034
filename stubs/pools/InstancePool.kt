// Adapter: stands in for the renamed androidx.core.util.Pools.SimplePool; it is that pool.
package pools

import androidx.core.util.Pools

class InstancePool(maxPoolSize: Int) : Pools.SimplePool<Any>(maxPoolSize)
