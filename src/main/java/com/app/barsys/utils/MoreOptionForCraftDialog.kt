/*
 * Shows a small options popup under an image view, with rows for the user's drinks, favorites,
 * preferences and an FAQ page. onCreate sets up the layout, the click handlers and the window
 * position in one pass. Each row starts its screen from the hosting Activity and then dismisses
 * the popup. The close icon only dismisses. The setter methods at the bottom store callbacks in
 * fields.
 */
package com.app.barsys.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.app.barsys.R
import com.app.barsys.activities.MyDrinksActivity
import com.app.barsys.activities.MyFavoritesActivity
import com.app.barsys.activities.PreferenceActivity
import com.app.barsys.activities.TermsConditionsScreen
import com.urbanairship.UAirship

/**
 * Takes an Activity rather than a plain Context because the rows call startActivityForResult and
 * startActivity on it, so any results return to that Activity's onActivityResult.
 */
class MoreOptionForCraftDialog(private val mContext: Activity, private val anchorView: ImageView) :
    Dialog(mContext) {

    private var searchClickListener: (() -> Unit)? = null
    private var craftClickListener: (() -> Unit)? = null
    private var createClickListener: (() -> Unit)? = null
    private var exploreClickListener: (() -> Unit)? = null
    private var myBarClickListener: (() -> Unit)? = null

    private var myDrinkLayout: LinearLayout? = null
    private var favoriteLayout: LinearLayout? = null
    private var preferenceLayout: LinearLayout? = null
    private var faqLayout: LinearLayout? = null
    private var closeIv: ImageView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to come before setContentView, because requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_more_option_craft)
        // Each time the dialog is created, it is reported to Airship analytics as a screen named
        // after the class's simple name.
        UAirship.shared().analytics.trackScreen(this.javaClass.simpleName)
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        myDrinkLayout = findViewById(R.id.myDrinkLayout)
        favoriteLayout = findViewById(R.id.favoriteLayout)
        preferenceLayout = findViewById(R.id.preferenceLayout)
        faqLayout = findViewById(R.id.faqLayout)
        closeIv = findViewById(R.id.closeIv)

        myDrinkLayout?.setOnClickListener {
                val myDrinkIntent = Intent(mContext, MyDrinksActivity::class.java)
                // Drinks, preferences and favorites all use request code 555, so the Activity
                // can't tell those three results apart by request code alone.
                mContext.startActivityForResult(myDrinkIntent,
                555)
                // Dismissing right after starting the activity means the popup is gone when the
                // user comes back to the host.
                dismiss()
        }
        faqLayout?.setOnClickListener {
                val term_faq_intent = Intent(mContext, TermsConditionsScreen::class.java)
                term_faq_intent.putExtra("url", "https://vendor.example/faqs")
                term_faq_intent.putExtra("terms", "FAQs")
                // The FAQ screen is started with plain startActivity, so no result comes back for
                // it. The extras give the terms screen a page address and a title.
                mContext.startActivity(term_faq_intent)
                dismiss()
        }
        preferenceLayout?.setOnClickListener {
                val preference_intent = Intent(mContext, PreferenceActivity::class.java)
                mContext.startActivityForResult(preference_intent,
                555)
                dismiss()
        }
        favoriteLayout?.setOnClickListener {
                val favoriteIntent = Intent(mContext, MyFavoritesActivity::class.java)
                mContext.startActivityForResult(favoriteIntent,555)
                dismiss()
        }
        closeIv?.setOnClickListener { dismiss() }


        val location = IntArray(2)
        // Only the vertical coordinate is used below, and y becomes the anchor's bottom edge: an
        // anchor at screen y=200 that is 48 px tall gives y=248.
        anchorView.getLocationOnScreen(location)
        val anchorX = location[0]
        val anchorY = location[1]

        val layoutParams = window?.attributes

        // WRAP_CONTENT keeps the popup only as wide as its rows, instead of the default dialog
        // width.
        layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT

        layoutParams?.gravity = Gravity.START
        // Place the dialog just below the anchor view
        layoutParams?.y = anchorY + anchorView.height

        // Assigning the attributes back makes the window apply the changed width, gravity and
        // offset.
        window?.attributes = layoutParams


    }

    /**
     * Multiplies by the screen density: 10 dp at density 2.5 gives 25.0 px.
     */
    private fun dpToPx(dp: Int): Float {
        val displayMetrics = context.resources.displayMetrics
        return (dp * displayMetrics.density)
    }

    /**
     * Each setter replaces any earlier callback of the same kind and can be called before or after
     * the dialog is shown.
     */
    fun setSearchClickListener(listener: () -> Unit) {
        searchClickListener = listener
    }

    fun setCraftClickListener(listener: () -> Unit) {
        craftClickListener = listener
    }

    fun setCreateClickListener(listener: () -> Unit) {
        createClickListener = listener
    }

    fun setExploreClickListener(listener: () -> Unit) {
        exploreClickListener = listener
    }

    fun setMyBarClickListener(listener: () -> Unit) {
        myBarClickListener = listener
    }
}
