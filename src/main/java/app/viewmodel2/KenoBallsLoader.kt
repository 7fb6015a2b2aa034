/*
 * Each method takes a LiveData target from the GalveBexSource view model, reads from one of its
 * use cases' repositories, wraps the data in a new Success and posts it through LiveDataUtils,
 * imported as ResultBinder. Both ball loaders post the eventStore's own pendingDeletes list object
 * to ballsLiveData, so they mutate shared store state rather than copies. The lucky-six id lookup
 * depends on a successful sports load first, while the keno id lookup has no such precondition.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import app.keno.KenoBallRanges
import app.livedata.LiveDataUtils as ResultBinder
import resource.Success
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.core.usecase.model.GetFirstVirtualEventIdValue
import java.util.Date

/**
 * Loads keno and lucky-six data for a GalveBexSource and posts each result as a Success into
 * that view model's LiveData.
 */
class KenoBallsLoader(
    val viewModel: GalveBexSource
) {
    /**
     * Resets the virtual ball list in place by setting every ball's isSelected to false, clears
     * the store's queue, and posts the same list object the store holds.
     */
    suspend fun loadVirtualBalls() {
        val site: MutableLiveData<Any> = viewModel.ballsLiveData
        val eventStore = viewModel.virtualUseCase.repository.eventStore
        val balles = eventStore.pendingDeletes
        for (index in 0 until balles.size) {
            balles[index].isSelected = false
        }
        eventStore.queue.clear()
        for (ball in balles) {
            ball.isSelected = false
        }
        ResultBinder.post(Success(balles), site)
    }

    /**
     * Posts nothing when sportsUseCase.load() returns anything other than Success; the event id
     * lookup is only attempted after that check passes.
     */
    suspend fun loadLuckySixId() {
        val context: MutableLiveData<Any> = viewModel.luckySixLiveData
        val getVirtualEventIdValue = GetFirstVirtualEventIdValue("LUCKY6")
        val sportsResult = viewModel.sportsUseCase.load()
        if (sportsResult is Success<*>) {
            // Date().time is the current epoch time in milliseconds, passed with the subtype
            // carried by the value object.
            val result = viewModel.virtualEventUseCase.repository.loadVirtualEventId(
                Date().time,
                getVirtualEventIdValue.subtype
            )
            ResultBinder.post(Success(result), context)
        }
    }

    /**
     * Same lookup as loadLuckySixId with the KENO subtype, but without the sports precheck, so it
     * posts whenever the lookup returns.
     */
    suspend fun loadKenoId() {
        val target: MutableLiveData<Any> = viewModel.kenoLiveData
        val getVirtualEventIdValue = GetFirstVirtualEventIdValue("KENO")
        val asSuccess = viewModel.virtualEventUseCase.repository.loadVirtualEventId(
            Date().time,
            getVirtualEventIdValue.subtype
        )
        ResultBinder.post(Success(asSuccess), target)
    }

    /**
     * Builds the keno balls once: if the store's pendingDeletes list is empty, one KenoBallUI is
     * added per number from KenoBallRanges.numbers.first to last inclusive; a non-empty list is
     * posted unchanged.
     */
    suspend fun loadKenoBalls() {
        val site: MutableLiveData<Any> = viewModel.ballsLiveData
        val balles = viewModel.jalsaNoUseCase.repository.eventStore.pendingDeletes
        if (balles.isEmpty()) {
            var kenoNumbers = KenoBallRanges.numbers.first.toInt()
            val kenoNumbers1 = KenoBallRanges.numbers.last.toInt()
            // When first is greater than last nothing is added and the empty list is posted.
            if (kenoNumbers <= kenoNumbers1) {
                while (true) {
                    // The colour group is the first range containing the number, checked green,
                    // then blue, then orange, with yellow for numbers in none. The two blocks
                    // below use the same order, so the normal drawable, selected drawable and
                    // colour always agree; a number lying in both green and blue gets green in all
                    // three.
                    val ballRange = KenoBallRanges.greenRange.let { r1 ->
                        if (kenoNumbers in r1) {
                            R.drawable.ball_keno_green
                        } else {
                            KenoBallRanges.blueRange.let { r0 ->
                                if (kenoNumbers in r0) {
                                    R.drawable.ball_keno_blue
                                } else {
                                    KenoBallRanges.orangeRange.let { r ->
                                        if (kenoNumbers in r) {
                                            R.drawable.ball_keno_orange
                                        } else {
                                            R.drawable.ball_keno_yellow
                                        }
                                    }
                                }
                            }
                        }
                    }

                    val others = KenoBallRanges.greenRange.let { r5 ->
                        if (kenoNumbers in r5) {
                            R.drawable.ball_keno_green_selected
                        } else {
                            KenoBallRanges.blueRange.let { r4 ->
                                if (kenoNumbers in r4) {
                                    R.drawable.ball_keno_blue_selected
                                } else {
                                    KenoBallRanges.orangeRange.let { r3 ->
                                        if (kenoNumbers in r3) {
                                            R.drawable.ball_keno_orange_selected
                                        } else {
                                            R.drawable.ball_keno_yellow_selected
                                        }
                                    }
                                }
                            }
                        }
                    }

                    val others1 = KenoBallRanges.greenRange.let { r2 ->
                        if (kenoNumbers in r2) {
                            R.color.keno_green
                        } else {
                            KenoBallRanges.blueRange.let { r ->
                                if (kenoNumbers in r) {
                                    R.color.keno_blue
                                } else {
                                    KenoBallRanges.orangeRange.let { r1 ->
                                        if (kenoNumbers in r1) {
                                            R.color.keno_orange
                                        } else {
                                            R.color.keno_yellow
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Passes the number, the three resources chosen above in that order, a white
                    // colour resource and false.
                    balles.add(
                        KenoBallUI(
                            kenoNumbers,
                            ballRange.toInt(),
                            others.toInt(),
                            others1.toInt(),
                            R.color.my_custom_white_color,
                            false
                        )
                    )
                    // Breaks after adding last instead of incrementing past it, so kenoNumbers
                    // never steps beyond last, even when last is Int.MAX_VALUE.
                    if (kenoNumbers != kenoNumbers1) {
                        kenoNumbers++
                        continue
                    }
                    break
                }
            }
        }
        // The posted list is the store's own, so later calls find it filled and skip rebuilding.
        ResultBinder.post(Success(balles), site)
    }
}
