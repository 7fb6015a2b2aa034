package screens;

/** Hilt injector of a screen activity served by app.di.HomeActivitySubcomponent; its inject call was inlined into the activity's Hilt base. */
public interface ScreenActivityInjector {
}
