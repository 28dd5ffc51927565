/*
 * A started Android service with no binding; onBind always returns null.
 */
package me.domi.justtomakesure

import android.app.Service
import android.content.Intent
import android.os.IBinder

class MotionService : Service() {
    override fun onBind(intent: Intent): IBinder? = null
}
