/*
 * Wraps an OkHttpClient in a final field so it can be passed as one dependency.
 */
package app.data.flows;

import okhttp3.OkHttpClient;

public final class HttpHolder {
   public final OkHttpClient httpClient;

   public HttpHolder(OkHttpClient httpClient) {
      this.httpClient = httpClient;
   }
}
