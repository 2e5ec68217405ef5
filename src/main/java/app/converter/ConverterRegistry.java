package app.converter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Decoders grouped under string keys. keys records first-seen order, which sets result order in
 * findConvertibleTypes. Both methods lock this instance.
 */
public final class ConverterRegistry {
    /**
     * One decoder together with the type it reads and the type it produces.
     */
    public static final class ConverterEntry<T, R> {
        public final Class<T> inputType;
        public final Class<R> outputType;

        public final ResourceDecoder<T, R> converter;

        public ConverterEntry(Class<T> inputType, Class<R> outputType, ResourceDecoder<T, R> converter) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.converter = converter;
        }
    }

    public final ArrayList<String> keys = new ArrayList<>();

    public final HashMap<String, List<ConverterEntry<?, ?>>> entriesByKey = new HashMap<>();

    /**
     * Returns the live list for key, creating it on first call. keys gains each key at most once,
     * so repeated calls keep the order unchanged.
     */
    public final synchronized List<ConverterEntry<?, ?>> getOrCreateEntries(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }
        return entries;
    }

    /**
     * Collects, in key order and without duplicates, the output types of entries that accept
     * {@code inputType} and produce a subtype of {@code outputType}.
     */
    @SuppressWarnings("unchecked")
    public final synchronized <T, Z> ArrayList<Class<Z>> findConvertibleTypes(Class<T> inputType, Class<Z> outputType) {
        ArrayList<Class<Z>> result = new ArrayList<>();
        for (String key : keys) {
            List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }
            for (ConverterEntry<?, ?> entry : entries) {
                // Input matches if the entry accepts a supertype; output matches if the entry
                // yields a subtype. Example: input String, wanted CharSequence, entry Object to
                // String matches.
                if (entry.inputType.isAssignableFrom(inputType)
                        && outputType.isAssignableFrom(entry.outputType)
                        && !result.contains(entry.outputType)) {
                    result.add((Class<Z>) entry.outputType);
                }
            }
        }
        return result;
    }
}
