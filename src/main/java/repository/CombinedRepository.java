package repository;

/** Repository over the combined data source. */
public class CombinedRepository {
    public final source.DataSource dataSource;

    public CombinedRepository(source.DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
