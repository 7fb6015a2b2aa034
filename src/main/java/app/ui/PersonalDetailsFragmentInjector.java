package app.ui;

/** Hilt's injector of PersonalDetailsFragment (it has no injected members); the fragment component implements it. */
public interface PersonalDetailsFragmentInjector {
}
