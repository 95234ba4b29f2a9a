/*
 * Reports this app's not-responding states. startPolling runs the shared AnrPoller on a one-thread
 * scheduler every 500 ms; each run gets the ActivityManager from the SDK application context and
 * passes it to checkProcessErrors. That method looks for an error entry marked NOT_RESPONDING with
 * this process's uid, samples the main thread's stack, and saves an InstrumentData record built
 * from the entry's short message and that stack. lastReportedThread carries state between polls so
 * the same stack is not saved twice.
 */
package ad.pangle

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

// Polls the system's list of processes in error state and reports ANRs of this app.
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrMonitor {
  /**
   * Uid of the running process, read once; an error entry counts only when its uid equals this.
   */
  @JvmField val appUid = Process.myUid()
  /**
   * A single worker thread, so scheduled polls run one after another and never overlap.
   */
  @JvmField val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
  @JvmField val pollTask: Runnable = AnrPoller.instance
  /**
   * Stack text of the last saved report; a later poll that samples the same stack saves nothing.
   */
  @JvmField var lastReportedThread: String? = ""

  class AnrPoller : Runnable {

    override fun run() {
      if (CrashShieldHandler.isObjectCrashing(this)) {
        return
      }
      try {
        if (CrashShieldHandler.isObjectCrashing(this)) {
          return
        }
        // Exceptions from getting the service or checking errors are swallowed here. With
        // scheduleAtFixedRate, an exception escaping run would cancel every later poll.
        try {
          val activityManager =
            FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
          checkProcessErrors(activityManager)
        } catch (e: Exception) {
          // do nothing
        }
      } catch (t: Throwable) {
        CrashShieldHandler.handleThrowable(t, this)
      }
    }
    companion object {
      @JvmField val instance = AnrPoller()
    }
  }

  @VisibleForTesting
  @JvmStatic
  fun checkProcessErrors(manager: ActivityManager?) {
    if (CrashShieldHandler.isObjectCrashing(AnrMonitor::class.java)) {
      return
    }

    try {
      manager?.processesInErrorState?.let { processes ->
        for (process in processes) {
          if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
            process.uid == appUid
          ) {
            // The stack is sampled when the poll runs, not when the not-responding state began.
            val appMainThread = Looper.getMainLooper().thread
            val threadStack = InstrumentUtility.getStackTrace(appMainThread)
            if (threadStack == lastReportedThread) {
              // ANR already reported
              continue
            }
            // The stack is recorded only when a report is sent, so a sample outside the SDK does not
            // suppress a later real report.
            if (InstrumentUtility.isSDKRelatedThread(appMainThread)) {
              lastReportedThread = threadStack
              InstrumentData.Builder.build(process.shortMsg, threadStack).save()
            }
          }
        }
      }
    } catch (t: Throwable) {
      CrashShieldHandler.handleThrowable(t, AnrMonitor::class.java)
    }
  }

  @VisibleForTesting
  @JvmStatic
  fun startPolling() {
    if (CrashShieldHandler.isObjectCrashing(AnrMonitor::class.java)) {
      return
    }

    try {
      // The first poll runs at once, then every 500 ms; calling this again adds a second periodic
      // task on the same thread.
      scheduler.scheduleAtFixedRate(pollTask, 0, 500, TimeUnit.MILLISECONDS)
    } catch (t: Throwable) {
      CrashShieldHandler.handleThrowable(t, AnrMonitor::class.java)
    }
  }

}
