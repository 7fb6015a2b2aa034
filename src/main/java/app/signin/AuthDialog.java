package app.signin;

/**
 * Injector of the sign-in-again dialog (AvailabilityFragment): its Hilt base casts the fragment
 * component to it. Marker interface with no members.
 */
public interface AuthDialog {
}
