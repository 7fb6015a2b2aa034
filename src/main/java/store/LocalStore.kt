package store

import androidx.lifecycle.LiveData

/** A locally stored casino list (favourites, lobby) read as LiveData by key. */
interface LocalStore {
    fun observe(key: Any): LiveData<Any>

    /** Launches a casino game; the launch answer as a resource. */
    suspend fun launch(value: be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue): resource.Resource<Any?>
}
