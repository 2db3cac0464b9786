/*
 * Packs a work status into a state code plus limit and count, where fromStatus maps ready to 3,
 * paused to 2, stopped to 0, and anything else to 1 carrying the status's limit and count.
 */
package app.worker;

import status.WorkStatus;

public final class StateInfo {
    public int count = 0;
    public int limit = 0;
    public int state = 0;

    public StateInfo() {
    }

    /**
     * Flags are checked in order, so a status that is both ready and paused yields 3.
     */
    public static StateInfo fromStatus(WorkStatus status) {
        if (status.ready) {
            return new StateInfo(3, 0, 0);
        }
        if (status.paused) {
            return new StateInfo(2, 0, 0);
        }
        if (status.stopped) {
            return new StateInfo(0, 0, 0);
        }
        return new StateInfo(1, status.limit, status.count);
    }

    public final boolean isReady() {
        return this.state == 3;
    }

    public StateInfo(int state, int limit, int count) {
        this.state = state;
        this.limit = limit;
        this.count = count;
    }

    public StateInfo(boolean flag, int state, int count, int limit) {
        this.state = state;
        this.count = count;
        this.limit = limit;
    }

    // Leaves every field at zero.
    public StateInfo(int ignored) {
    }
}
