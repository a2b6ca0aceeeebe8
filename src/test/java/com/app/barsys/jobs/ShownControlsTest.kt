package com.app.barsys.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.activities.AddLiquorAndMixerActivity
import com.app.barsys.activities.ConfirmCodeActivity
import com.app.barsys.activities.QuestionOneActivity
import com.app.barsys.activities.SelectQuantityActivity
import com.app.barsys.activities.StationActivity
import com.app.barsys.activities.StationCleanAndFlushActivity
import com.app.barsys.activities.StationSelectionActivity
import com.app.barsys.database.IngredientsTable
import com.app.barsys.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Each screen shows a control only in the mode whose code uses it; a finger reaches the ones it shows. */
class ShownControlsTest : DeviceTest() {

    @Test
    fun eachModeShowsOnlyItsOwnControls() {
        // the code screen: Resend only where a phone number was given to send to again
        val forgot = open(ConfirmCodeActivity::class.java, Intent().putExtra("isForgotPassword", true).putExtra("fkUserId", 1))
        assertFalse(forgot.findViewById<View>(R.id.resendCodeTv).isShown)
        val signUp = open(ConfirmCodeActivity::class.java, Intent().putExtra("phoneNumber", "%2B15550001212"))
        assertTrue(signUp.findViewById<View>(R.id.resendCodeTv).isShown)

        // the taste question: Next with no answer swaps itself for the alert, Try again brings it back
        userWith360(Triple(3, 1, 400.0))
        Config.setPrefBoolean("preferenceOne", false)
        val question = open(QuestionOneActivity::class.java)
        waitUntil { question.findViewById<TextView>(R.id.questionTextView).text.isNotEmpty() }
        val next = question.findViewById<View>(R.id.nextTv)
        touch(next)
        assertFalse(next.isShown)
        touch(question.findViewById(R.id.try_again_btn))
        assertTrue(next.isShown)

        // the quantity screen: Remove and Change item for a filled station only, not from Create's ingredient list
        db.ingredientsDao().insertAll(arrayListOf(IngredientsTable().apply { id = 101; name = "Northern Vodka" }))
        val list = open(AddLiquorAndMixerActivity::class.java, Intent().putExtra("isLiquorSelect", true))
        val rows = list.findViewById<RecyclerView>(R.id.item_recyclerview)
        waitUntil { rows.childCount > 0 }
        touch(rows.getChildAt(0).findViewById(R.id.itemLayout))
        val picked = open(SelectQuantityActivity::class.java, nextStarted(SelectQuantityActivity::class.java)!!)
        assertFalse(picked.findViewById<View>(R.id.removeTv).isShown || picked.findViewById<View>(R.id.changeItemTv).isShown)
        connect360(openHome())
        val stations = open(StationActivity::class.java)
        waitUntil { db.stationDao().all.size == 1 } // the screen fetches the device's stations
        touch(stations.findViewById(R.id.layoutThreeStation))
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnGotIt)?.performClick() // the over-pouring warning
        val station = open(SelectQuantityActivity::class.java, nextStarted(SelectQuantityActivity::class.java)!!)
        assertTrue(station.findViewById<View>(R.id.removeTv).isShown && station.findViewById<View>(R.id.changeItemTv).isShown)

        // a flush and the cleaning after it: Yes and No only for the closing question, Continue and Start crafting each at its own step
        val selection = open(StationSelectionActivity::class.java)
        selection.findViewById<View>(R.id.layoutThreeStation).performClick()
        selection.findViewById<View>(R.id.startTv).performClick()
        val run = open(StationCleanAndFlushActivity::class.java, nextStarted(StationCleanAndFlushActivity::class.java)!!)
        val title = run.findViewById<TextView>(R.id.stationProcessTv)
        val no = run.findViewById<View>(R.id.noTv)
        val continueTv = run.findViewById<View>(R.id.continueTv)
        val startCrafting = run.findViewById<View>(R.id.startCraftingTv)
        assertFalse(no.isShown || continueTv.isShown || startCrafting.isShown)
        waitUntil { title.text == "Flushing Completed" }
        assertFalse(no.isShown || startCrafting.isShown)
        touch(continueTv)
        val button = run.findViewById<View>(R.id.buttonTwoTv)
        touch(button) // filled with cleaning solution: the 30 s timer
        touch(button) // start
        waitUntil { no.isShown }
        touch(no)
        assertTrue(startCrafting.isShown)
        assertEquals(app.getString(R.string.process_completed_thank_you), run.findViewById<TextView>(R.id.itemNameTv).text)
    }
}
