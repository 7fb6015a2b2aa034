// Adapter: stands in for kotlinx.coroutines.flow's renamed single-value flow (flowOf(value));
// the second argument is the merged class's kind (2 = flowOf). Hands on to flowOf.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class m_2(value: Any?, kind: Int) : Flow<Any?> by flowOf(value)
