package com.app.barsys.stubs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start. The app is a phone app and its host here is Robolectric:
 *
 *     mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 *
 * It does the host's part only: it starts the backend stand-in and a simulated coaster and 360,
 * resolves the launcher activity of the app's manifest through the package manager, launches it
 * with the app's own Application, runs the main looper and launches each screen the app starts,
 * until the app reaches its main screen, and
 * writes a PNG of each screen it reaches to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val server = BackendServer.start()
        SimulatedMachine(app, "BARSYS_C_0001", "00:11:22:33:44:01").start()
        SimulatedMachine(app, "BARSYS_360_0001", "00:11:22:33:44:02").start()

        var resumed: Activity? = null
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { resumed = activity }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        ActivityScenario.launch<Activity>(launcher.setClassName(app, info.name))

        val screens = File("target/screens").apply { mkdirs() }
        val reached = mutableListOf<String>()
        val main = "com.app.barsys.activities.HomeActivity"
        for (step in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // Robolectric records the screens the app starts; launching them is the host's part.
            shadowOf(app).nextStartedActivity?.let { next ->
                @Suppress("UNCHECKED_CAST")
                val screenClass = Class.forName(next.component!!.className) as Class<Activity>
                Robolectric.buildActivity(screenClass, next).setup()
            }
            val screen = resumed ?: continue
            val name = screen.javaClass.simpleName
            if (reached.lastOrNull() != name) {
                reached += name
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                save(screen, File(screens, "${reached.size}-$name.png"))
            }
            if (screen.javaClass.name == main) break
        }
        println("AppStart: screens reached ${reached.joinToString(" -> ")}; PNGs in ${screens.absolutePath}")
        server.stop()
        assertEquals(main, resumed?.javaClass?.name)
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
