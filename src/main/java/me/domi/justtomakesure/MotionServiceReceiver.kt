package me.domi.justtomakesure

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class MotionServiceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored, leaving both the prefs flag and the service untouched.
        if (intent.action == "me.domi.justtomakesure.ACTION_STOP") {
            Log.d("MotionServiceReceiver", "STOP RECEIVED FROM NOTIFICATION")

            // 1. Record in the prefs that the service should no longer run.
            context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("service_should_run", false)
                    .apply()

            // 2. Actually stop the service from running!
            // If the service isn't running, this just returns false; the flag is still cleared.
            context.stopService(Intent(context, MotionService::class.java))
        }
    }
}
