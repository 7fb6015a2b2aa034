package app.obrevo.dialog;

/**
 * The injector of DefaultPayinDialog (its Hilt base HiltFragmentBase casts the fragment component to
 * it); the dialog has no injected members.
 */
public interface AvailabilityComponentHolder {}
