package repository;

/** Repository of device data. */
public class DeviceRepository {
    public final remote.DeviceRemoteSource remoteSource;
    public final local.DeviceLocalSource localSource;

    public DeviceRepository(remote.DeviceRemoteSource remoteSource, local.DeviceLocalSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }
}
