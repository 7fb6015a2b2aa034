// Stand-in for the IPification SDK's one-shot LiveData event (renamed): delivered once while pending.
package event

import java.util.concurrent.atomic.AtomicBoolean

class SingleEvent {
    @JvmField val pending = AtomicBoolean(false)
}
