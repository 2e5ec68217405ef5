package app.engine;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * Supplies a DataFetcher through DataHandler and reports its DataSource for the given options.
 */
public interface DataSourceProvider<T> extends Encoder<Resource<T>> {
    DataSource getDataSource(Options options);
}
