package app.task;

import core.app.common.task.TaskPriority;

/**
 * A piece of work for TaskExecutor, made with its priority.
 */
public abstract class BaseTask implements Runnable {

    public final TaskPriority priority;

    /**
     * The priority is set once here and cannot change later.
     */
    public BaseTask(TaskPriority priority) {
        this.priority = priority;
    }
}
