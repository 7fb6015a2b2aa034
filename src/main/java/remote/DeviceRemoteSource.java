package remote;

/** Remote source for device registration. */
public class DeviceRemoteSource {
    public final android.content.Context context;

    public DeviceRemoteSource(android.content.Context context) {
        this.context = context;
    }
}
