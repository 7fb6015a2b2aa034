/*
 * Immutable holder for one NavigationSource, fixed once at construction.
 */
package app.data;

import app.database.NavigationSource;

public final class RepositoryHolder {

	public final NavigationSource repository;

	public RepositoryHolder(NavigationSource repository) {
		this.repository = repository;
	}
}
