package service;

/** Hilt injector of the services served by app.di.ServiceProvidersFactory; its inject calls were inlined. */
public interface ServiceInjector {
}
