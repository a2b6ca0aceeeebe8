/*
 * Edits and deletes a user's custom drinks and mixlists through the real screens, then checks both
 * the fake server's records and the Room tables. Drinks are saved through SaveDrinkActivity and
 * reached through the per-row menu in My Drinks. Mixlists are created through
 * CreateEditMixListActivity and reached through the user tab of AllMixListActivity. A screen
 * started by a tap is captured with nextStarted and built with Robolectric from that intent, so
 * the test holds the edit activity and can type into it. After each save the test waits on the
 * server or on Room before asserting.
 */
package com.app.barsys.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.AppTest
import com.app.barsys.R
import com.app.barsys.activities.AllMixListActivity
import com.app.barsys.activities.CreateEditMixListActivity
import com.app.barsys.activities.MyDrinksActivity
import com.app.barsys.activities.RecipeActivity
import com.app.barsys.activities.RecipeListActivity
import com.app.barsys.activities.SaveDrinkActivity
import com.app.barsys.adapter.MyMixListAdapter
import com.app.barsys.models.LiquorAndMixerItemModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Editing and deleting the user's own content: custom drinks (H2, H3) and mixlists (I1). */
class HomeEditsTest : AppTest() {

    /**
     * Sets an EditText's text by id, as typing would leave it.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun saveDrink(name: String) {
        // The drink has one liquor (id 101, 45 ml) and one mixer (id 205, 90 ml); the edit test
        // later checks that 101 is still the only base.
        val intent = Intent()
            .putExtra("liquorItemList", arrayListOf(LiquorAndMixerItemModel("Northern Vodka", 45.0, 101)))
            .putExtra("mixerItemList", arrayListOf(LiquorAndMixerItemModel("Ginger Beer", 90.0, 205)))
        val screen = open(SaveDrinkActivity::class.java, intent)
        screen.window.decorView.type(R.id.drinkNameEt, name)
        screen.findViewById<View>(R.id.saveTv).performClick()
    }

    /** My Drinks with its first drink's "more" menu open. */
    private fun myDrinksMenu(): Pair<MyDrinksActivity, RecyclerView> {
        val screen = open(MyDrinksActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.myDrinksRv)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        idle()
        // Opens the first row's menu; the caller takes the menu dialog from ShadowDialog.
        list.getChildAt(0).findViewById<View>(R.id.moreOptionIv).performClick()
        return screen to list
    }

    // ---- H2: edit a saved custom drink ----

    @Test
    fun anEditedDrinkIsRenamedOnTheServerAndInRoom() {
        val userId = signInWithCatalogue()
        saveDrink("Garden Mule")
        // Waits for the saved drink in Room before My Drinks is opened, so the list has a row.
        waitUntil { db.userRecipeDao().getAll(userId).isNotEmpty() }
        myDrinksMenu()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.editTextView).performClick()
        // Builds the edit screen from the intent the menu tap started.
        val edit = Robolectric.buildActivity(SaveDrinkActivity::class.java, nextStarted(SaveDrinkActivity::class.java)).setup().get()
        edit.window.decorView.type(R.id.drinkNameEt, "Orchard Mule")
        edit.findViewById<View>(R.id.saveTv).performClick()
        waitUntil { edit.isFinishing }
        val stored = server.userRecipes.single()
        assertEquals("Orchard Mule", stored["name"].asString)
        val saved = db.userRecipeDao().getAll(userId).single()
        // The single Room row carries the id the server gave the drink, so the edit replaced the
        // stored drink rather than adding a second one.
        assertEquals(stored["id"].asInt, saved.id)
        assertEquals("Orchard Mule", saved.name)
        // The rename leaves the drink's base ingredient as it was saved.
        assertEquals(listOf(101), db.userCuratedIngredientsBaseDao().getAll(saved.id).map { it.fkIngredientBase })
    }

    // ---- H3: delete a drink in My Drinks ----

    @Test
    fun aDeletedDrinkLeavesTheServerAndTheList() {
        signInWithCatalogue()
        saveDrink("Garden Mule")
        waitUntil { server.userRecipes.isNotEmpty() }
        val (_, list) = myDrinksMenu()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteTextView).performClick()
        // Confirms the delete in the alert.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { server.userRecipes.isEmpty() }
        // The list's adapter must be emptied too, not only the server's records.
        assertEquals(0, list.adapter!!.itemCount)
    }

    // ---- I1: edit a mixlist ----

    @Test
    fun aRenamedMixlistIsStoredOnTheServerAndInRoom() {
        signInWithCatalogue()
        val recipe = open(RecipeActivity::class.java, Intent().putExtra("recipeId", 1))
        // Adding recipe 1 to a new mixlist starts the create screen.
        recipe.findViewById<View>(R.id.addMixListImg).performClick()
        val create = Robolectric.buildActivity(CreateEditMixListActivity::class.java, nextStarted(CreateEditMixListActivity::class.java)).setup().get()
        create.window.decorView.type(R.id.mixListNameEt, "Weekend")
        create.findViewById<View>(R.id.saveTv).performClick()
        waitUntil { server.mixlistRecipes.isNotEmpty() }
        // The id the server gave the mixlist, used below to read its name from Room.
        val id = server.mixlists.single()["id"].asInt

        // Position 1 opens the tab whose pager page holds the user's own mixlists.
        val all = open(AllMixListActivity::class.java, Intent().putExtra("position", 1))
        // Searches the pager for the RecyclerView backed by MyMixListAdapter.
        val rv = findRecycler(all.findViewById(R.id.mixlistViewPager)) { it.adapter is MyMixListAdapter }!!
        waitUntil { rv.childCount > 0 }
        rv.getChildAt(0).findViewById<View>(R.id.rightArrowIv).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.editTextView).performClick()
        val edit = Robolectric.buildActivity(CreateEditMixListActivity::class.java, nextStarted(CreateEditMixListActivity::class.java)).setup().get()
        edit.window.decorView.type(R.id.mixListNameEt, "Late Night")
        edit.findViewById<View>(R.id.saveTv).performClick()
        waitUntil { db.userPlaylistDao().getName(id) == "Late Night" }
        assertEquals("Late Night", server.mixlists.single()["playListName"].asString)
        // Renaming keeps recipe 1 as the mixlist's only recipe.
        assertEquals(listOf(1), server.mixlistRecipes.map { it["fkRecipeDisp"].asInt })
    }

    /** Each row of a list, scrolled to in turn, with the text its [id] view shows. */
    private fun rows(rv: RecyclerView, id: Int) = (0 until rv.adapter!!.itemCount).map { rv.scrollToPosition(it); idle(); rv.findViewHolderForAdapterPosition(it)!!.itemView }
        .associateBy { it.findViewById<TextView>(id).text.toString() }

    @Test
    fun aRecipeRemovedFromOneMixlistStaysInTheOther() {
        signInWithCatalogue()
        for (name in listOf("Sunday Brunch", "Poolside")) {
            // Each mixlist is created from recipe 1, as if it were opened from a recipe.
            val create = open(CreateEditMixListActivity::class.java, Intent().putExtra("isFromEdit", false).putExtra("isFromRecipe", true).putExtra("recipeId", 1))
            create.window.decorView.type(R.id.mixListNameEt, name)
            if (name == "Poolside") {
                create.findViewById<View>(R.id.addDrinksTv).performClick()
                // Returns recipe 3 from the recipe picker as the user's choice, so Poolside holds
                // recipes 1 and 3.
                shadowOf(create).receiveResult(nextStarted(RecipeListActivity::class.java), Activity.RESULT_OK, Intent().putExtra("item", 3))
            }
            create.findViewById<View>(R.id.saveTv).performClick()
            waitUntil { create.isFinishing }
        }
        // Looks up both server ids by mixlist name.
        val (brunch, poolside) = listOf("Sunday Brunch", "Poolside").map { n -> server.mixlists.single { it["playListName"].asString == n }["id"].asInt }

        val all = open(AllMixListActivity::class.java, Intent().putExtra("position", 1))
        val rv = findRecycler(all.findViewById(R.id.mixlistViewPager)) { it.adapter is MyMixListAdapter }!!
        // Both mixlists must be listed before rows are read by title.
        waitUntil { rv.adapter!!.itemCount == 2 }
        // rows keys the rows by title, so a repeated title would keep only the last of them.
        rows(rv, R.id.mixListTitleTv).getValue("Poolside").findViewById<View>(R.id.rightArrowIv).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.editTextView).performClick()
        val edit = Robolectric.buildActivity(CreateEditMixListActivity::class.java, nextStarted(CreateEditMixListActivity::class.java)).setup().get()
        val recipes = edit.findViewById<RecyclerView>(R.id.mixListRecipeRv)
        waitUntil { recipes.adapter?.itemCount == 2 }
        // Removes the row titled Moscow Mule from Poolside; the server check below shows it is
        // recipe 1.
        rows(recipes, R.id.titleTv).getValue("Moscow Mule").findViewById<View>(R.id.deleteIv).performClick()
        edit.findViewById<View>(R.id.saveTv).performClick()
        waitUntil { edit.isFinishing }
        // Brunch keeps recipe 1 and Poolside keeps only 3, so removing the shared recipe from one
        // mixlist leaves the other's link in place.
        assertEquals(listOf(brunch to 1, poolside to 3), server.mixlistRecipes.map { it["fkPlayList"].asInt to it["fkRecipeDisp"].asInt })
        // Room agrees with the server for both mixlists.
        assertEquals(listOf(1), db.userPlaylistRecipeDao().getAllRecipes(brunch))
        assertEquals(listOf(3), db.userPlaylistRecipeDao().getAllRecipes(poolside))
    }
}
