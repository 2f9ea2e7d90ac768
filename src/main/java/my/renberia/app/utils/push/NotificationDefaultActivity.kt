/*
 * Handles a notification tap. It reads action, data and otherData from the query of the launching
 * intent's URI, passes them to JumpToUtil.handleJump, and then calls finish.
 */
package my.renberia.app.utils.push

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import my.renberia.app.utils.JumpToUtil

class NotificationDefaultActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.data?.let {
            try {
                val action = it.getQueryParameter("action")
                val data = it.getQueryParameter("data")
                val otherData = it.getQueryParameter("otherData")
                Log.i("NotificationDebug", "click notification:$action $data $otherData")
                // A missing action query parameter throws here; the catch swallows it, so the
                // activity simply finishes.
                JumpToUtil.handleJump(this, action!!, data, otherData)
            } catch (e: Exception) {
            }
        }
        finish()
    }


}
