package response

/** A payment host call's HTTP response (Retrofit's Response), as the payment view model binds it to its LiveData. */
typealias Result2 = retrofit2.Response<*>
