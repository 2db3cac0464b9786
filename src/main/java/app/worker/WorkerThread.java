/*
 * Thread subclass whose run behavior depends on which constructor built it: a group and name give
 * a lowest-priority thread that parks until interrupted, a name alone gives a loop that takes
 * timed-out nodes from TimeoutNode and fires their callbacks, and a Runnable is run at background
 * priority.
 */
package app.worker;

import android.os.Process;
import timeout.TimeoutNode;

public final class WorkerThread extends Thread {
    // 0: parked idle thread, 1: timeout watchdog, 2: low-priority runnable
    public final int mode;

    public WorkerThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The thread only waits and returns once interrupted.
                Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            case 1:
                while (true) {
                    try {
                        TimeoutNode node;
                        // The wait and the head check happen under the TimeoutNode class lock,
                        // while the callback below runs after the lock is released.
                        synchronized (TimeoutNode.class) {
                            node = TimeoutNode.awaitNext();
                            // A null result just repeats the wait.
                            if (node == null) {
                                continue;
                            } else if (node == TimeoutNode.head) {
                                TimeoutNode.head = null;
                                return;
                            }
                        }
                        node.onTimedOut();
                    } catch (InterruptedException ignored) {
                    }
                }
            default:
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                // Runs the Runnable that was passed to the third constructor.
                super.run();
                return;
        }
    }

    public WorkerThread(String name) {
        super(name);
        this.mode = 1;
    }

    public WorkerThread(Runnable runnable) {
        super(runnable);
        this.mode = 2;
    }
}
