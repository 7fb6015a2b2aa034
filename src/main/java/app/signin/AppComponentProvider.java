package app.signin;

/**
 * Injector of the save-biometric-login dialog (LegacyInjectableFragment): its Hilt base casts the
 * fragment component to it. Marker interface with no members.
 */
public interface AppComponentProvider {
}
