/*
 * Holds one SyncUserCohortWorker reference, fixed at construction, and has no behaviour of its
 * own.
 */
package app.sync2;

import com.cyridex.themify.sync.worker.cohorts.SyncUserCohortWorker;

public final class UserCohortWorkerHolder {

    public final SyncUserCohortWorker worker;

    public UserCohortWorkerHolder(SyncUserCohortWorker worker) {
        this.worker = worker;
    }
}
