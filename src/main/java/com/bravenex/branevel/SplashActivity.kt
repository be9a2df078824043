/*
 * Launch screen that queries one usage-history entry in the background when it is created and runs
 * the data migration each time it starts, then hands over to MainActivity. Both observers are
 * passed with the shared disposables container to g6_2.h, and onStop clears that container.
 */
package com.bravenex.branevel

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import dagger.android.support.DaggerAppCompatActivity
import com.bravenex.branevel.migration.OldLoxxMigration
import com.bravenex.branevel.usecase.UsageHistoryHolder
import com.google.android.gms.internal.mlkit_vision_barcode.g6_2
import app.database.CentralRelationLoader as UsageHistoryDaoImpl
import app.database.DeferredCall as UsageHistoryQuery
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import logging.ErrorLogger

class SplashActivity : DaggerAppCompatActivity() {

    companion object {

        const val INITIAL_STATE = 0

    }

    @Inject
    lateinit var oldLoxxMigration: OldLoxxMigration

    @Inject
    lateinit var usageHistoryUseCase: UsageHistoryHolder

    @JvmField
    val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val repository = usageHistoryUseCase.usageHistoryRepository
        val usageHistoryDao = repository.database as UsageHistoryDaoImpl
        // The query runs on the repository's default scheduler. Its result is not used; only
        // success or failure is logged.
        val lastSelected = io.reactivex.Single.fromCallable(UsageHistoryQuery(usageHistoryDao, 0))
                .subscribeOn(repository.schedulers.createDefault())
        val observer = ConsumerSingleObserver<Any>({ ErrorLogger.logDebug() }, { ErrorLogger.logError() })
        lastSelected.subscribe(observer)
        g6_2.h(disposables, observer)
    }

    /**
     * Runs the migration, then opens MainActivity and finishes, so back from the main screen
     * leaves the app.
     */
    override fun onStart() {
        super.onStart()

        // Run the old data migration, then open the main screen
        val migration = oldLoxxMigration.tryToMigrate().subscribeOn(Schedulers.io())
        val migrationOnMainThread = migration.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // Both success and failure open MainActivity and finish, so a failed migration never
        // blocks launch. Calling overridePendingTransition(0, 0) after finish suppresses the
        // transition animation.
        val observer = migrationOnMainThread.subscribe({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            overridePendingTransition(0, 0)
        }, { error ->
            ErrorLogger.logException()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            Toast.makeText(this@SplashActivity, "Failed to download gdpr $error", Toast.LENGTH_SHORT).show()
            overridePendingTransition(0, 0)
        })
        g6_2.h(disposables, observer)
    }

    override fun onStop() {
        super.onStop()
        // clear disposes everything the container holds but keeps the container usable, so the
        // next onStart can add to it again.
        disposables.clear()
    }
}
