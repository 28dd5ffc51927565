/*
 * Checks under Robolectric that MotionServiceReceiver clears the run flag and stops MotionService
 * only on the stop action.
 */
package me.domi.justtomakesure

import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MotionServiceReceiverTest {
    @Test
    fun onlyStopActionClearsFlagAndStopsService() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("service_should_run", true).commit()
        // The other action comes first, so the flag set above is still true when it is checked.
        for ((action, stops) in listOf("other" to false, "me.domi.justtomakesure.ACTION_STOP" to true)) {
            app.sendBroadcast(Intent(action).setClass(app, MotionServiceReceiver::class.java))
            ShadowLooper.idleMainLooper()
            // With stops as the default, a missing key fails both cases: the flag must be stored
            // true after other and stored false after stop.
            assertEquals(!stops, prefs.getBoolean("service_should_run", stops))
            assertEquals(if (stops) MotionService::class.java.name else null, shadowOf(app).nextStoppedService?.component?.className)
        }
    }
}
