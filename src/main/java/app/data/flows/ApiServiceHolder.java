/*
 * Holds one LeagueFetchCoroutine in a final field and has no logic.
 */
package app.data.flows;

import repositories.LeagueFetchCoroutine;

public final class ApiServiceHolder {
    public final LeagueFetchCoroutine service;

    public ApiServiceHolder(LeagueFetchCoroutine service) {
        this.service = service;
    }
}
