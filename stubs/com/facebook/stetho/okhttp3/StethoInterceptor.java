package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stand-in for Stetho's debug network interceptor (com.facebook.stetho:stetho-okhttp3, not on the
 * class path). The app builds one but adds it to no client; it passes requests through unchanged.
 */
public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
