/*
 * Lets the user choose between ML and OZ as a stored preference, shown as a two-sided toggle. On
 * creation it reads the isMlSelect flag through Config and styles the toggle to match. Tapping the
 * unselected side opens a confirmation dialog, and only Yes both restyles the toggle and writes
 * the new flag, so the view and the stored flag stay in step. The back image closes the screen,
 * and the more image opens MoreOptionCustomDialog anchored to itself.
 */
package com.app.barsys.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.utils.Config
import com.app.barsys.utils.MoreOptionCustomDialog

class PreferenceActivity : BaseActivity() {
    private lateinit var backImg: ImageView
    private lateinit var mlTv: TextView
    private lateinit var ozTv: TextView
    private lateinit var moreIv: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preference)
        val screenName = javaClass.simpleName
        registerScreenName(screenName)
        backImg = findViewById(R.id.back_img)


        mlTv = findViewById(R.id.mlTv)
        ozTv = findViewById(R.id.ozTv)
        moreIv = findViewById(R.id.moreIv)

        // The toggle is restored from the stored flag each time the screen is created, so a choice
        // confirmed earlier shows again.
        if (Config.getPrefBooleanDefTrue("isMlSelect")) {
            setMlSelectionUI()
        } else {
            serOZSelectionUi()
        }

        backImg.setOnClickListener {

            finish()
        }
        mlTv.setOnClickListener {
            // Tapping the side that is already selected does nothing; only a switch away from OZ
            // asks for confirmation.
            if (Config.getPrefBooleanDefTrue("isMlSelect")) {
                //do nothing
            } else {
                // setCancelable(false) blocks dismissal by back or an outside tap, so the user
                // must pick Yes or Not Now, and Not Now leaves both the UI and the flag unchanged.
                val alertDialog = AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                alertDialog.setMessage("Are you sure you want to change preferences from OZ to ML?")
                    .setCancelable(false).setPositiveButton("Yes") { dialog, which ->
                        dialog.cancel()
                        // The toggle is restyled first, then true is saved so the next onCreate
                        // shows ML.
                        setMlSelectionUI()
                        Config.setPrefBoolean("isMlSelect", true)


                    }.setNegativeButton("Not Now") { dialog, which ->
                        dialog.cancel()
                    }
                var alert: AlertDialog = alertDialog.create()
                alert.show()


            }

        }
        ozTv.setOnClickListener {
            // This mirrors the ML handler: a dialog appears only when ML is currently selected.
            if (Config.getPrefBooleanDefTrue("isMlSelect")) {
                val alertDialog = AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                alertDialog.setMessage("Are you sure you want to change preferences from ML to OZ?")
                    .setCancelable(false).setPositiveButton("Yes") { dialog, which ->
                        dialog.cancel()
                        serOZSelectionUi()
                        // Saving false makes later reads pick the OZ styling.
                        Config.setPrefBoolean("isMlSelect", false)
                    }.setNegativeButton("Not Now") { dialog, which ->
                        dialog.cancel()
                    }
                var alert: AlertDialog = alertDialog.create()
                alert.show()
            }
        }
        val activity = this
        moreIv.setOnClickListener {
            // A new dialog is built on every tap and anchored to moreIv.
            val moreOptionCustomDialog =
                MoreOptionCustomDialog(activity, moreIv)
            moreOptionCustomDialog.show()

        }
    }
    /**
     * OZ is marked as selected with a red capsule background, black text and a 40 dp width, while
     * ML gets 32 dp, a transparent background and white text. setMlSelectionUI applies the exact
     * mirror.
     */
    private fun serOZSelectionUi() {

        //ozTv background
        ozTv.background =
            resources.getDrawable(R.drawable.capsule_shape_red_fill_round_corner_8)
        ozTv.setTextColor(resources.getColor(R.color.black))

        // The changed width only takes effect once the params are assigned back to the view, which
        // requests a new layout.
        var lParams = mlTv.layoutParams
        lParams.width = convertIntoDP(32)
        mlTv.layoutParams = lParams

        var lParams1 = ozTv.layoutParams
        lParams1.width = convertIntoDP(40)
        ozTv.layoutParams = lParams1


        mlTv.setBackgroundColor(resources.getColor(R.color.transparant))
        mlTv.setTextColor(resources.getColor(R.color.white))
    }

    private fun setMlSelectionUI() {

        mlTv.background =
            resources.getDrawable(R.drawable.capsule_shape_red_fill_round_corner_8)
        mlTv.setTextColor(resources.getColor(R.color.black))

        var lParams = mlTv.layoutParams
        lParams.width = convertIntoDP(40)
        mlTv.layoutParams = lParams

        var lParams1 = ozTv.layoutParams
        lParams1.width = convertIntoDP(32)
        ozTv.layoutParams = lParams1


        ozTv.setBackgroundColor(resources.getColor(R.color.transparant))
        ozTv.setTextColor(resources.getColor(R.color.white))


    }

    /**
     * A dp count is turned into pixels by multiplying by the display density and truncating. At
     * density 2.75, 32 becomes 88 and 40 becomes 110.
     */
    private fun convertIntoDP(desiredWidth: Int): Int {
        var desiredWidth = desiredWidth
        val scale = resources.displayMetrics.density
        desiredWidth = (desiredWidth * scale).toInt()

        return desiredWidth
    }


}
