/*
 * Holds one SimpleDataSource in a final field and adds no logic.
 */
package app.data.flows;

import remote.SimpleDataSource;

public final class DataSourceHolder {
    public final SimpleDataSource dataSource;

    public DataSourceHolder(SimpleDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
