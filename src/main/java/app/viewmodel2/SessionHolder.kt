package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow

/** Signed-in state of [MainViewModel] as a flow; [store] is the holder itself, as the LiveData blocks read it. */
class SessionHolder(loggedIn: LiveData<Boolean>) {
    val store: SessionHolder get() = this
    val updates: Flow<Boolean> = loggedIn.asFlow()
}
