/*
 * Owns a background HandlerThread, which is started before a Handler is built on its looper.
 * shutdown quits the thread and clears every queued callback and message.
 */
package app.security.handler

import android.os.Handler
import android.os.HandlerThread
import java.text.MessageFormat

class SecurityHandler : SecurityExecutor {

    private var thread = HandlerThread("AnNaNaSSecurityHandler")

    init {
        thread.start()
    }

    private var handler = Handler(thread.looper)

    override fun shutdown() {
        MessageFormat.format("shutdown", *arrayOf<Any>())
        thread.quit()
        handler.removeCallbacksAndMessages(null)
    }


}
