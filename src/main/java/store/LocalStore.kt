package store

import androidx.lifecycle.LiveData

/** A locally stored casino list (favourites, lobby) read as LiveData by key. */
interface LocalStore {
    fun observe(key: Any): LiveData<Any>
}
