package config;

/** Base URLs of outside services. */
public final class ExternalUrls {
    public static final String BASE_URL = "https://external.example/";

    private ExternalUrls() {
    }
}
