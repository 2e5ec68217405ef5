package app.cachekey;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * Cache key that adds nothing to the digest.
 */
public final class EmptySignature implements Key {
  /**
   * Shared instance. equals is inherited from Object, so two keys match only when this same
   * instance is reused.
   */
  public static final EmptySignature INSTANCE = new EmptySignature();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
