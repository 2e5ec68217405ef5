package memory;

import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.imagepipeline.memory.BasePool;
import com.facebook.imagepipeline.memory.PoolParams;
import com.facebook.imagepipeline.memory.PoolStatsTracker;

public abstract class BaseTask extends BasePool {
	public BaseTask(MemoryTrimmableRegistry taskConfig, PoolParams taskInfo, PoolStatsTracker taskResult) {
		super(taskConfig, taskInfo, taskResult);
		throw null;
	}
}
