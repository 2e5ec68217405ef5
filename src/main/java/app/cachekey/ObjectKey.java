package app.cachekey;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

/**
 * Cache key that compares by the wrapped object's {@link #equals(Object)} and {@link
 * #hashCode()} and digests its string form.
 */
public final class ObjectKey implements Key {
  public final Object object;

  /**
   * Null is rejected here, so equals, hashCode and updateDiskCacheKey never dereference a null object.
   */
  public ObjectKey(Object object) {
    Preconditions.checkNotNull(object);
    this.object = object;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The digest comes from toString, so unequal objects with the same string form produce the
    // same digest bytes.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }
}
