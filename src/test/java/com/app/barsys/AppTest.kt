package com.app.barsys

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.activities.HomeActivity
import com.app.barsys.baseclass.ApiPaths
import com.app.barsys.database.AppDatabase
import com.app.barsys.interfaces.BarsysInterfaces
import com.app.barsys.models.UserModel
import com.app.barsys.rest.ApiClient
import com.app.barsys.stubs.BackendServer
import com.app.barsys.utils.AppPreferences
import com.app.barsys.utils.Config
import com.app.barsys.utils.MyProgressDialog
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import java.time.Duration

/**
 * The hosts of a job test: the app's own Application under Robolectric, the backend stand-in on
 * 127.0.0.1, and the permissions a user grants. Screens are opened the way the system would.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(qualifiers = "w411dp-h731dp-xhdpi")
abstract class AppTest {
    lateinit var app: Application
    lateinit var server: BackendServer

    val db: AppDatabase get() = AppDatabase.getDatabase(app)!!

    @Before
    fun startHosts() {
        app = ApplicationProvider.getApplicationContext()
        // Room, the preferences and the progress dialog are process-wide singletons here: each test starts from empty ones
        Thread { db.clearAllTables() }.apply { start() }.join() // Room refuses this on the main thread
        AppPreferences.instance.pref!!.edit().clear().commit()
        MyProgressDialog.dialog = null
        server = BackendServer.start()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stopHosts() = server.stop()

    /** Lets the main looper run for [millis] of its own time. */
    fun idle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper on its own clock and in real time (the REST calls answer from other threads) until [done]. */
    fun waitUntil(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle(50)
        }
    }

    /** A finger's tap: down and up at the middle of [view], through its window. */
    fun touch(view: View) {
        assertTrue(view.isShown)
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] + view.width / 2f, xy[1] + view.height / 2f, 0))
        idle()
    }

    fun <T : Activity> open(screen: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get().also { idle() }

    /** The first list under [view] that [match] accepts. */
    fun findRecycler(view: View, match: (RecyclerView) -> Boolean): RecyclerView? = when {
        view is RecyclerView && match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecycler(view.getChildAt(it), match) }
        else -> null
    }

    /** Home as it reopens after a catalogue load, so it starts none: Room stays the test's own. */
    fun openHome(): HomeActivity = open(HomeActivity::class.java, Intent().putExtra("fromLoginFlow", false))

    /** The next screen the app started, or null. */
    fun nextScreen(): Intent? = shadowOf(app).nextStartedActivity

    /** The next screen of class [screen] the app started, skipping others it started on the way, or null. */
    fun nextStarted(screen: Class<*>): Intent? = generateSequence { nextScreen() }.firstOrNull { it.component?.className == screen.name }

    /**
     * A user with a verified phone and a complete profile: signed up on the server through the app's
     * own REST interface, and signed in as the app stores a session.
     */
    fun signIn(phone: String = "+15550001111", name: String = "Test User"): Int {
        val api = ApiClient.getClient().create(BarsysInterfaces::class.java)
        api.serviceCall(ApiPaths.path("verifyphonenumberv1", phone)).execute()
        api.serviceCall(ApiPaths.path("verifyphonenumberOTP", phone, server.issuedCodes[phone])).execute()
        val session = api.serviceCall(ApiPaths.path("signUpCallv1"), UserModel(name, "", "", 0, 0).apply { phone_number = phone })
            .execute().body()!!.asJsonObject
        val user = session.getAsJsonObject("user")
        Config.setPrefString("authenticationToken", session["token"].asString)
        Config.setPrefInt("userId", user["id"].asInt)
        Config.setPrefString("userName", name)
        Config.setPrefLong("userDob", 631152000000L)
        Config.setPrefString("phoneNumber", phone)
        for (key in listOf("codeVerified", "preferenceOne", "preferenceTwo", "preferenceThree")) Config.setPrefBoolean(key, true)
        return user["id"].asInt
    }

    /** A signed-in user whose catalogue came down the way Home fetches it after a login. */
    fun signInWithCatalogue(): Int {
        val userId = signIn()
        open(HomeActivity::class.java, Intent().putExtra("fromLoginFlow", true))
        waitUntil(30) { nextStarted(HomeActivity::class.java) != null }
        return userId
    }
}
