/*
 * Returns a liveData built on CasinoLiveDataBlock for the owner, remapping kinds: 0 passes 1, 1
 * passes 0, others pass 2.
 */
package app.viewmodel2

import androidx.lifecycle.liveData

class TournamentLiveDataProvider(
    val owner: CasinoViewModel3,
    val kind: Int,
) : (Unit) -> Any {
    override operator fun invoke(value: Unit) = when (kind) {
        0 -> liveData(block = CasinoLiveDataBlock(owner, 1))
        1 -> liveData(block = CasinoLiveDataBlock(owner, 0))
        else -> liveData(block = CasinoLiveDataBlock(owner, 2))
    }
}
