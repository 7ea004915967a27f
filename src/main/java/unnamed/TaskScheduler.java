/*
 * Runs delayed tasks on one lazily created, shared, single-threaded scheduled executor. schedule
 * creates the executor on demand and submits with a millisecond delay. shutdown stops it, waits up
 * to one second before forcing a stop, and clears the field, so a later schedule starts a fresh
 * executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 任务调度器
 */
public final class TaskScheduler {
    private static final String TAG = "cb";

    /**
     * Volatile so the double-checked creation below publishes a fully built executor; null means
     * none exists or the last one was shut down.
     */
    private static volatile ScheduledExecutorService executor = null;

    private TaskScheduler() {
    }

    /**
     * The second null check inside the lock stops two racing callers from each creating an
     * executor.
     */
    private static ScheduledExecutorService getExecutor() {
        if (executor == null) {
            synchronized (TaskScheduler.class) {
                if (executor == null) {
                    executor = Executors.newSingleThreadScheduledExecutor();
                }
            }
        }
        return executor;
    }

    private static boolean isShutdown() {
        ExecutorService localExecutor = executor;
        return localExecutor == null || localExecutor.isShutdown();
    }

    private static boolean isTerminated() {
        ExecutorService localExecutor = executor;
        return localExecutor == null || localExecutor.isTerminated();
    }

    /**
     * Schedules a task after the given delay in milliseconds.
     *
     * @param task the task to run
     * @param delay delay in milliseconds
     * @return the scheduled future, or null when the scheduler is shut down
     */
    public static ScheduledFuture<?> schedule(Runnable task, long delay) {
        ScheduledExecutorService scheduler = getExecutor();
        // Reached only if another thread shut the executor down between creation and submission;
        // the caller gets null instead of a rejected task.
        if (scheduler.isShutdown()) {
            Logger2.info(TAG, "scheduler has been shut down, cannot schedule new task.");
            return null;
        }
        Logger2.info(TAG, "start schedule schedule new task.");
        return scheduler.schedule(task, delay, TimeUnit.MILLISECONDS);
    }

    public static void shutdown() {
        ScheduledExecutorService localExecutor = executor;
        // Nothing to do when no executor exists or it is already shut down.
        if (isShutdown()) {
            return;
        }
        localExecutor.shutdown();
        Logger2.info(TAG, "shutting down scheduler...");
        if (isTerminated()) {
            return;
        }
        try {
            // Queued tasks get one second to finish; after that shutdownNow interrupts running
            // tasks and drops pending ones.
            if (!localExecutor.awaitTermination(1000, TimeUnit.MILLISECONDS)) {
                localExecutor.shutdownNow();
                Logger2.info(TAG, "scheduler did not terminate in the specified time, forcing shutdownNow.");
            }
        } catch (InterruptedException e) {
            localExecutor.shutdownNow();
            // Restores the interrupt flag that awaitTermination cleared, so the caller can still
            // see it.
            Thread.currentThread().interrupt();
            Logger2.warn(TAG, "shutdown interrupted Exception, forcing shutdownNow.");
        } finally {
            // Runs on every path after the early returns, so the next schedule call builds a new
            // executor.
            executor = null;
            Logger2.info(TAG, "scheduler shutdown.");
        }
    }
}
