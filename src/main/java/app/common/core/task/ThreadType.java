package app.common.core.task;

/**
 * Where TaskExecutor runs a task: a pool thread or the main thread.
 */
public enum ThreadType {
    /**
     * Runs on a pool thread.
     */
    NORMAL_THREAD,
    /**
     * Posted to the main looper.
     */
    MAIN_THREAD
}
