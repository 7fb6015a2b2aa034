package app.data.flows;

import network.HttpClient;

public final class HttpHolder {
   public final HttpClient httpClient;

   public HttpHolder(HttpClient httpClient) {
      this.httpClient = httpClient;
   }
}
