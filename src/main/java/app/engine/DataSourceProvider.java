package app.engine;

import resource.DataFetcher;

/**
 * Supplies a DataFetcher through DataHandler and reports its DataSource for the given options.
 */
public interface DataSourceProvider<T> extends DataHandler<DataFetcher<T>> {
    DataSource getDataSource(Options options);
}
