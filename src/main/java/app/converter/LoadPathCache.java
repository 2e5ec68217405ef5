package app.converter;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Holds load paths by key, plus the signal path that stands for no path.
 */
public final class LoadPathCache {

    /*
     * Load paths by key.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();

    /**
     * Starts null; AtomicReference lets threads read or swap the key without taking a lock.
     */
    public final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

    /**
     * The signal that no path was found, with {@code Object} for all of its types.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final LoadPath<?, ?, ?> NO_PATHS_SIGNAL = new LoadPath<>
            (Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath<>(
                    Object.class, Object.class, Object.class, Collections.emptyList(),
                    new UnitTranscoder(), null)
            ), null
    );

}
