package luckydraw;

/** Hilt's injector of the draws sheet (SettingsStore has no injected members); app.di.FragmentSubcomponent implements it. */
public interface ComponentEntryPoint {
}
