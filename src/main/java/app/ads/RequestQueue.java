/*
 * Queues requests and runs them on worker threads: one xg1 thread built with both queues and four
 * bq1 threads built with cacheQueue, all reporting through a delivery bound to the main looper.
 * Requests added before start2 wait in their queue until threads run.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    public final HashSet activeRequests;
    public final PriorityBlockingQueue<v_2<?>> networkQueue;
    public final PriorityBlockingQueue<v_2<?>> cacheQueue;
    public final if1 cache;
    public final o6.o0_2 delivery;
    public final AtomicInteger sequenceCounter;
    public final um1 network;
    public final ArrayList finishedListeners;
    public final ArrayList requestListeners;
    public xg1 dispatcher;
    public final bq1[] networkDispatchers;


    public RequestQueue(jf_2 cache, ne_2 network) {
        o6.o0_2 mainDelivery = new o6.o0_2(new Handler(Looper.getMainLooper()));
        sequenceCounter = new AtomicInteger();
        activeRequests = new HashSet();
        networkQueue = new PriorityBlockingQueue<v_2<?>>();
        cacheQueue = new PriorityBlockingQueue<v_2<?>>();
        finishedListeners = new ArrayList();
        requestListeners = new ArrayList();
        this.cache = cache;
        this.network = network;
        // The length of this array sets the worker count, since start2 fills every slot.
        networkDispatchers = new bq1[4];
        delivery = mainDelivery;
    }

    /**
     * Threads from an earlier start are first told to stop by setting their i flag and
     * interrupting them, and only then are fresh ones started on the same queues.
     */
    public final void start2() {
        if (dispatcher != null) {
            dispatcher.i = true;
            dispatcher.interrupt();
        }
        for (bq1 worker : networkDispatchers) {
            if (worker != null) {
                worker.i = true;
                worker.interrupt();
            }
        }
        dispatcher = new xg1(networkQueue, cacheQueue, cache, delivery);
        dispatcher.start();
        for (int i = 0; i < networkDispatchers.length; ++i) {
            bq1 worker = new bq1(cacheQueue, network, cache, delivery);
            networkDispatchers[i] = worker;
            worker.start();
        }
    }

    /**
     * Sets the back-reference and records the request as active, then numbers it from the shared
     * counter (the first request gets 1) before queueing it: requests with m false go to
     * cacheQueue, the others to networkQueue.
     */
    public final void add2(v_2 request) {
        request.l = this;
        synchronized (activeRequests) {
            activeRequests.add(request);
        }
        request.k = sequenceCounter.incrementAndGet();
        request.h("add-to-queue");
        notifyListeners(request, 0);
        ((!request.m) ? cacheQueue : networkQueue).add(request);
    }

    public final void notifyListeners(v_2<?> request, int event) {
        // Listeners are called while the list is locked, so any code that changes requestListeners
        // must hold the same lock.
        synchronized (requestListeners) {
            Iterator iterator = requestListeners.iterator();
            while (iterator.hasNext()) {
                ((f2_2) iterator.next()).a();
            }
        }
    }
}
