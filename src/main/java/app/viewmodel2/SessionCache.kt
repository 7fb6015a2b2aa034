package app.viewmodel2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The latest account and balance results of [MainSessionRepository], for the screens that follow them as flows. */
class SessionCache {
    val accountFlow = MutableStateFlow<Any?>(null)
    val balanceFlow = MutableStateFlow<Any?>(null)
}

/** Hands session events (sign-in, sign-out, renewals) to the screens that follow them. */
class SessionPublisher {
    val eventHub = SessionEventHub()
}

class SessionEventHub {
    val events = MutableSharedFlow<Any?>(replay = 1)
}
