package activity;

/** Hilt injector of an activity served by app.di.HomeActivitySubcomponent; its inject call was inlined into the activity's Hilt base. */
public interface ActivityInjector {
}
