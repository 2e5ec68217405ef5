package app.converter;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Holds converter groups by key, plus a default group for {@code Object}.
 */
public final class ConverterDefaults {

    /*
     * Converter groups by key.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> converterMap = new ArrayMap<>();

    /**
     * Starts null; AtomicReference lets threads read or swap the key without taking a lock.
     */
    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();

    /**
     * The default group, with {@code Object} for all of its types.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final LoadPath<?, ?, ?> defaultConverter = new LoadPath<>
            (Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath<>(
                    Object.class, Object.class, Object.class, Collections.emptyList(),
                    new UnitTranscoder(), null)
            ), null
    );

}
