/*
 * Reports app-not-responding states for this app's own process. AnrCheckTask gets the
 * ActivityManager from the application context and calls checkForAnrs, which looks for a
 * NOT_RESPONDING entry with this process's uid. It then records the main thread's current stack as
 * a JSON array of frame strings and saves it as an ErrorReport when it differs from the last saved
 * trace. lastTrace carries over between runs, and CrashShield guards both entry points.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import app.core.ContextProvider
import app.crash.CrashShield
import app.report.ErrorReport
import app.util.ThreadUtils
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrWatcher
{
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    // JSON text of the last saved trace, used so that an identical trace is not reported twice.
    private var lastTrace = ""
    val processUid = Process.myUid()
    private val task = AnrCheckTask
    object AnrCheckTask : Runnable
    {
        override fun run()
        {
            if (CrashShield.isCrashing(this))
            {
                return
            }
            try
            {
                val ctx = ContextProvider.getApplicationContext()
                val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                checkForAnrs(am)
            }
            catch (ex: Exception)
            {
                // Los errores al consultar el servicio se ignoran
            }
            catch (t: Throwable)
            {
                // Exceptions were already caught above, so only Errors reach CrashShield here.
                CrashShield.handleThrowable(this, t)
            }
        }

    }

    fun checkForAnrs(am: ActivityManager) {
        if (CrashShield.isCrashing(AnrWatcher::class.java)) {
            return
        }

        try {
            // This list can be null when no process is in an error state, hence the check below.
            val processes = am.processesInErrorState
            if (processes != null) {
                for (process in processes) {
                    if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                        process.uid == processUid) {
                        // The trace is taken at check time, showing where the main thread is stuck
                        // now.
                        val targetMainThread = Looper.getMainLooper().thread
                        val trace = targetMainThread.stackTrace
                        val traceStringBuilder = JSONArray()
                        for (line in trace) {
                            traceStringBuilder.put(line.toString())
                        }
                        val traceString = traceStringBuilder.toString()
                        if (traceString != lastTrace) {
                            if (ThreadUtils.isReportableThread(targetMainThread)) {
                                // This is updated only on save, so a non-reportable trace is
                                // examined again next run.
                                lastTrace = traceString;
                                val errorReport = ErrorReport(process.shortMsg, traceString)
                                errorReport.save()
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(AnrWatcher::class.java, t)
        }
    }

}
