// Stand-in for play-services-base's GoogleApi (renamed); its users only hold it.
package com.google.android.gms.common.api

open class d_2
