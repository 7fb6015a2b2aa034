package local;

/** Local source of device data, read from the application. */
public class DeviceLocalSource {
    public final android.app.Application application;

    public DeviceLocalSource(android.app.Application application) {
        this.application = application;
    }
}
