package repositories

import api.CasinoApi
import retrofit2.Retrofit

/** Source model repository (paired in SourceModelMapper): casino calls over the casino Retrofit. */
class SourceModelRepository(@JvmField val api: CasinoApi, @JvmField val retrofit: Retrofit)
