/*
 * Stand-in for Fresco's com.facebook.imagepipeline.memory.BasePool (Fresco is not served): only
 * the constructor memory/BaseTask calls.
 */
package com.facebook.imagepipeline.memory;

import com.facebook.common.memory.MemoryTrimmableRegistry;

public abstract class BasePool<V> {
    public BasePool(MemoryTrimmableRegistry memoryTrimmableRegistry, PoolParams poolParams,
            PoolStatsTracker poolStatsTracker) {
    }
}
