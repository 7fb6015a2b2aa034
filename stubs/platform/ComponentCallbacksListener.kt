// Stand-in for compose ui's renamed configuration/memory callbacks registered on the application context.
package platform

import android.content.ComponentCallbacks
import android.content.ComponentCallbacks2

interface ComponentCallbacksListener : ComponentCallbacks

interface ComponentCallbacksListener2 : ComponentCallbacks2
