package app.common.core.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.task.BaseTask;
import core.app.common.task.TaskPriority;

/**
 * Runs tasks on a pool of background threads or posts them to the main thread. The pool grows as
 * needed, so a task that loops for long does not hold up the others.
 */
public class TaskExecutor {

    /**
     * Created eagerly, so every caller shares one pool and one main-thread handler.
     */
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    /**
     * On a pool thread, a BACKGROUND task runs at background thread priority, any other at the
     * default one.
     */
    public void execute(BaseTask task, ThreadType type) {
        // A main-thread task is always posted, never run inline, even when called from the main
        // thread; priority does not apply there.
        if (type == ThreadType.MAIN_THREAD) {
            mainHandler.post(task);
            return;
        }
        // Any type other than MAIN_THREAD, null included, goes to the pool.
        pool.execute(() -> {
            // Cached pool threads are reused, so each task sets the priority again rather than
            // keep the previous task's.
            Process.setThreadPriority(task.priority == TaskPriority.BACKGROUND
                    ? Process.THREAD_PRIORITY_BACKGROUND : Process.THREAD_PRIORITY_DEFAULT);
            task.run();
        });
    }
}
