package rx;

import rx.internal.util.SubscriptionList;

/**
 * Receives notifications as an {@link Observer}, holds a list of subscriptions that are
 * unsubscribed together, and requests items from an upstream {@link Producer}.
 */
public abstract class Subscriber<T> implements Observer<T>, Subscription {
    /**
     * The parent {@code Subscriber}, to which the producer may be passed on.
     */
    private final Subscriber<?> n;
    /**
     * The subscriptions of this subscriber, shared with the parent when requested.
     */
    private final SubscriptionList m;

    /**
     * The producer to request items from, once set.
     */
    private Producer o;
    /**
     * Items requested before a producer was set; {@code Long.MIN_VALUE} while nothing has been requested.
     */
    private long p = Long.MIN_VALUE;
    /**
     * Constructs a new {@link Subscriber}.
     */
    protected Subscriber() {
        this(null, false);
    }

    /**
     * Constructs a new {@link Subscriber} that shares the parent's subscriptions.
     * @param parent the parent {@code Subscriber}
     */
    protected Subscriber(Subscriber<?> parent) {
        this(parent, true);
    }


    /**
     * Constructs a new {@link Subscriber} with the given parent.
     *
     * @param parent
     *            the parent {@code Subscriber}, may be {@code null}
     * @param shareSubscriptions if {@code true} and a parent is given, the parent's
     *                           subscription list is used instead of a new one
     */
    protected Subscriber(Subscriber<?> parent, boolean shareSubscriptions) {
        this.n = parent;
        // When shared, unsubscribing either the child or the parent unsubscribes the same list.
        this.m = shareSubscriptions && parent != null ? parent.m
                : new SubscriptionList();
    }

    /**
     * Adds to the stored request count, capping at {@code Long.MAX_VALUE} on overflow.
     * @param n the number of items requested
     */
    private void b(long n) {
        long r = p;
        if (r != Long.MIN_VALUE) {
            r = r + n;
            // A negative sum means the long overflowed, so the count is capped. For example,
            // Long.MAX_VALUE - 1 plus 5 is stored as Long.MAX_VALUE.
            if (r >= 0) {
                p = r;
                return;
            }
            n = Long.MAX_VALUE;
        }
        // The first request replaces the MIN_VALUE marker. A request of 0 is stored as 0, so the
        // producer later gets 0 rather than an unbounded request.
        p = n;
    }

    /**
     * Adds a {@link Subscription} to this {@code Subscriber}'s list of subscriptions.
     *
     * @param s the {@code Subscription}
     */
    public final void a(Subscription s) {
        m.a(s);
    }

    /**
     * Returns whether this subscriber's subscription list has been unsubscribed.
     */
    @Override
    public final boolean c() {
        return m.c();
    }

    /**
     * Unsubscribes any subscriptions that have been added to this Subscriber.
     */
    @Override
    public final void d() {
        m.d();
    }

    /**
     * Called when the Subscriber is started; does nothing unless overridden.
     */
    public void e() {
    }

    /**
     * Requests a number of items from the producer, or stores the request until a producer is set.
     *
     * @param n
     *            the number of items to request
     * @throws IllegalArgumentException
     *             if {@code n} is negative
     */
    protected final void f(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("number requested cannot be negative: " + n);
        }

        Producer producerToRequestFrom;
        // The lock guards only o and p. The producer is called after the lock is released so that
        // its work does not run while this lock is held.
        synchronized (this) {
            if (o != null) {
                producerToRequestFrom = o;
            } else {
                // With no producer yet, requests add up and are handed over in g.
                b(n);
                return;
            }
        }
        // after releasing lock we will request via producer
        producerToRequestFrom.b(n);
    }

    /**
     * Sets the {@link Producer} for this subscriber and requests the stored count from it,
     * or an unbounded amount if nothing was requested.
     *
     * @param producer the {@code Producer}
     */
    public void g(Producer producer) {
        long toRequest;
        boolean passToSubscriber = false;
        synchronized (this) {
            // Reading p and setting o in one locked block means each f call either adds to p
            // before this point or goes to the producer afterwards. No request is lost or counted
            // twice.
            toRequest = p;
            this.o = producer;
            // A child that has requested nothing passes the producer to its parent, which then
            // decides the amount.
            if (n != null) {
                if (toRequest == Long.MIN_VALUE) {
                    // nothing has been requested here, so the parent takes the producer
                    passToSubscriber = true;
                }
            }
        }
        // do after releasing lock
        if (passToSubscriber) {
            n.g(producer);
        } else {
            // we execute the request with whatever has been requested (or Long.MAX_VALUE)
            if (toRequest == Long.MIN_VALUE) {
                // A subscriber with no parent and no request asks for everything.
                producer.b(Long.MAX_VALUE);
            } else {
                producer.b(toRequest);
            }
        }
    }
}
