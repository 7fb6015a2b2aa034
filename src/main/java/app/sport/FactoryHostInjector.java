package app.sport;

/** Hilt's injector of the early payout screen FactoryHost (no injected members); the fragment component implements it. */
public interface FactoryHostInjector {
}
