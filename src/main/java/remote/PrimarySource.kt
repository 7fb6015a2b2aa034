package remote

import api.MainApi
import retrofit2.Retrofit

/** Primary remote source (paired in DualSourceHolder): calls of the main API over the main Retrofit. */
class PrimarySource(@JvmField val mainApi: MainApi, @JvmField val retrofit: Retrofit)
