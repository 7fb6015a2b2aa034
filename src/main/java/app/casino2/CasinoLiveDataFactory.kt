/*
 * Turns a SearchViewModel and an integer kind into a callable that yields either a
 * CheckInViewModel lambda or a LiveData driven by a CasinoLiveDataBlock, chosen by the kind.
 */
package app.casino2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData

import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import be.evvaria.meridianbet.core.usecase.model.GetCasinoPagesValue

import casinodata.CasinoLiveDataBlock
import app.lambdas.SearchQueryLambda as CheckInViewModel
import app.viewmodel2.SearchViewModel

class CasinoLiveDataFactory(
    val viewModel: SearchViewModel,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Kind 0 ignores the argument; kind 1 takes the navigations branch and any other kind, say
        // 5, the pages branch, each casting the argument and throwing ClassCastException on a type
        // mismatch.
        when (kind) {
            0 -> return CheckInViewModel(viewModel, 3)
            else -> {
                if (kind != 1) {
                    return liveData(
                        block = CasinoLiveDataBlock(
                            viewModel,
                            value as GetCasinoPagesValue,
                            null,
                            22
                        ) as suspend LiveDataScope<Any?>.() -> Unit
                    )
                }
                return liveData(
                    block = CasinoLiveDataBlock(
                        viewModel,
                        value as GetCasinoNavigations,
                        null,
                        21
                    ) as suspend LiveDataScope<Any?>.() -> Unit
                )
            }
        }
    }
}
