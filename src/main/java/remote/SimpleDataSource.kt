package remote

import api.MainApi
import retrofit2.Retrofit

/** Remote data source held by DataSourceHolder: the main API and its Retrofit. */
class SimpleDataSource(@JvmField val mainApi: MainApi, @JvmField val retrofit: Retrofit)
