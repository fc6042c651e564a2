package unnamed;

public final class ThreadScheduler extends SchedulerBase {
    public final Thread thread;

    public ThreadScheduler(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
