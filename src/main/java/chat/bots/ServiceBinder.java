/*
 * A local Binder carrying a BotsService, so a client in the same process can take the service
 * straight from the binder.
 */
package chat.bots;

import android.os.Binder;

import oracle.cloud.bots.mobile.core.internals.BotsService;

public final class ServiceBinder extends Binder {
    public final BotsService service;

    public ServiceBinder(BotsService botsService) {
         super();
         this.service = botsService;
    }
}
