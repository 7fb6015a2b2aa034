package repository;

/** Holds the configuration: local source and casino remote source. */
public class ConfigHolder {
    public final local.ConfigLocalSource localSource;
    public final repositories.SourceModelRepository remoteSource;

    public ConfigHolder(local.ConfigLocalSource localSource, repositories.SourceModelRepository remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }
}
