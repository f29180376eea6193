package core.app.common.task;

/**
 * How urgent a task is; BaseTask keeps the value it was made with.
 */
public enum TaskPriority {
    /**
     * ordinal() and compareTo follow this order: NORMAL 0, BACKGROUND 1. Reordering the constants
     * changes both.
     */
    NORMAL,
    BACKGROUND
}
