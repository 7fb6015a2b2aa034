package e40;

/** Base the minifier gave the app's small holder classes (auth.CredentialsStore, auth.CredentialsHolder); no state of its own. */
public class g_2 {
}
