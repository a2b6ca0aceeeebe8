/*
 * Robolectric tests for HomeActivity's navigation: which pager page each bottom tab shows, which
 * screen each drawer item starts, and how setTab, activity results and a broadcast switch the
 * page. shownPage reads the ViewPager's current index and compares only the page class. Started
 * screens are checked through the intent nextScreen returns, not by launching them. Queued intents
 * are drained first so each check sees only its own click's start. Most tests sign in first, and
 * the last one opens the screen as a guest.
 */
package com.app.barsys.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.barsys.AppTest
import com.app.barsys.R
import com.app.barsys.activities.AIChatbotActivity
import com.app.barsys.activities.AddLiquorAndMixerActivity
import com.app.barsys.activities.AllMixListActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.MyBarActivity
import com.app.barsys.activities.MyDrinksActivity
import com.app.barsys.activities.MyFavoritesActivity
import com.app.barsys.activities.PreferenceActivity
import com.app.barsys.activities.ProfileActivity
import com.app.barsys.activities.TermsConditionsScreen
import com.app.barsys.fragments.CraftParentFragment
import com.app.barsys.fragments.CreateFragment
import com.app.barsys.fragments.ExploreFragment
import com.app.barsys.fragments.MyBarFragment
import com.app.barsys.fragments.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen: its bottom tabs, its drawer and the members other screens call on it. */
class HomeScreenTest : AppTest() {

    private fun home(): HomeActivity {
        // Signs in before opening so the tabs are not handled as for a guest.
        signIn()
        return openHome()
    }

    private fun HomeActivity.shownPage(): Class<*> {
        val pager = findViewById<ViewPager>(R.id.viewPager)
        // getItem is the adapter's factory and may build a fresh fragment, so only the class is
        // compared.
        return (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(pager.currentItem).javaClass
    }

    /**
     * idle runs queued main-thread work so the page switch has happened before the check.
     */
    private fun HomeActivity.clickTab(id: Int) = findViewById<View>(id).performClick().also { idle() }

    @Test
    fun eachBottomTabShowsItsPage() {
        val home = home()
        assertEquals(ExploreFragment::class.java, home.shownPage())
        home.clickTab(R.id.homeView); assertEquals(CraftParentFragment::class.java, home.shownPage())
        home.clickTab(R.id.createView); assertEquals(CreateFragment::class.java, home.shownPage())
        home.clickTab(R.id.moreView); assertEquals(SearchFragment::class.java, home.shownPage())
        home.clickTab(R.id.myBarView); assertEquals(MyBarFragment::class.java, home.shownPage())
        home.clickTab(R.id.exploreView); assertEquals(ExploreFragment::class.java, home.shownPage())
    }

    @Test
    fun eachDrawerItemOpensItsScreen() {
        val home = home()
        // A linked map keeps insertion order, so items are clicked in this order; several web
        // items all expect TermsConditionsScreen.
        val items = linkedMapOf<Int, Class<out Activity>>(
            R.id.yourProfileTv to ProfileActivity::class.java,
            R.id.preferenceTv to PreferenceActivity::class.java,
            R.id.ai_chatbot_layout to AIChatbotActivity::class.java,
            R.id.favorite_layout to MyFavoritesActivity::class.java,
            R.id.mixlist_layout to AllMixListActivity::class.java,
            R.id.myBarLayout to MyBarActivity::class.java,
            R.id.my_drink_layout to MyDrinksActivity::class.java,
            R.id.store_layout to TermsConditionsScreen::class.java,
            R.id.FAQTv to TermsConditionsScreen::class.java,
            R.id.about_us_Tv to TermsConditionsScreen::class.java,
            R.id.contactUsTv to TermsConditionsScreen::class.java,
            R.id.privacy_policy_Tv to TermsConditionsScreen::class.java,
            R.id.terms_service_tv to TermsConditionsScreen::class.java,
        )
        // Empties the queue of started activities so each nextScreen below returns the screen just
        // started by its own click.
        while (nextScreen() != null) Unit
        for ((item, screen) in items) {
            // The drawer is opened again before every click.
            home.callDrawerMethod()
            home.findViewById<View>(item).performClick()
            idle()
            // The message is the item's resource entry name, so a failure names the item; a null
            // from nextScreen means nothing was started.
            assertEquals(home.resources.getResourceEntryName(item), screen.name, nextScreen()?.component?.className)
        }
    }

    @Test
    fun theDrawerShowsTheUserAndTheVersion() {
        val home = home()
        home.callDrawerMethod()
        idle()
        assertEquals("Test User", home.findViewById<android.widget.TextView>(R.id.userNameTv).text.toString())
        assertTrue(home.findViewById<android.widget.TextView>(R.id.version_tv).text.startsWith("Version "))
    }

    @Test
    fun otherScreensSwitchTheTabThroughSetTabAndResults() {
        val home = home()
        home.setTab(2)
        assertEquals(CreateFragment::class.java, home.shownPage())
        // My Bar (request 111) and My Drinks (request 555) answer with the tab to show.
        while (nextScreen() != null) Unit
        home.callDrawerMethod()
        home.findViewById<View>(R.id.myBarLayout).performClick()
        // The started screen's intent is answered with RESULT_OK and tab 4, which is expected to
        // bring up the search page; below, tab 1 brings up the craft page.
        shadowOf(home).receiveResult(nextScreen()!!, Activity.RESULT_OK, Intent().putExtra("tab", 4))
        idle()
        assertEquals(SearchFragment::class.java, home.shownPage())
        home.callDrawerMethod()
        home.findViewById<View>(R.id.my_drink_layout).performClick()
        shadowOf(home).receiveResult(nextScreen()!!, Activity.RESULT_OK, Intent().putExtra("tab", 1))
        idle()
        assertEquals(CraftParentFragment::class.java, home.shownPage())
    }

    @Test
    fun theMyBarTabListsAnIngredientAddedOnTheCraftTab() {
        signInWithCatalogue()
        val home = open(HomeActivity::class.java)
        val pages = home.findViewById<ViewPager>(R.id.viewPager).adapter as androidx.fragment.app.FragmentPagerAdapter
        home.clickTab(R.id.homeView)
        // Child 1 of the craft page's own adapter holds the add-liquor button.
        val craftBar = (pages.getItem(0) as CraftParentFragment).fragmentAdapter.getItem(1)
        craftBar.requireView().findViewById<View>(R.id.addLiquorLayout).performClick()
        // The recorded intent is launched as a real add screen so a row can be tapped.
        val add = Robolectric.buildActivity(AddLiquorAndMixerActivity::class.java, nextStarted(AddLiquorAndMixerActivity::class.java)).setup().get()
        val list = add.findViewById<RecyclerView>(R.id.item_recyclerview)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        idle()
        list.getChildAt(0).findViewById<View>(R.id.itemLayout).performClick()
        waitUntil { add.isFinishing }
        home.clickTab(R.id.myBarView)
        // On My Bar, page 4's liquor count must read (1) for the one added item; requireView
        // throws if that fragment has no view.
        assertEquals("(1)", pages.getItem(4).requireView().findViewById<TextView>(R.id.liquorCountTv).text.toString())
    }

    @Test
    fun theCustomizeBroadcastOpensTheCreateTab() {
        val home = home()
        // Only the tab extra is sent, with no recipe extras.
        home.sendBroadcast(Intent("homeScreenCustomizeBroadCastReceiver").setPackage(home.packageName).putExtra("tab", 2))
        idle()
        assertEquals(CreateFragment::class.java, home.shownPage())
    }

    @Test
    fun aGuestTappingCraftIsAskedToLogInAndStays() {
        // With no sign-in, the app is opened as a guest.
        val home = open(HomeActivity::class.java)
        home.clickTab(R.id.homeView)
        // The page stays on Explore, and the shown dialog must contain the skip-login view.
        assertEquals(ExploreFragment::class.java, home.shownPage())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(R.id.skipLoginTv) != null)
    }
}
