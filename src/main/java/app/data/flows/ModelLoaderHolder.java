/*
 * Holds a RemoteDataSource and a LoaderRepository in final fields that are set once by the
 * constructor.
 */
package app.data.flows;

import remote.RemoteDataSource;

import repositories.LoaderRepository;

public final class ModelLoaderHolder {
    public final RemoteDataSource dataSource;
    public final LoaderRepository repository;

    public ModelLoaderHolder(RemoteDataSource dataSource, LoaderRepository repository) {
        this.dataSource = dataSource;
        this.repository = repository;
    }
}
