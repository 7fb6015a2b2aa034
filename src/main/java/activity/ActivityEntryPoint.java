package activity;

/** Hilt entry point of the activity component (app.di.HomeActivitySubcomponent); its calls were inlined. */
public interface ActivityEntryPoint {
}
