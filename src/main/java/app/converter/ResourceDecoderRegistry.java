package app.converter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Decoders grouped under string buckets. bucketPriorityList records first-seen order, which sets
 * result order in getResourceClasses. Both methods lock this instance.
 */
public final class ResourceDecoderRegistry {
    /**
     * One decoder together with the type it reads and the type it produces.
     */
    public static final class Entry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;

        public final ResourceDecoder<T, R> decoder;

        public Entry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }

    public final ArrayList<String> bucketPriorityList = new ArrayList<>();

    public final HashMap<String, List<Entry<?, ?>>> decoders = new HashMap<>();

    /**
     * Returns the live list for bucket, creating it on first call. bucketPriorityList gains each
     * bucket at most once, so repeated calls keep the order unchanged.
     */
    public final synchronized List<Entry<?, ?>> getOrAddEntryList(String bucket) {
        if (!bucketPriorityList.contains(bucket)) {
            bucketPriorityList.add(bucket);
        }
        List<Entry<?, ?>> entries = decoders.get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            decoders.put(bucket, entries);
        }
        return entries;
    }

    /**
     * Collects, in bucket order and without duplicates, the output types of entries that accept
     * {@code dataClass} and produce a subtype of {@code resourceClass}.
     */
    @SuppressWarnings("unchecked")
    public final synchronized <T, Z> ArrayList<Class<Z>> getResourceClasses(Class<T> dataClass, Class<Z> resourceClass) {
        ArrayList<Class<Z>> result = new ArrayList<>();
        for (String bucket : bucketPriorityList) {
            List<Entry<?, ?>> entries = decoders.get(bucket);
            if (entries == null) {
                continue;
            }
            for (Entry<?, ?> entry : entries) {
                // Input matches if the entry accepts a supertype; output matches if the entry
                // yields a subtype. Example: input String, wanted CharSequence, entry Object to
                // String matches.
                if (entry.dataClass.isAssignableFrom(dataClass)
                        && resourceClass.isAssignableFrom(entry.resourceClass)
                        && !result.contains(entry.resourceClass)) {
                    result.add((Class<Z>) entry.resourceClass);
                }
            }
        }
        return result;
    }
}
