package rx;

import java.util.concurrent.TimeUnit;

import rx.functions.Action0;
import rx.internal.subscriptions.SequentialSubscription;

/**
 * A {@code Scheduler} hands out {@link Worker}s that run actions once, after a delay or periodically.
 */
public abstract class Scheduler {
    /**
     * Clock drift, in nanoseconds, that periodic scheduling tolerates before re-basing its timeline.
     * Given in minutes by the system property {@code rx.scheduler.drift-tolerance}, 15 by default.
     */
    static final long a = TimeUnit.MINUTES.toNanos(Long.getLong("rx.scheduler.drift-tolerance", 15));

    /**
     * Worker represents a serial queue in which scheduled actions will be executed.
     */
    public abstract static class Worker implements Subscription {

        /**
         * Schedules an Action for execution.
         *
         * @param action Action to schedule.
         * @return a subscription to be able to prevent or cancel the execution of the action.
         */
        public abstract Subscription b(Action0 action);

        /**
         * Schedules an Action for execution after a delay.
         *
         * @param action    Action to schedule.
         * @param delayTime Delay time for the execution
         * @param unit      Unit in which {@code delayTime} is defined.
         * @return a subscription to be able to prevent or cancel the execution of the action.
         */
        public abstract Subscription e(Action0 action, long delayTime, TimeUnit unit);

        /**
         * Schedules an action to be executed periodically. Each run schedules the next one once it
         * has completed, so runs never overlap.
         *
         * @param action
         *            the {@code Action0} to execute
         * @param initialDelay
         *            time to wait before executing the action for the first time
         * @param period
         *            the period between subsequent executions
         * @param unit
         *            the time unit for {@code initialDelay} and {@code period}
         * @return a subscription to be able to unsubscribe from action.
         */
        public Subscription f(final Action0 action, long initialDelay, long period, TimeUnit unit) {
            // All timing here is in nanoseconds. The worker clock gives milliseconds, so its value
            // is converted first.
            final long periodInNanos = unit.toNanos(period);
            final long startInNanos = TimeUnit.MILLISECONDS.toNanos(a());
            // This is the ideal time of the first run. Later runs aim at o + m * period, so
            // lateness does not accumulate.
            final long firstNowNanos = startInNanos + unit.toNanos(initialDelay);
            final SequentialSubscription first = new SequentialSubscription();
            // The caller receives mas, which starts out wrapping first. Each rescheduled run is
            // then handed to mas.
            final SequentialSubscription mas = new SequentialSubscription(first);

            first.a(e(new Action0() {
                // number of periods counted so far
                long m;
                // time of the previous run
                long n = startInNanos;
                // base time from which the ticks are counted
                long o = firstNowNanos;

                @Override
                public void call() {
                    action.call();

                    // Rescheduling happens only while the returned subscription is still
                    // subscribed. The action for this tick has already run.
                    if (!mas.c()) {
                        long nextTick;

                        long nowNanos = TimeUnit.MILLISECONDS.toNanos(Worker.this.a());
                        // Within the drift tolerance keep the fixed-rate timeline, otherwise re-base it on the current time
                        if (nowNanos + Scheduler.a >= n &&
                                nowNanos < n + periodInNanos + Scheduler.a) {
                            // With a period of 1s and o = T, the third reschedule aims at T + 3s,
                            // however late the earlier runs were.
                            nextTick = o + (++m * periodInNanos);
                        } else {
                            // For example, if now = 100s, the period is 1s and m becomes 5, then
                            // nextTick = 101s and o = 96s. Later ticks then stay one period apart
                            // from the new base.
                            nextTick = nowNanos + periodInNanos;
                            o = nextTick - periodInNanos * (++m);
                        }
                        n = nowNanos;

                        // This can be zero or negative when runs have fallen behind the timeline.
                        long delay = nextTick - nowNanos;
                        mas.a(Worker.this.e(this, delay, TimeUnit.NANOSECONDS));
                    }
                }
            }, initialDelay, unit));

            return mas;
        }

        /**
         * Returns the worker's notion of current absolute time in milliseconds.
         *
         * @return current time in milliseconds
         */
        public long a() {
            return System.currentTimeMillis();
        }

    }

    /**
     * Creates a {@link Worker} that represents serial execution of actions.
     *
     * @return Worker representing a serial queue of actions to be executed
     */
    public abstract Worker a();

    /**
     * The scheduler's notion of current absolute time in milliseconds.
     *
     * @return the scheduler's current time in milliseconds
     */
    public long b() {
        return System.currentTimeMillis();
    }
}
