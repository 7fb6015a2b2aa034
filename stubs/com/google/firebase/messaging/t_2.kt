// Stand-in for engine.io's transport error under its renamed name (DispatchHandler's reconnect
// branch, DispatchTask's connect-timeout branch).
package com.google.firebase.messaging

class t_2(message: String?) : Exception(message)
