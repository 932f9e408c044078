package worker

import androidx.hilt.work.HiltWorkerFactory

/**
 * Entry point on the application component through which DelegatingWorker obtains the factory
 * that builds the worker named in its input data.
 */
interface WorkerFactoryEntryPoint {

    fun workerFactory(): HiltWorkerFactory
}
