package com.app.barsys.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.AppTest
import com.app.barsys.R
import com.app.barsys.activities.BarsActivity
import com.app.barsys.activities.BarsListActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.WelcomeActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.BarsModel
import com.app.barsys.utils.AppPreferences
import com.app.barsys.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * B4 bars (the list from Room, a bar's page from the backend stand-in matched to Room's recipes)
 * and N1 the catalogue load a guest gets on Home (jobs.md §5.3).
 */
class BarsCatalogueTest : AppTest() {
    private val db get() = AppDatabase.getDatabase(app)!!

    /** The database and preferences are process singletons; each test starts from empty ones. */
    @Before
    fun emptyAppState() {
        AppPreferences.instance.pref!!.edit().clear().commit()
        db.clearAllTables()
    }

    /** Welcome, for a signed-in user with a complete profile: the version sync, then Home. */
    private fun syncToHome() {
        open(WelcomeActivity::class.java)
        var next: String? = null
        waitUntil { next = nextScreen()?.component?.className; next != null }
        assertEquals(HomeActivity::class.java.name, next)
    }

    /** Every text the screen shows now (lists included). */
    private fun texts(root: View): List<String> = when (root) {
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        is TextView -> if (root.isShown) listOf(root.text.toString()) else emptyList()
        else -> emptyList()
    }

    private fun shown(activity: Activity): List<String> {
        idle(50)
        return texts(activity.window.decorView)
    }

    private fun waitShown(activity: Activity, text: String) =
        runCatching { waitUntil { text in shown(activity) } }.onFailure { throw AssertionError("\"$text\" not in ${shown(activity)}") }

    @Test
    fun aBarFromTheListShowsItsAboutTextAndItsCocktails() {
        signIn()
        syncToHome()
        val list = open(BarsListActivity::class.java)
        val bars = list.findViewById<RecyclerView>(R.id.barsAndMixListRv)
        (0 until bars.childCount).map { bars.getChildAt(it) }.single { "The Copper Still" in texts(it) }.performClick()
        val started = nextScreen()!!
        assertEquals(BarsActivity::class.java.name, started.component!!.className)
        assertEquals("the-copper-still", started.getParcelableExtra<BarsModel>("bars")!!.slug)

        // On a phone the reply comes back over the network after the screen's first frame, whose
        // layout adds both pages' fragments; the stand-in on 127.0.0.1 can answer while the screen is
        // still being created, so its answer (serve() is synchronized on it) waits until the screen is up.
        val bar = synchronized(server) { open(BarsActivity::class.java, started) }
        waitShown(bar, "Portland, OR") // the location from getBarBySlug
        assertTrue("A whiskey bar with a long mule list." in shown(bar))
        bar.findViewById<View>(R.id.cocktailsTv).performClick()
        val cocktails = bar.findViewById<RecyclerView>(R.id.cocktailBarsRv)
        waitUntil { cocktails.adapter?.itemCount == 4 }
        val rows = (0 until 4).flatMap { cocktails.scrollToPosition(it); idle(50); texts(cocktails) }
        for (name in listOf("Moscow Mule", "Whiskey Sour", "Manhattan", "Dark and Stormy")) assertTrue(name, name in rows)
    }

    @Test
    fun aGuestWhoSkipsLoginOnHomeGetsTheSharedCatalogue() {
        Config.setPrefBoolean("preferenceThree", true) // the intro pages were seen
        open(HomeActivity::class.java)
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.skipLoginTv).performClick()
        waitUntil(30) { generateSequence { nextScreen() }.any { it.component?.className == HomeActivity::class.java.name } }

        assertEquals(12, db.recipeDao().getAll().size)
        assertTrue(db.curatedIngredientsBaseDao().getAll(1).isNotEmpty())
        assertEquals(setOf("The Copper Still", "Harbor Lounge"), db.barsDao().getAll().map { it.name }.toSet())
        assertEquals(2, db.mixologistsDao().getAll().size)
        assertEquals("Vodka", db.buParentIngredientDao().getName(1))
        assertTrue(db.playlistDao().getAll().isNotEmpty())
    }
}
