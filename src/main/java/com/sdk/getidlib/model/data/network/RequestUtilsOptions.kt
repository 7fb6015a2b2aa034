/*
 * Builds header lists of EventResult name-value pairs for JSON requests. Both methods send Accept
 * and Content-type as application/json, and the API-key variant also adds an x-sdk-key header with
 * the given key.
 */
package com.sdk.getidlib.model.data.network

import shared.EventResult

class RequestUtilsOptions {

    fun getRequestHeaders(): ArrayList<EventResult> {
        return arrayListOf<EventResult>().apply {
            add(EventResult(ACCEPT, APPLICATION_JSON))
            add(EventResult(CONTENT_TYPE, APPLICATION_JSON))
        }
    }

    /**
     * Each call builds a new list, so callers can add headers without changing lists returned
     * earlier.
     */
    fun getRequestHeadersWithApiKey(apiKey: String): ArrayList<EventResult> {
        return arrayListOf<EventResult>().apply {
            add(EventResult(ACCEPT, APPLICATION_JSON))
            add(EventResult(CONTENT_TYPE, APPLICATION_JSON))
            add(EventResult("x-sdk-key", apiKey))
        }
    }

    companion object {
        private const val CONTENT_TYPE = "Content-type"
        private const val ACCEPT = "Accept"
        private const val APPLICATION_JSON = "application/json"
    }
}
