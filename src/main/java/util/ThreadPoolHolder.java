/*
 * Lazily builds one process-wide executor sized from the CPU count, whose thread pool is itself
 * created when the first task is submitted.
 */
package util;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolHolder {
    public static final class BoundedExecutor {
        public int corePoolSize;
        public int maxPoolSize;
        public long keepAliveSeconds;
        public ThreadPoolExecutor pool;

        public BoundedExecutor(int core, int max) {
            corePoolSize = core;
            maxPoolSize = max;
            keepAliveSeconds = 1L;
        }

        // The pool is created lazily on first use
        public final synchronized void execute(Runnable command) {
            // Synchronizing on the executor makes the first-use creation happen once, even with
            // concurrent callers.
            if (pool == null) {
                // With an unbounded LinkedBlockingQueue, threads beyond corePoolSize are never
                // started, and AbortPolicy only rejects tasks once the pool is shut down.
                pool =
                        new ThreadPoolExecutor(
                                corePoolSize,
                                maxPoolSize,
                                keepAliveSeconds,
                                TimeUnit.SECONDS,
                                new LinkedBlockingQueue<Runnable>(),
                                Executors.defaultThreadFactory(),
                                new ThreadPoolExecutor.AbortPolicy());
            }
            if (pool != null) pool.execute(command);
        }
    }

    public static volatile BoundedExecutor executor;

    public static BoundedExecutor getInstance() {
        // Double-checked locking on the volatile field ensures that only one BoundedExecutor is
        // created.
        if (executor == null) {
            synchronized (BoundedExecutor.class) {
                if (executor == null) {
                    // Core and max are both 2 * processors + 1, so 4 cores give 9 threads.
                    int maxThreads = Runtime.getRuntime().availableProcessors() * 2 + 1;
                    executor = new BoundedExecutor(maxThreads, maxThreads);
                }
            }
        }
        return executor;
    }
}
