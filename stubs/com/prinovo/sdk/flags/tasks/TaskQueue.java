/*
 * Stand-in for the ID-verification SDK's protocol task queue (com.prinovo vendor SDK, not served
 * by any registry): the protocol's pending tasks, run by at most `workers` at a time.
 */
package com.prinovo.sdk.flags.tasks;

import java.util.ArrayDeque;
import java.util.Deque;

public class TaskQueue {

    private final int workers;
    private final Deque<Runnable> pending = new ArrayDeque<>();

    public TaskQueue(int workers) {
        this.workers = Math.max(1, workers);
    }

    /** Drops the pending tasks; the queue itself stays in use. */
    public synchronized void clear() {
        pending.clear();
    }
}
