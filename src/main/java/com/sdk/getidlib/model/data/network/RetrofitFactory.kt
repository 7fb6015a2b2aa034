/*
 * Builds the two Retrofit services the SDK calls, both aimed at the apiUrl from setup state.
 * appService uses a client whose interceptors log, then set headers that carry a bearer JWT, then
 * run a bot check. appJwtService uses API-key headers in the same slot and also registers an
 * RxJava2 call adapter. In both clients the header interceptor comes before the bot-check one, so
 * the bot headers are added after the header set has been assigned.
 */
package com.sdk.getidlib.model.data.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import android.util.Log

import com.sdk.getidlib.app.di.storage.StorageComponent
import com.sdk.getidlib.model.data.repository.botdetection.BotDetectionRepository
import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.data.service.JwtService

import k40.a_2
import k40.c_2

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import t30.a0_2
import t30.b0_2
import t30.g0
import t30.h0_2
import t30.j0_2
import t30.k0_2
import t30.w_2
import t30.x_2

import y30.g_2

import java.util.concurrent.TimeUnit

internal class RetrofitFactory(
    private val storage: StorageComponent,
    private val botDetectionRepository: BotDetectionRepository
) {

    /**
     * Each call builds a new Retrofit and client, so a caller that keeps the returned service
     * keeps reusing one client.
     */
    fun appService(): AppService =
        initRetrofit().create(AppService::class.java)
    fun appJwtService(): JwtService =
        initRetrofitJwt().create(JwtService::class.java)

    private fun initRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(storage.setupState.apiUrl)
            .client(makeOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * The RxJava2 call adapter lets JwtService methods return RxJava2 types; initRetrofit
     * registers none.
     */
    private fun initRetrofitJwt(): Retrofit {
        return Retrofit.Builder().baseUrl(storage.setupState.apiUrl)
            .client(makeOkHttpClientWithApiKey())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }


    /**
     * Made anew for each client, so the two clients never share one instance.
     */
    private fun makeLoggingInterceptor(): c_2 {
        return c_2().apply {
            d = a_2.BASIC
        }
    }

    private fun makeBaseInterceptor(): b0_2 {
        return b0_2 { chain ->
            val builder = (chain as g_2).e.b()
            addHeaders(builder)
            chain.b(k0_2(builder))
        }
    }

    private fun makeBotDetectionInterceptor(): b0_2 {
        return b0_2 { chain ->
            val builder = (chain as g_2).e.b()
            // blocks the request until the bot check has finished
            runBlocking {

                // skip events
                if (isEventEndpoint(chain)) return@runBlocking

                val path = "/sdk/v2${actionPath(chain)}"
                val action = path.substringBefore("?")

                // If the check returns an empty string, no bot headers are added.
                var token = ""

                // withContext returns only after its launched child finishes, so token is set
                // before it is read below.
                withContext(Dispatchers.IO) {
                    launch {
                        token = botDetectionRepository.executeBotCheck(action)
                    }
                }.join()

                if (token.isNotEmpty()) {
                    addBotDetectionHeader(builder, token, action)
                    Log.d("", "BOT DETECTION HEADER ADDED: action: $action")
                }
            }
            // This also runs for event URLs, because the early return leaves only the runBlocking
            // block.
            chain.b(k0_2(builder))
        }
    }

    // Helper function to extract the actual action path
    private fun actionPath(chain: a0_2): String {
        // If "sdk/v2" is absent, substringAfter returns the whole string, and the action becomes
        // "/sdk/v2" followed by it.
        return (chain as g_2).e.a.i.substringAfter("sdk/v2")
    }

    /**
     * Matches "event" anywhere in the string, including the host or query.
     */
    private fun isEventEndpoint(chain: a0_2) =
        (chain as g_2).e.a.i.contains("event")

    private fun addBotDetectionHeader(builder: j0_2, token: String, action: String) {
        builder.c.a("x-sdk-botlens-token", token)
        builder.c.a("x-sdk-botlens-action", action)
    }

    private fun makeApiKeyInterceptor(): b0_2 {
        return b0_2 { chain ->
            val builder = (chain as g_2).e.b()
            addHeadersWithApiKey(builder)
            chain.b(k0_2(builder))
        }
    }

    /**
     * The three 90-second timeouts apply only to this client; makeOkHttpClientWithApiKey sets
     * none.
     */
    private fun makeOkHttpClient(): h0_2 {
        val builder = g0()
        builder.apply {
            c.add(makeLoggingInterceptor())
            c.add(makeBaseInterceptor())
            c.add(makeBotDetectionInterceptor())
            a(90, TimeUnit.SECONDS)
            c(90, TimeUnit.SECONDS)
            d(90, TimeUnit.SECONDS)
        }
        return h0_2(builder)
    }

    private fun makeOkHttpClientWithApiKey(): h0_2 {
        val builder = g0()
        builder.apply {
            c.add(makeLoggingInterceptor())
            c.add(makeApiKeyInterceptor())
            c.add(makeBotDetectionInterceptor())
        }
        return h0_2(builder)
    }

    /**
     * Assigning c drops whatever the copied request held there, so only the headers from
     * getHeaders remain.
     */
    private fun addHeaders(builder: j0_2): j0_2 {
        builder.c = getHeaders().c()
        return builder
    }

    private fun addHeadersWithApiKey(builder: j0_2): j0_2 {
        builder.c = getHeadersWithApiKey().c()
        return builder
    }

    private fun getHeaders(): x_2 {
        val headerBuilder = w_2()
        // add base headers
        RequestUtilsOptions().getRequestHeaders().forEach { header ->
            headerBuilder.g(header.d, header.e)
        }
        // The JWT is read from preferences on each request, so a new token is used without
        // rebuilding the client.
        headerBuilder.g("Authorization", "Bearer ${storage.preferences.jwt}")
        // These three fixed values repeat in getHeadersWithApiKey; change both together.
        headerBuilder.g("x-schema-version", "2.0.0")
        headerBuilder.g("x-sdk-version", "3.2.10")
        headerBuilder.g("x-sdk-platform", "android")
        return headerBuilder.d()
    }

    /**
     * Differs from getHeaders in two ways: it adds no Authorization header, and its base list
     * comes from the setup apiKey.
     */
    private fun getHeadersWithApiKey(): x_2 {
        val headerBuilder = w_2()
        // add base headers
        RequestUtilsOptions().getRequestHeadersWithApiKey(storage.setupState.apiKey).forEach { header ->
            headerBuilder.g(header.d, header.e)
        }

        headerBuilder.g("x-schema-version", "2.0.0")
        headerBuilder.g("x-sdk-version", "3.2.10")
        headerBuilder.g("x-sdk-platform", "android")
        return headerBuilder.d()
    }
}
