/*
 * Wraps a SportsStore in a final field so it can be passed as one dependency.
 */
package app.data.flows;

import api.SportsStore;

public final class SportsHolder {
   public final SportsStore sportsStore;

   public SportsHolder(SportsStore sportsStore) {
      this.sportsStore = sportsStore;
   }
}
