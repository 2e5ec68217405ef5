package memory;

import callback.ResponseHandler;
import task.TaskConfig;

public abstract class BaseTask extends ResponseHandler {
	public BaseTask(TaskConfig taskConfig, TaskInfo taskInfo, TaskResult taskResult) {
		super(taskConfig, taskInfo, taskResult);
		throw null;
	}
}
