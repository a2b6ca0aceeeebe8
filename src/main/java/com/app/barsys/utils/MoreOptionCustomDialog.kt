/*
 * Shows a popup menu of navigation options below an anchor image. Picking an option finishes the
 * host activity with RESULT_OK and an Intent whose "tab" extra tells the caller where to go.
 * Craft, create and my bar first need a successful login, or the login-asking dialog is shown and
 * this menu stays open, and then need LoginFlowDialogs.checkAllDataUpdatedForNavigation to pass.
 * Explore, search and stations go straight through. Only one of stations and my bar is shown,
 * chosen by the selected device.
 */
package com.app.barsys.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.app.barsys.R
import com.app.barsys.application.BarsysApplication

/**
 * mContext both owns the dialog and receives setResult and finish, so it must be the screen whose
 * caller reads the tab result.
 */
public class MoreOptionCustomDialog(private val mContext: Activity, private val anchorView: ImageView) :
        Dialog(mContext) {

    private var craftLayout: LinearLayout? = null
    private var createLayout: LinearLayout? = null
    private var exploreLayout: LinearLayout? = null
    private var myBarLayout: LinearLayout? = null
    private var stationsLayout: LinearLayout? = null
    private var searchLayout: LinearLayout? = null
    private var closeIv: ImageView? = null

    private var craftClickListener: (() -> Unit)? = null
    private var createClickListener: (() -> Unit)? = null
    private var exploreClickListener: (() -> Unit)? = null
    private var myBarClickListener: (() -> Unit)? = null
    private var searchClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to come before setContentView, since window features can't be
        // requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_more_option)
        // The transparent window background lets the layout's own background and shape show.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        craftLayout = findViewById(R.id.craftLayout)
        createLayout = findViewById(R.id.createLayout)
        exploreLayout = findViewById(R.id.exploreLayout)
        myBarLayout = findViewById(R.id.myBarLayout)
        stationsLayout = findViewById(R.id.stationsLayout)
        searchLayout = findViewById(R.id.searchLayout)
        closeIv = findViewById(R.id.closeIv)


        // A value of 1 shows stations and hides my bar, and any other value, 0 included, does the
        // reverse, so exactly one of the two is visible.
        if (BarsysApplication.whichDeviceSelect == 1) {
            // The !! needs both ids to be present in dialog_more_option, or this throws.
            stationsLayout!!.visibility = View.VISIBLE
            myBarLayout!!.visibility = View.GONE
        } else {
            stationsLayout!!.visibility = View.GONE
            myBarLayout!!.visibility = View.VISIBLE
        }

        craftLayout?.setOnClickListener {
            // Without a login no result is set and the menu stays open.
            if (!Commons.isSuccessLogin(mContext)) {
                Commons.showLoginAskingDialog(mContext)

            } else {
                // When this check fails, the click is dropped and the menu stays open.
                if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(mContext)) {
                    return@setOnClickListener
                }

                val intent = Intent().apply {
                    putExtra("tab", 1)
                }
                // setResult has to run before finish for the caller to receive the tab extra.
                mContext.setResult(Activity.RESULT_OK, intent)
                mContext.finish()
                dismiss()
            }
        }

        createLayout?.setOnClickListener {
            if (!Commons.isSuccessLogin(mContext)) {
                Commons.showLoginAskingDialog(mContext)

            } else {
                if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(mContext)) {
                    return@setOnClickListener
                }
                val intent = Intent().apply {
                    putExtra("tab", 2)
                }
                mContext.setResult(Activity.RESULT_OK, intent)
                mContext.finish()
                dismiss()
            }
        }

        // Explore skips both the login and data checks and returns tab 3.
        exploreLayout?.setOnClickListener {
            val intent = Intent().apply {
                putExtra("tab", 3)
            }
            mContext.setResult(Activity.RESULT_OK, intent)
            mContext.finish()
            dismiss()
        }

        // My bar uses the same checks as craft and also returns tab 1, so the caller can't tell
        // these two options apart by the extra.
        myBarLayout?.setOnClickListener {
            if (!Commons.isSuccessLogin(mContext)) {
                Commons.showLoginAskingDialog(mContext)

            } else {
                if (!LoginFlowDialogs.checkAllDataUpdatedForNavigation(mContext)) {
                    return@setOnClickListener
                }
                val intent = Intent().apply {
                    putExtra("tab", 1)
                }
                mContext.setResult(Activity.RESULT_OK, intent)
                mContext.finish()
                dismiss()
            }
        }

        // Stations, visible only when whichDeviceSelect is 1, returns tab 5 with no login or data
        // check.
        stationsLayout?.setOnClickListener {
            val intent = Intent().apply {
                putExtra("tab", 5)
            }
            mContext.setResult(Activity.RESULT_OK, intent)
            mContext.finish()
            dismiss()
        }

        // Search returns tab 4, also without checks.
        searchLayout?.setOnClickListener {
            val intent = Intent().apply {
                putExtra("tab", 4)
            }
            mContext.setResult(Activity.RESULT_OK, intent)
            mContext.finish()
            dismiss()
        }

        // Closing only dismisses the menu, and the activity keeps running with no result set here.
        closeIv?.setOnClickListener {
            dismiss()
        }

        // Fix the dialog on the anchor view
        val location = IntArray(2)
        // getLocationOnScreen fills location with the anchor's top-left screen x and y. It is read
        // once, in onCreate, so the dialog doesn't follow the anchor if it moves later.
        anchorView.getLocationOnScreen(location)
        val anchorX = location[0]
        val anchorY = location[1]

        // apply returns the attributes object itself, and assigning it back through
        // window.attributes makes the window apply the new width, gravity and y.
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.START
            // Puts the dialog at the anchor's bottom edge: an anchor at screen y 200 with height
            // 48 gives y = 248.
            y = anchorY + anchorView.height
        }?.also { params ->
            window?.attributes = params
        }
    }

    private fun dpToPx(dp: Int): Float {
        return dp * context.resources.displayMetrics.density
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

    fun setSearchClickListener(listener: () -> Unit) {
        searchClickListener = listener
    }
}
