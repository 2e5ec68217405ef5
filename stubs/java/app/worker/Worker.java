/*
 * Stand-in for the unidentified outside type whose nested Job app/worker/StartupTask runs: only
 * the two Job methods StartupTask calls.
 */
package app.worker;

public final class Worker {
    public interface Job {
        void prepare();

        void execute();
    }
}
