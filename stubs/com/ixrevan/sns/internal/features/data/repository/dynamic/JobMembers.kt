// Adapter: the renamed kotlinx.coroutines Job members DataKeeper calls (a = isActive, A = isCompleted,
// F = join), handing on to the real Job.
package com.ixrevan.sns.internal.features.data.repository.dynamic

import kotlinx.coroutines.Job

internal fun Job.a(): Boolean = isActive

internal fun Job.A(): Boolean = isCompleted

internal suspend fun Job.F() = join()
