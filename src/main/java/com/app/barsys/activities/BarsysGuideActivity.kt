/*
 * Runs a five-step on-screen guide that highlights the Explore, My Bar, Craft and Create areas and
 * then the menu, changing the title and description text at each step. init binds the views, shows
 * the first highlight and fills four mock tab cells with labels, icons and white tinting.
 * clickListener then wires the next button, the skip text and the logo image. There is no step
 * counter: the current step is read from which highlight view is visible, so init must show the
 * first highlight before any tap on next is handled.
 */
package com.app.barsys.activities

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity

/**
 * The guide finishes itself through the skip text, the logo or the last next tap, and back presses
 * do nothing.
 */
class BarsysGuideActivity : BaseActivity() {

    /**
     * The visibility of these five layouts is the guide's only state. Each step hides its own
     * highlight before showing the next one, so after init these code paths never leave more than
     * one of them visible.
     */
    private lateinit var exploreHighLightIv: RelativeLayout
    private lateinit var myBarHighLightIv: RelativeLayout
    private lateinit var craftHighLightIv: RelativeLayout
    private lateinit var createHighLightIv: RelativeLayout
    private lateinit var menuLayout: RelativeLayout
    private lateinit var nextIv: ImageView
    private lateinit var skipTv: TextView
    private lateinit var exploreArrowIv: ImageView
    private lateinit var myBarArrowIv: ImageView
    private lateinit var craftArrowIv: ImageView
    private lateinit var createArrowIv: ImageView
    private lateinit var menuArrowIv: ImageView
    private lateinit var barsysImg: ImageView
    private lateinit var titleTv: TextView
    private lateinit var descriptionTv: TextView

    /**
     * These are the icon and label children of the four tab containers. Each container holds
     * children with the same ids, so each lookup is scoped to its container.
     */
    private lateinit var imageView1: ImageView
    private lateinit var imageView2: ImageView
    private lateinit var imageView3: ImageView
    private lateinit var imageView4: ImageView

    private lateinit var tabTextView1: TextView
    private lateinit var tabTextView2: TextView
    private lateinit var tabTextView3: TextView
    private lateinit var tabTextView4: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barsys_guide)
        // init must run first. clickListener sets listeners on the lateinit skipTv, nextIv and
        // barsysImg at once, and reading them before they are assigned throws
        // UninitializedPropertyAccessException.
        init()
        clickListener()
    }

    // Back navigation is disabled while the guide is shown
    override fun onBackPressed() {
    }

    private fun clickListener() {
        skipTv.setOnClickListener { finish() }
        nextIv.setOnClickListener {
            // The branches are checked from top to bottom and the first visible view wins. After
            // one tap on the explore step, for example, myBarHighLightIv is VISIBLE and
            // exploreHighLightIv is INVISIBLE, so the second tap takes the My Bar branch. If none
            // of the five views is visible, a tap does nothing.
            when {
                exploreHighLightIv.visibility == View.VISIBLE -> {
                    // The highlight becomes INVISIBLE, so it still takes up layout space, while
                    // its arrow becomes GONE and takes none.
                    exploreHighLightIv.visibility = View.INVISIBLE
                    exploreArrowIv.visibility = View.GONE
                    myBarHighLightIv.visibility = View.VISIBLE
                    myBarArrowIv.visibility = View.VISIBLE
                    titleTv.text = "My Bar"
                    descriptionTv.text =
                        "Easily add, track, and manage your liquor and mixer inventory in one place!"
                }
                myBarHighLightIv.visibility == View.VISIBLE -> {
                    myBarHighLightIv.visibility = View.INVISIBLE
                    myBarArrowIv.visibility = View.GONE
                    craftHighLightIv.visibility = View.VISIBLE
                    craftArrowIv.visibility = View.VISIBLE
                    titleTv.text = "Craft"
                    descriptionTv.text =
                        "Discover cocktail recipes you can mix with your current inventory from \"My Bar\"!"
                }
                craftHighLightIv.visibility == View.VISIBLE -> {
                    craftHighLightIv.visibility = View.INVISIBLE
                    craftArrowIv.visibility = View.GONE
                    createHighLightIv.visibility = View.VISIBLE
                    createArrowIv.visibility = View.VISIBLE
                    titleTv.text = "Create"
                    descriptionTv.text =
                        "Craft unique cocktails from your inventory, or explore Barsys-curated recipes and customize them as you like!"
                }
                // This last transition shows menuLayout rather than a highlight, and no branch
                // hides it again. Every later tap therefore reaches the finishing branch below.
                createHighLightIv.visibility == View.VISIBLE -> {
                    createHighLightIv.visibility = View.INVISIBLE
                    createArrowIv.visibility = View.GONE
                    menuLayout.visibility = View.VISIBLE
                    menuArrowIv.visibility = View.VISIBLE
                    titleTv.text = "Menu"
                    descriptionTv.text =
                        "Your one-stop destination for managing your account and customizing your app experience."
                }
                menuLayout.visibility == View.VISIBLE -> {
                    finish()
                }
            }
        }
        barsysImg.setOnClickListener { finish() }
    }

    private fun init() {
        // These are the four tab containers. Their children are looked up by id inside each
        // container further down.
        val home = findViewById<View>(R.id.homeView)
        val create = findViewById<View>(R.id.createView)
        val explore = findViewById<View>(R.id.exploreView)
        val mybar = findViewById<View>(R.id.myBarView)
        exploreHighLightIv = findViewById(R.id.exploreHighLightIv)
        myBarHighLightIv = findViewById(R.id.myBarHighLightIv)
        craftHighLightIv = findViewById(R.id.craftHighLightIv)
        createHighLightIv = findViewById(R.id.createHighLightIv)
        titleTv = findViewById(R.id.titleTv)
        descriptionTv = findViewById(R.id.descriptionTv)
        skipTv = findViewById(R.id.skipTv)
        nextIv = findViewById(R.id.nextIv)
        exploreArrowIv = findViewById(R.id.exploreArrowIv)
        myBarArrowIv = findViewById(R.id.myBarArrowIv)
        craftArrowIv = findViewById(R.id.craftArrowIv)
        createArrowIv = findViewById(R.id.createArrowIv)
        menuArrowIv = findViewById(R.id.menuArrowIv)
        menuLayout = findViewById(R.id.menuLayout)
        barsysImg = findViewById(R.id.barsysImg)

        // Making the explore highlight visible puts the guide on its first step. The first branch
        // of the next button's when depends on it.
        exploreHighLightIv.visibility = View.VISIBLE
        exploreArrowIv.visibility = View.VISIBLE

        imageView1 = home.findViewById(R.id.imageView)
        tabTextView1 = home.findViewById(R.id.tabTextView)

        imageView2 = create.findViewById(R.id.imageView)
        tabTextView2 = create.findViewById(R.id.tabTextView)

        imageView3 = explore.findViewById(R.id.imageView)
        tabTextView3 = explore.findViewById(R.id.tabTextView)

        imageView4 = mybar.findViewById(R.id.imageView)
        tabTextView4 = mybar.findViewById(R.id.tabTextView)

        //Set tab title
        tabTextView1.text = "Craft"
        tabTextView2.text = "Create"
        tabTextView3.text = "Explore"
        tabTextView4.text = "MyBar"

        imageView1.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.home_img, null))
        imageView2.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.create_img, null))
        imageView3.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.barsys_icon_explore, null))
        imageView4.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.my_bar_img, null))

        // All four tab labels are set to white.
        tabTextView1.setTextColor(resources.getColor(R.color.white))
        tabTextView2.setTextColor(resources.getColor(R.color.white))
        tabTextView3.setTextColor(resources.getColor(R.color.white))
        tabTextView4.setTextColor(resources.getColor(R.color.white))

        // All four icons also get a white tint, which replaces the drawables' own colours so the
        // tab cells look the same.
        imageView1.imageTintList = (ColorStateList.valueOf(resources.getColor(R.color.white)))
        imageView2.imageTintList = (ColorStateList.valueOf(resources.getColor(R.color.white)))
        imageView3.imageTintList = (ColorStateList.valueOf(resources.getColor(R.color.white)))
        imageView4.imageTintList =
            (ColorStateList.valueOf(resources.getColor(R.color.white)))
    }
}
