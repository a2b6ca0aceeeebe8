/*
 * Hosts MyBarFragment in the fragment container and passes isFromControlCenter as an argument only
 * when the launching intent set it to true. Its public methods let callers finish the screen,
 * trigger the bluetooth action on the shared HomeActivity, or return a chosen tab to the launcher.
 * A result for request code 1111 with a non-zero tab switches the tab directly on
 * BaseActivity.activity when that is a HomeActivity.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.fragments.MyBarFragment

class MyBarActivity : BaseActivity() {
    private var isFromControlCenter = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_bar)
        if (intent != null) {
            isFromControlCenter = intent.getBooleanExtra("isFromControlCenter", false)
        }
        val myBarFragment = MyBarFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // The argument bundle is attached only when the flag is true; otherwise the fragment
        // receives no arguments at all.
        if (isFromControlCenter) {
            val bundle = Bundle()
            bundle.putBoolean("isFromControlCenter", isFromControlCenter)
            myBarFragment.arguments = bundle
        }
        transaction.replace(R.id.fragment_container, myBarFragment)
        transaction.commit()
    }

    /**
     * Method to finish My Bar Activity
     */
    fun finishMyBarActivity() {
        finish()
    }

    /**
     * Method to trigger the bluetooth action on the Home activity
     */
    fun callFunctionAtHomeActivity() {
        (BaseActivity.activity as HomeActivity).clickOnBluetooth()
    }

    /**
     * Method to return the selected tab to the caller and finish
     */
    fun updateTabScreen(tabPosition: Int) {
        val intent = Intent()
        intent.putExtra("tab", tabPosition)
        // Unlike onActivityResult below, any tab value, including 0, is returned to the launcher
        // with RESULT_OK.
        setResult(RESULT_OK, intent)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            val tabPosition = data?.getIntExtra("tab", 0)
            // A tab of 0 or a missing result intent is ignored.
            if (tabPosition == null || tabPosition == 0) return
            // The tab is set on the shared BaseActivity.activity rather than returned to a caller;
            // if that activity is not a HomeActivity, nothing happens.
            if (BaseActivity.activity is HomeActivity) {
                val homeActivity = BaseActivity.activity as HomeActivity
                homeActivity.setTab(tabPosition)
            }
        }
    }
}
