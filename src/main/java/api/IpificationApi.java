package api;

/** Retrofit API created by NetworkModule from its own Retrofit. */
public interface IpificationApi {
}
