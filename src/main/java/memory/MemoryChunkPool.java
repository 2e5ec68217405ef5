/*
 * Abstract subtype of Fresco's BasePool whose one constructor hands the trimmable-memory registry,
 * the pool parameters and the stats tracker to the BasePool constructor.
 */
package memory;

import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.imagepipeline.memory.BasePool;
import com.facebook.imagepipeline.memory.PoolParams;
import com.facebook.imagepipeline.memory.PoolStatsTracker;

public abstract class MemoryChunkPool extends BasePool {
	public MemoryChunkPool(MemoryTrimmableRegistry memoryTrimmableRegistry, PoolParams poolParams, PoolStatsTracker poolStatsTracker) {
		super(memoryTrimmableRegistry, poolParams, poolStatsTracker);
		throw null;
	}
}
