package app.converter;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.collection.ArrayMap;
import app.key.ConverterKey;
import app.pipeline.ConverterDescriptor;
import app.pipeline.ConverterGroup;
import app.util.IdentityConverter;

/**
 * Holds converter groups by key, plus a default group for {@code Object}.
 */
public final class ConverterDefaults {

    /*
     * Converter groups by key.
     */
    public final ArrayMap<ConverterKey, ConverterGroup<?, ?, ?>> converterMap = new ArrayMap<>();

    /**
     * Starts null; AtomicReference lets threads read or swap the key without taking a lock.
     */
    public final AtomicReference<ConverterKey> lastKey = new AtomicReference<>();

    /**
     * The default group, with {@code Object} for all of its types.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final ConverterGroup<?, ?, ?> defaultConverter = new ConverterGroup<>
            (Object.class, Object.class, Object.class, Collections.singletonList(new ConverterDescriptor<>(
                    Object.class, Object.class, Object.class, Collections.emptyList(),
                    new IdentityConverter(), null)
            ), null
    );

}
