/*
 * Carries a single SourceModelMapper as an l5_2 subtype; the field is set once in the constructor
 * and exposed as the final dataSource field.
 */
package app.data2;

import app.data.flows.SourceModelMapper;

import com.google.android.gms.internal.measurement.l5_2;

public final class DataSourceHolder extends l5_2 {
    public final SourceModelMapper dataSource;

    public DataSourceHolder(SourceModelMapper sourceModelMapper) {
        this.dataSource = sourceModelMapper;
    }
}
