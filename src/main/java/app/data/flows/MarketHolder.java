/*
 * Wraps a MarketStore in a final field so it can be passed as one dependency.
 */
package app.data.flows;

import api.MarketStore;

public final class MarketHolder {
   public final MarketStore marketStore;

   public MarketHolder(MarketStore marketStore) {
      this.marketStore = marketStore;
   }
}
