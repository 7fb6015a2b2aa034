// Adapter: stands in for play-services-base's Api.ApiOptions (renamed); hands on to it.
package com.google.android.gms.common.api

class a_2(@JvmField val options: Api.ApiOptions)
