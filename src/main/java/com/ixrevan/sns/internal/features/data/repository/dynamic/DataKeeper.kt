/*
 * Keeps one value of type T in a state flow as a BalanceFlow, starting at Initial, and refreshes
 * it by running the supplied update function in a coroutine on the given scope and dispatcher.
 * Readers either take a cached success or ask for a refresh. refresh decides whether to start a
 * new update job, then calls F on the stored job after the finally block. That job stores either a
 * success with the new value or a failure that keeps the previous value.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import kotlinx.coroutines.CoroutineDispatcher as c0_2
import kotlinx.coroutines.CoroutineScope as h0_2
import kotlinx.coroutines.Job as s1_2
import a30.t
import com.ixrevan.sns.core.Logger
import kotlinx.coroutines.flow.StateFlow as j2_2
import flow.o
import kotlinx.coroutines.flow.MutableStateFlow as r1_2
internal class DataKeeper<T>(
    private val scope: h0_2,
    private val dispatcher: c0_2,
    private val update: suspend (Any?, T?) -> T,
    private val name: String,
) {

    private val mutex = j30.d_2.a()

    private var updateJob: s1_2? = null

    private val mutableState: r1_2<BalanceFlow<T>> = d30.z1_2.c(BalanceFlow.Initial<T>())

    val state: j2_2<BalanceFlow<T>> = mutableState
        get() = field

    suspend fun refreshIfEmpty() {
        // Any state that is not a success, including Initial and failure, leads to a refresh.
        if (!mutableState.value.isSuccess()) {
            Logger.debug(name, "DataKeeper $name refreshIfEmpty, refreshing")
            refresh()
        } else {
            Logger.debug(name, "DataKeeper $name refreshIfEmpty, no need to refresh")
        }
    }

    suspend fun getAsResult(force: Boolean, fragment: Any? = null): BalanceFlow<T> {
        val state = mutableState.value
        // When force is false, a cached success is returned without calling refresh. Otherwise the
        // result is taken from mutableState.o() after refresh.
        return if (!force && state.isSuccess()) {
            state
        } else {
            Logger.debug(name, "DataKeeper $name getAsResult, need to refresh, force=$force")
            refresh(fragment)
            mutableState.o()
        }
    }

    suspend fun getOrThrow(force: Boolean, fragment: Any? = null): T? {
        val state = mutableState.value
        // A success holding null also falls through to refresh, because getOrNull gives null for
        // it just as for a missing value. force true skips any cached value.
        return state.getOrNull()?.takeIf { !force } ?: run {
            Logger.debug(name, "DataKeeper $name getOrThrow, need to refresh, force=$force")
            refresh(fragment)
            mutableState.o().getOrThrow()
        }
    }

    suspend fun refresh(fragment: Any? = null) {
        mutex.a()
        try {
            // A new update starts only when no job is running and the previous one, if any, has completed
            if (updateJob?.a() != true && updateJob?.A() != false) {
                Logger.debug(name, "DataKeeper $name Updating ...")
                updateJob = launchUpdate(fragment)
            } else {
                Logger.debug(name, "DataKeeper $name refresh: waiting for existing update job to finish")
            }
        } finally {
            // Runs in finally, so b(null) is reached even when logging or launching throws.
            mutex.b(null)
        }
        updateJob?.F()
    }

    fun update(value: T?) {
        Logger.debug(name, "DataKeeper $name Update")
        mutableState.value = BalanceFlow.success(value)
    }

    fun launchUpdate(fragment: Any?): s1_2 =
        scope.t(dispatcher) {
            // Read before update runs, so it can be passed in and kept in the failure state.
            val current = mutableState.value.getOrNull()
            try {
                val res = update(fragment, current)
                mutableState.value = BalanceFlow.success(res)
                Logger.debug(name, "DataKeeper $name Updated")
            } catch (e: Throwable) {
                Logger.error(name, "DataKeeper $name Updating failed: ${e.message}")
                mutableState.value = BalanceFlow.failure(current, e)
            }
        }

    fun clear() {
        Logger.debug(name, "DataKeeper $name Cleared")
        // After this, the next refreshIfEmpty or non-forced get triggers a refresh.
        mutableState.value = BalanceFlow.Initial()
    }

}
