/*
 * Shows one blog post, identified by the "blogPostId" intent extra. It fetches the post through
 * the logged-in or the common API, depending on whether an authentication token is stored. Every
 * network reply comes back through success, which acts only on the "getNewsdetails" reply: it
 * parses it into BlogsModel, fills each titled section, hides the empty ones, binds the recipe and
 * food-pairing lists, and starts a muted video if the post has one. While the video loads, a
 * zooming thumbnail covers the header image. onActivityResult passes a tab choice from a child
 * screen back to this screen's caller, and onDestroy frees the video player.
 */
package com.app.barsys.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.R
import com.app.barsys.adapter.AdapterWhattoPair
import com.app.barsys.adapter.RecipeAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.BlogsModel
import com.app.barsys.models.PostCountModel
import com.app.barsys.utils.AnalyticsEvent
import com.app.barsys.utils.CenterCropPlayerView
import com.app.barsys.utils.Config
import com.app.barsys.utils.MoreOptionCustomDialog
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.gson.JsonElement

class BlogDetailsActivity : BaseActivity(), ResponseInterface, RecipeAdapter.CraftCallBack {
    /**
     * Stays 0 unless a token is stored, because it is read from preferences only in the logged-in
     * branch of onCreate before being sent in the post count model.
     */
    var fkUserId = 0
    var blogPostId = 0

    private lateinit var backImg: ImageView
    private lateinit var moreIv: ImageView
    private lateinit var recipeTextView: TextView
    /**
     * These lists are nullable but success dereferences them with !!, so init must have run before
     * any reply is handled.
     */
    private var recipesRecyclerView: RecyclerView? = null
    private var whatToPairRecyclerView: RecyclerView? = null
    private var whatToPairRecyclerView2: RecyclerView? = null
    private lateinit var videoImageView: ImageView
    private lateinit var playIcon: ImageView
    private lateinit var playerView: CenterCropPlayerView
    private var player: SimpleExoPlayer? = null
    private lateinit var blogImageView: ImageView
    /**
     * Set by success from each details reply. setVideoView reads the model it is passed rather
     * than this field.
     */
    private var blogsModel: BlogsModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blog_details)
        init()

        // A missing extra gives 0, and that 0 is still sent to every API call below.
        blogPostId = intent.getIntExtra("blogPostId", 0)
        // In the logged-in branch three requests go out in a row, each tagged with its own name.
        // Their replies arrive separately in success, which ignores every name except
        // "getNewsdetails".
        if (Config.getPrefString("authenticationToken") != "") {
            updateViewOfNews(this, blogPostId, "updateviewofnews")
            fkUserId = Config.getPrefInt("userId")
            getNewsdetails(this, blogPostId, "getNewsdetails")
            postCount(this, PostCountModel(fkUserId, blogPostId, "2", 1), "postCountApiCall")
        } else {
            // Uses the same "getNewsdetails" name as the logged-in call, so success renders the
            // reply from either endpoint the same way.
            getCommonNewsDetails(this, blogPostId, "getNewsdetails")
        }
    }

    /**
     * Binds the views that success and setVideoView reuse later. Those that success needs only
     * once are looked up inside success itself.
     */
    private fun init() {
        registerScreenName(javaClass.simpleName)
        backImg = findViewById(R.id.backImg)
        moreIv = findViewById(R.id.moreIv)
        recipeTextView = findViewById(R.id.recipeTextView)
        recipesRecyclerView = findViewById(R.id.recipesRecyclerView)
        whatToPairRecyclerView = findViewById(R.id.whatToPairRecyclerView)
        whatToPairRecyclerView2 = findViewById(R.id.whatToPairRecyclerView2)
        videoImageView = findViewById(R.id.videoImageView)
        playIcon = findViewById(R.id.playIcon)
        playerView = findViewById(R.id.playerView)
        backImg.setOnClickListener { finish() }
        moreIv.setOnClickListener {
            MoreOptionCustomDialog(this, moreIv).show()
        }
    }

    /**
     * Errors get no handling specific to this screen. The scroll view's visibility is changed only
     * at the end of success.
     */
    override fun error(error: String?, apiname: String?) {
        super.error(error, apiname)
    }

    /**
     * The `!!` on the reply means a null body for "getNewsdetails" throws. Replies for
     * "updateviewofnews" and "postCountApiCall" fall through untouched.
     */
    override fun success(`object`: JsonElement?, apiname: String?) {
        if (apiname.equals("getNewsdetails", ignoreCase = true)) {
            blogsModel = BlogsModel.getBlog(`object`!!)
            val scrollView: NestedScrollView = findViewById(R.id.scrollView)
            val titleTextView: TextView = findViewById(R.id.titleTextView)
            val readTimeTextView: TextView = findViewById(R.id.readTimeTextView)
            blogImageView = findViewById(R.id.imageView)

            // Each section is an included layout that reuses the ids headerTextView and
            // seeAllTextView, so each lookup is scoped to its section's root view to pick the
            // right copy.
            val introductionView: View = findViewById(R.id.introductionView)
            val introNameTextView: TextView = introductionView.findViewById(R.id.headerTextView)
            val introDataTextView: TextView = introductionView.findViewById(R.id.seeAllTextView)

            val headingOneView: View = findViewById(R.id.headingOneView)
            val headingOneNameTextView: TextView =
                headingOneView.findViewById(R.id.headerTextView)
            val headingOneDataTextView: TextView =
                headingOneView.findViewById(R.id.seeAllTextView)

            val headingTwoView: View = findViewById(R.id.headingTwoView)
            val headingTwoNameTextView: TextView =
                headingTwoView.findViewById(R.id.headerTextView)
            val headingTwiDataTextView: TextView =
                headingTwoView.findViewById(R.id.seeAllTextView)

            val headingThreeView: View = findViewById(R.id.headingThreeView)
            val headingThreeNameTextView: TextView =
                headingThreeView.findViewById(R.id.headerTextView)
            val headingThreeDataTextView: TextView =
                headingThreeView.findViewById(R.id.seeAllTextView)

            val historyView: View = findViewById(R.id.historyView)
            val historyNameTextView: TextView = historyView.findViewById(R.id.headerTextView)
            val historyDataTextView: TextView = historyView.findViewById(R.id.seeAllTextView)

            val festiveView: View = findViewById(R.id.festiveView)
            val festiveNameTextView: TextView = festiveView.findViewById(R.id.headerTextView)
            val festiveDataTextView: TextView = festiveView.findViewById(R.id.seeAllTextView)

            val topTipsView: View = findViewById(R.id.topTipsView)
            val topTipsNameTextView: TextView = topTipsView.findViewById(R.id.headerTextView)
            val topTipsDataTextView: TextView = topTipsView.findViewById(R.id.seeAllTextView)

            val creativeWaysView: View = findViewById(R.id.creativeWaysView)
            val creativeWaysNameTextView: TextView =
                creativeWaysView.findViewById(R.id.headerTextView)
            val creativeWaysDataTextView: TextView =
                creativeWaysView.findViewById(R.id.seeAllTextView)

            val foodtoPairView: View = findViewById(R.id.foodtoPairView)
            val foodtoPairNameTextView: TextView = foodtoPairView.findViewById(R.id.headerTextView)
            val foodtoPairDataTextView: TextView = foodtoPairView.findViewById(R.id.seeAllTextView)

            val foodtoPairView2: View = findViewById(R.id.foodtoPairView2)
            val foodtoPairNameTextView2: TextView = foodtoPairView2.findViewById(R.id.headerTextView)
            val foodtoPairDataTextView2: TextView = foodtoPairView2.findViewById(R.id.seeAllTextView)

            val conclusionView: View = findViewById(R.id.conclusionView)
            val conclusionNameTextView: TextView = conclusionView.findViewById(R.id.headerTextView)
            val conclusionDataTextView: TextView =
                conclusionView.findViewById(R.id.seeAllTextView)

            blogsModel = BlogsModel.getBlog(`object`)

            // The thumbnail drawable shows until Glide finishes loading the post image.
            Glide.with(this).load(blogsModel!!.image_url)
                .placeholder(resources.getDrawable(R.drawable.thumbnail)).into(blogImageView)
            titleTextView.text = blogsModel!!.title
            readTimeTextView.text = blogsModel!!.readtime

            // Sections follow one rule: the section is hidden when its body, once trimmed, is
            // empty. For example, "  " trims to "" and the view becomes GONE. Only the body is
            // tested, so a present body shows under whatever heading arrives. A null body or
            // heading throws through `!!`.
            if (blogsModel!!.introduction_description!!.trim()
                    .equals("", ignoreCase = true)) {
                introductionView.visibility = View.GONE
            } else {
                introNameTextView.text =
                    Html.fromHtml(blogsModel!!.introduction_heading!!.trim())
                introDataTextView.text =
                    Html.fromHtml(blogsModel!!.introduction_description!!.trim())
            }

            if (blogsModel!!.history_description!!.trim()
                    .equals("", ignoreCase = true)) {
                historyView.visibility = View.GONE
            } else {
                historyNameTextView.text =
                    Html.fromHtml(blogsModel!!.history!!.trim())
                historyDataTextView.text =
                    Html.fromHtml(blogsModel!!.history_description!!.trim())
            }

            if (blogsModel!!.description!!.trim()
                    .equals("", ignoreCase = true)) {
                festiveView.visibility = View.GONE
            } else {
                festiveNameTextView.text =
                    Html.fromHtml(blogsModel!!.heading!!.trim())
                festiveDataTextView.text =
                    Html.fromHtml(blogsModel!!.description!!.trim())
            }

            // For the numbered headings, the heading and its description are hidden one by one as
            // TextViews. The surrounding section view stays visible even when both are empty.
            if (blogsModel!!.heading1!!.trim()
                    .equals("", ignoreCase = true)) {
                headingOneNameTextView.visibility = View.GONE
            } else {
                headingOneNameTextView.text =
                    Html.fromHtml(blogsModel!!.heading1!!.trim())
            }

            if (blogsModel!!.description1!!.trim()
                    .equals("", ignoreCase = true)) {
                headingOneDataTextView.visibility = View.GONE
            } else {
                headingOneDataTextView.text =
                    Html.fromHtml(blogsModel!!.description1!!.trim())
            }

            if (blogsModel!!.heading2!!.trim()
                    .equals("", ignoreCase = true)) {
                headingTwoNameTextView.visibility = View.GONE
            } else {
                headingTwoNameTextView.text =
                    Html.fromHtml(blogsModel!!.heading2!!.trim())
            }

            if (blogsModel!!.description2!!.trim()
                    .equals("", ignoreCase = true)) {
                headingTwiDataTextView.visibility = View.GONE
            } else {
                headingTwiDataTextView.text =
                    Html.fromHtml(blogsModel!!.description2!!.trim())
            }

            if (blogsModel!!.heading3!!.trim()
                    .equals("", ignoreCase = true)) {
                headingThreeNameTextView.visibility = View.GONE
            } else {
                headingThreeNameTextView.text =
                    Html.fromHtml(blogsModel!!.heading3!!.trim())
            }

            if (blogsModel!!.description3!!.trim()
                    .equals("", ignoreCase = true)) {
                headingThreeDataTextView.visibility = View.GONE
            } else {
                headingThreeDataTextView.text =
                    Html.fromHtml(blogsModel!!.description3!!.trim())
            }

            // With no recipes, both the list and its title text are hidden, so no empty header is
            // left behind.
            if (blogsModel!!.recipeModel.isNotEmpty()) {
                val recipeList = Config.getRecipes(
                    this@BlogDetailsActivity,
                    blogsModel!!.recipeModel
                )
                // This activity is passed as the adapter's CraftCallBack.
                val adapter = RecipeAdapter(
                    recipeList,
                    this@BlogDetailsActivity, this
                )
                recipesRecyclerView!!.layoutManager = LinearLayoutManager(this@BlogDetailsActivity)
                recipesRecyclerView!!.adapter = adapter
                val analyticsEvent = AnalyticsEvent()
                // The recycler view, the recipe list and the same LinearLayoutManager just
                // assigned are handed to AnalyticsEvent, so this call must come after the layout
                // manager is set.
                analyticsEvent.setRecipeCountFromVerticalRecyclerView(
                    recipesRecyclerView!!,
                    this@BlogDetailsActivity,
                    recipeList,
                    recipesRecyclerView!!.layoutManager as LinearLayoutManager
                )
            } else {
                recipesRecyclerView!!.visibility = View.GONE
                recipeTextView.visibility = View.GONE
            }

            // Top tips, creative way and conclusion use fixed title strings instead of headings
            // from the model.
            if (blogsModel!!.toptips!!.trim()
                    .equals("", ignoreCase = true)) {
                topTipsView.visibility = View.GONE
            } else {
                topTipsNameTextView.text = "Top Tips"
                topTipsDataTextView.text =
                    Html.fromHtml(blogsModel!!.toptips!!.trim())
            }
            if (blogsModel!!.creativeway!!.trim()
                    .equals("", ignoreCase = true)) {
                creativeWaysView.visibility = View.GONE
            } else {
                creativeWaysNameTextView.text = "Creative Way"
                creativeWaysDataTextView.text =
                    Html.fromHtml(blogsModel!!.creativeway!!.trim())
            }

            // The first pairing section and its list are hidden on every load. Only the second
            // pairing section can appear, and only when its description is non-blank.
            foodtoPairView.visibility = View.GONE
            whatToPairRecyclerView!!.visibility = View.GONE
            if (blogsModel!!.whattopair2_description!!.trim()
                    .equals("", ignoreCase = true)) {
                foodtoPairView2.visibility = View.GONE
                whatToPairRecyclerView2!!.visibility = View.GONE
            } else {
                whatToPairRecyclerView2!!.visibility = View.VISIBLE
                foodtoPairNameTextView2.text =
                    Html.fromHtml(blogsModel!!.whattopair2_heading!!.trim())
                foodtoPairDataTextView2.text =
                    Html.fromHtml(blogsModel!!.whattopair2_description!!.trim())

                // The second pairing list is bound only when its description is non-blank.
                // Otherwise the list and its section stay hidden and whatToPairModel2 is not read.
                val adapter2 = AdapterWhattoPair(
                    this,
                    blogsModel!!.whatToPairModel2
                )
                whatToPairRecyclerView2!!.layoutManager = LinearLayoutManager(this)
                whatToPairRecyclerView2!!.adapter = adapter2
            }

            if (blogsModel!!.conclusion!!.trim()
                    .equals("", ignoreCase = true)) {
                conclusionView.visibility = View.GONE
            } else {
                conclusionNameTextView.text = "Conclusion"
                conclusionDataTextView.text =
                    Html.fromHtml(blogsModel!!.conclusion!!.trim())
            }

            // isNullOrEmpty lets a null video_url hide the player without throwing, unlike the
            // `!!` text fields above.
            if (blogsModel!!.video_url.isNullOrEmpty()) {
                playerView.visibility = View.GONE
            } else {
                setVideoView(blogsModel)
                playerView.visibility = View.VISIBLE
            }

            // Showing the scroll view last means the post appears only after every section has
            // been filled or hidden.
            scrollView.visibility = View.VISIBLE
        }
    }

    /**
     * Passes on the result of a child screen started with request code 555. A non-zero "tab" is
     * copied into a new result. When tab is 2 and "fromRecipeDetails" is true, "recipeId" and
     * "isCustom" are copied too, plus "parentChildMapJson" if "isFromParentChildCheck" is set. A
     * missing or 0 tab leaves this screen open and sets no result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 555 && resultCode == RESULT_OK) {
            val received = data?.getIntExtra("tab", 0)
            if (received != null && received != 0) {
                val returnIntent = Intent()
                returnIntent.putExtra("tab", received)
                if (received == 2 && data?.getBooleanExtra("fromRecipeDetails", false) == true) {
                    val receivedRecipe = data?.getIntExtra("recipeId", 0)
                    val isCustom = data?.getBooleanExtra("isCustom", false)
                    returnIntent.putExtra("recipeId", receivedRecipe)
                    returnIntent.putExtra("fromRecipeDetails", true)
                    returnIntent.putExtra("isCustom", isCustom)
                    if (data?.getBooleanExtra("isFromParentChildCheck", false) == true) {
                        returnIntent.putExtra(
                            "parentChildMapJson",
                            data?.getStringExtra("parentChildMapJson")
                        )
                        returnIntent.putExtra("isFromParentChildCheck", true)
                    }
                }
                // Finishing hands the result straight to this screen's own caller, so the choice
                // can keep moving back through the stack.
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    override fun onCraftClick(recipeId: Int) {}
    /**
     * Each call builds a new player and assigns it to `player`. onDestroy only stops and releases
     * the one assigned last.
     */
    private fun setVideoView(barsDetailsModel: BlogsModel?) {

        // Built with this activity as its context. Playback starts below, once the media item is
        // set.
        player = SimpleExoPlayer.Builder(this).build()
        // The zoom-in takes the image to 110% over 1200 ms once. The zoom-out then goes to 90%
        // over 1000 ms and reverses endlessly.
        val scaleX1 = PropertyValuesHolder.ofFloat("scaleX", 1.1f)
        val scaleY1 = PropertyValuesHolder.ofFloat("scaleY", 1.1f)
        val zoomInAnimator = ObjectAnimator.ofPropertyValuesHolder(blogImageView, scaleX1, scaleY1)
        zoomInAnimator.duration = 1200
        zoomInAnimator.repeatCount = 0
        zoomInAnimator.repeatMode = ValueAnimator.REVERSE

        val scaleX2 = PropertyValuesHolder.ofFloat("scaleX", 0.9f)
        val scaleY2 = PropertyValuesHolder.ofFloat("scaleY", 0.9f)
        val zoomOutAnimator =
            ObjectAnimator.ofPropertyValuesHolder(blogImageView, scaleX2, scaleY2)
        zoomOutAnimator.duration = 1000
        zoomOutAnimator.repeatCount = ValueAnimator.INFINITE
        zoomOutAnimator.repeatMode = ValueAnimator.REVERSE
        // With the controller turned off, the player shows no on-screen controls, so playback is
        // driven only by the code below.
        playerView.setPlayer(player)
        playerView.useController = false
        // Both `!!` are covered, because success calls this only when video_url is non-empty.
        val mediaItem = MediaItem.fromUri(barsDetailsModel!!.video_url!!)

        player!!.setMediaItem(mediaItem)
        player!!.prepare()
        player!!.play()

        // The thumbnail replaces the post image in the same header view that both animators
        // target. That view therefore shows the zooming thumbnail until playback is ready.
        Glide.with(this).load(barsDetailsModel.thumbimage).centerCrop().into(blogImageView)
        val zoomInOutAnimatorSet = AnimatorSet()
        // Sequencing means the single zoom-in finishes first. The endlessly repeating zoom-out
        // then runs until the ready state cancels the set.
        zoomInOutAnimatorSet.playSequentially(zoomInAnimator, zoomOutAnimator)

        blogImageView.visibility = View.VISIBLE
        zoomInOutAnimatorSet.start()

        // Playback is positioned at the start of the media after play() has been called.
        player!!.seekTo(0)

        // When playback ends, seeking back to 0 with play still requested starts the video again,
        // so it loops. The first time the player reports ready, and on any later ready state, the
        // thumbnail is hidden and its animation cancelled, revealing the video.
        player!!.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_ENDED -> { // finished
                        player!!.seekTo(0)
                    }
                    Player.STATE_READY -> { // ready
                        blogImageView.visibility = View.GONE
                        zoomInOutAnimatorSet.cancel()
                    }
                }
            }
        })
        // Playback is muted by setting the volume to zero after the listener is attached.
        player!!.volume = 0f
    }
    /**
     * Stops and releases only the player in the `player` field, calling super first. Nothing is
     * done when no video was set up.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (player != null) player!!.stop()
        player?.release()
    }
}
