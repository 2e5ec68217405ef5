/*
 * A Runnable that calls the job's prepare and then its execute, in that order, on whichever thread
 * runs it.
 */
package app.worker;

public final class StartupTask implements Runnable {
    public final Worker.Job target;

    public StartupTask(Worker.Job target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.prepare();
        target.execute();
    }
}
