// Adapter: the renamed flow mapping the casino view model's favourites sources use (d30.n0_2(flow, tag)),
// which is the app's own MappedFlow (each result wrapped in a one-shot Event2, never null).
package d30

@Suppress("UNCHECKED_CAST")
fun n0_2(upstream: kotlinx.coroutines.flow.Flow<*>, tag: Int): kotlinx.coroutines.flow.Flow<Any> =
    app.viewmodel2.MappedFlow(upstream, tag) as kotlinx.coroutines.flow.Flow<Any>
