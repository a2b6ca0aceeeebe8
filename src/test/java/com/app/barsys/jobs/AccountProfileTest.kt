/*
 * Drives the account screens under Robolectric: each test opens a screen with the inherited open
 * helper, clicks views through the small extension helpers, and then checks what reached the
 * shared server object and the values read back through Config. When a tap starts another screen,
 * the test takes that intent from nextScreen and opens it, so it walks from Profile into Your Info
 * or the address and card lists the way a user would. Dialogs are reached through front, which
 * picks the most recent dialog that is still on screen.
 */
package com.app.barsys.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import com.app.barsys.AppTest
import com.app.barsys.R
import com.app.barsys.activities.AddAddressActivity
import com.app.barsys.activities.BarsysGuideActivity
import com.app.barsys.activities.HomeActivity
import com.app.barsys.activities.InfoActivity
import com.app.barsys.activities.NewPaymentMethodActivity
import com.app.barsys.activities.PaymentMethodActivity
import com.app.barsys.activities.PreferenceActivity
import com.app.barsys.activities.ProfileActivity
import com.app.barsys.activities.SavedAddressActivity
import com.app.barsys.activities.WelcomeActivity
import com.app.barsys.activities.YourInfoActivity
import com.app.barsys.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Account jobs A5–A8 and M1: the profile (view, edit, photo, delete, saved addresses and cards), the units, the intro pages and the app guide. */
class AccountProfileTest : AppTest() {

    /**
     * Clicks the view, then runs idle so posted work and any screen the click starts are settled
     * before the next check; if the id is not in this activity's layout, the call on the null view
     * throws.
     */
    private fun Activity.tap(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Skips dialogs that were dismissed earlier in the test by keeping only those still showing
     * and taking the last; last throws NoSuchElementException when none is showing.
     */
    private fun front(): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
    /**
     * The non-null assertion throws for an intent that names no component, such as an implicit
     * one.
     */
    private fun Intent.screen() = component!!.className

    /** A5: the profile shows the server's account; a new photo, name and email are saved to it. */
    @Test
    fun a5_profileShowsAndSavesNameEmailAndPhoto() {
        // signIn returns the account id that keys server.accounts below; the name given here is
        // what the info screen must show.
        val id = signIn("+15550002020", "Test User")
        val profile = open(ProfileActivity::class.java)
        profile.tap(R.id.your_info_layout)
        // The profile tap started YourInfoActivity, and opening it with that same intent
        // reproduces the navigation.
        val info = open(YourInfoActivity::class.java, nextScreen()!!)
        waitUntil { info.text(R.id.nameET) == "Test User" } // filled from the "loginV1" answer
        assertEquals("+15550002020", info.text(R.id.phoneNumberET))

        // Four known bytes let the upload check below compare exactly what the server received.
        val photo = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        info.tap(R.id.selectImageCardView)
        // The card tap opens the photo-source dialog, and its gallery row starts a picker for a
        // result.
        front().findViewById<View>(R.id.galleryLayout).performClick()
        // The chosen photo is delivered by answering the picker's own intent with RESULT_OK and a
        // file Uri, so no real gallery is needed.
        val picker = shadowOf(info).nextStartedActivityForResult
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Setting the text directly skips the keyboard; the save reads the fields as they stand.
        info.findViewById<TextView>(R.id.nameET).text = "Ada Lovelace"
        info.findViewById<TextView>(R.id.emailET).text = "ada@example.com"
        info.tap(R.id.saveTv)

        // getValue throws if the id is missing, so this line also checks that signIn created the
        // account on the server.
        val account = server.accounts.getValue(id)
        // The save completes asynchronously, so the server copy is polled before the other fields
        // are checked.
        waitUntil { account["username"].asString == "Ada Lovelace" }
        assertEquals("ada@example.com", account["email"].asString)
        // single() requires exactly one upload. The bytes are mapped to Int because a List<Byte>
        // never equals the List<Int> 1, 2, 3, 4.
        assertEquals(listOf(1, 2, 3, 4), server.uploads.values.single().map { it.toInt() })
        // The saved image address must end with the upload's key, which ties the account picture
        // to the file just sent.
        assertTrue(account["userDisplayImage"].asString.endsWith(server.uploads.keys.single()))
        // The stored session copy is also updated asynchronously, so it is polled as well.
        waitUntil { Config.getPrefString("userName") == "Ada Lovelace" }
        assertEquals("ada@example.com", Config.getPrefString("userEmail"))
        assertEquals(account["userDisplayImage"].asString, Config.getPrefString("userDisplayImage"))
    }

    /** A5: deleting the account removes it from the server, clears the session and returns to the start. */
    @Test
    fun a5_deleteAccount() {
        // The returned id is used to watch this account disappear from server.accounts.
        val id = signIn("+15550003030")
        val info = open(YourInfoActivity::class.java)
        // Waits until the account has loaded into the form before delete is pressed.
        waitUntil { info.text(R.id.nameET).isNotEmpty() }
        info.tap(R.id.deleteTv)
        // The confirm button of the delete dialog carries the id logOutTv.
        front().findViewById<View>(R.id.logOutTv).performClick()
        waitUntil { !server.accounts.containsKey(id) }
        var start: Intent? = null
        // Polls nextScreen, and also keeps the first non-null intent so it is still available for
        // the check below.
        waitUntil { nextScreen()?.also { start = it } != null }
        assertEquals(WelcomeActivity::class.java.name, start!!.screen())
        // An empty token, a zero user id and a false codeVerified are the signed-out values the
        // session must be reset to.
        assertEquals("", Config.getPrefString("authenticationToken"))
        assertEquals(0, Config.getPrefInt("userId"))
        assertFalse(Config.getPrefBoolean("codeVerified"))
    }

    /** A6: ml is the default; switching to oz asks first, and "Not Now" keeps the choice. */
    @Test
    fun a6_unitsMlToOz() {
        val units = open(PreferenceActivity::class.java)
        // With nothing stored this reads true, so ml is the starting unit.
        assertTrue(Config.getPrefBooleanDefTrue("isMlSelect"))
        units.tap(R.id.ozTv)
        (front() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button confirms the switch to oz, and idle lets the click store the choice.
        idle()
        assertFalse(Config.getPrefBooleanDefTrue("isMlSelect"))
        units.tap(R.id.mlTv)
        (front() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Declining with the negative button leaves the stored value false, so oz stays selected.
        idle()
        assertFalse(Config.getPrefBooleanDefTrue("isMlSelect"))
    }

    /** A7: Home opens the intro on a first run; three taps through it mark it seen and open Home. */
    @Test
    fun a7_introPages() {
        // Because the intro has not been seen yet, opening Home starts InfoActivity right away.
        open(HomeActivity::class.java)
        assertEquals(InfoActivity::class.java.name, nextScreen()!!.screen())
        val intro = open(InfoActivity::class.java)
        intro.tap(R.id.continueTv)
        intro.tap(R.id.continueTv)
        // After two of the three continue taps the seen flag is still unset; only the third sets
        // preferenceThree and moves on to Home.
        assertFalse(Config.getPrefBoolean("preferenceThree"))
        intro.tap(R.id.continueTv)
        assertTrue(Config.getPrefBoolean("preferenceThree"))
        assertEquals(HomeActivity::class.java.name, nextScreen()!!.screen())
    }

    /** A8: the guide steps Explore → My Bar → Craft → Create → Menu, then closes. */
    @Test
    fun a8_appGuide() {
        val guide = open(BarsysGuideActivity::class.java)
        // Reads the title after each of four next taps, so the list starts from the second page:
        // My Bar.
        val titles = (1..4).map { guide.tap(R.id.nextIv); guide.text(R.id.titleTv) }
        assertEquals(listOf("My Bar", "Craft", "Create", "Menu"), titles)
        // Four taps stay inside the guide; the fifth finishes it, and the null check shows that no
        // other screen was started.
        assertFalse(guide.isFinishing)
        guide.tap(R.id.nextIv)
        assertTrue(guide.isFinishing)
        assertNull(nextScreen())
    }

    /** The rows a screen's list shows, laid out on a phone-sized screen. */
    private fun Activity.rows(list: Int): List<View> = findViewById<RecyclerView>(list).run {
        // A RecyclerView that is not attached has no size and binds no rows, so it is measured and
        // laid out at 1000 by 3000 pixels; only rows that fit in that height are returned.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 3000)
        (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Compares the resource id the selection icon was created from with select_round_2.
     */
    private fun View.selected() = shadowOf(findViewById<ImageView>(R.id.selectionIv).drawable).createdFromResId == R.drawable.select_round_2

    /** M1: the profile's saved addresses and payment methods, fixed lists with one selected entry and a link to their forms. */
    @Test
    fun m1_savedAddressesAndPaymentMethodsSelectOneAndOpenTheirForms() {
        val profile = open(ProfileActivity::class.java)
        profile.tap(R.id.shipping_address_layout)
        val addresses = open(SavedAddressActivity::class.java, nextScreen()!!)
        // The address list is fixed, so the titles come out as Home, then Work.
        assertEquals(listOf("Home", "Work"), addresses.rows(R.id.addressRv).map { it.findViewById<TextView>(R.id.titleAddressTv).text.toString() })
        // Each call to rows lays the list out again, so the check on the next line reads freshly
        // bound views after the selection moves to the second row.
        addresses.rows(R.id.addressRv)[1].findViewById<View>(R.id.selectionIv).performClick()
        assertEquals(listOf(false, true), addresses.rows(R.id.addressRv).map { it.selected() })
        // The add link inside the first row opens AddAddressActivity.
        addresses.rows(R.id.addressRv)[0].findViewById<View>(R.id.addNewAddressTv).performClick()
        assertEquals(AddAddressActivity::class.java.name, nextScreen()!!.screen())

        // The profile activity is still open, so the same instance is reused to reach the payment
        // list.
        profile.tap(R.id.payment_method_layout)
        val payments = open(PaymentMethodActivity::class.java, nextScreen()!!)
        val cards = payments.rows(R.id.paymentMethodRv)
        assertEquals(listOf("XXXX XXXX XXXX 1234", "XXXX XXXX XXXX 5678"), cards.map { it.findViewById<TextView>(R.id.cardNumberTv).text.toString() })
        // The first card starts out selected, unlike the addresses, where the test itself selected
        // the second.
        assertEquals(listOf(true, false), cards.map { it.selected() })
        // The second row's add link opens the new-card form.
        cards[1].findViewById<View>(R.id.addPaymentMethodTv).performClick()
        assertEquals(NewPaymentMethodActivity::class.java.name, nextScreen()!!.screen())
    }
}
