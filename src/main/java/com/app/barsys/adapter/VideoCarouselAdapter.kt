/*
 * Plays a list of videos, with one ExoPlayer owned by each row holder. Binding sets the row's
 * media item and thumbnail artwork and records in viewHolderMap which holder shows each position.
 * Callers then drive playback by position through playVideo, pauseVideo, stopVideo and
 * playAgainVideo, which do nothing when no holder is bound there. playVideo shows a zooming
 * thumbnail until the player is READY, loops the video on end and applies the sound flag. When
 * there is more than one item, tapping a row pauses its video and opens a page chosen by the
 * item's type.
 */
package com.app.barsys.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.activities.BlogDetailsActivity
import com.app.barsys.activities.RecipeActivity
import com.app.barsys.activities.TermsConditionsScreen
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.ExploreVideoModel
import com.app.barsys.utils.CenterCropPlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.makeramen.roundedimageview.RoundedImageView

class VideoCarouselAdapter(
    private val videoUrls: List<ExploreVideoModel>,
    private val mContext: Context,
    private var isSoundOn: Boolean=false
) : RecyclerView.Adapter<VideoCarouselAdapter.VideoViewHolder>() {
   var mediaPlayer: MediaPlayer=MediaPlayer()
    /**
     * Holds the holder from the latest playVideo call, or null if that position had no bound
     * holder; updateSoundMode changes only this holder's volume.
     */
    var videoViewHolder: VideoViewHolder? = null
    /**
     * Holds the holder last bound at each position; a holder rebound to another position drops
     * its old entry, so playback calls reach only positions a holder currently shows.
     */
    private val viewHolderMap = mutableMapOf<Int, VideoViewHolder>()
    /**
     * Keeps every holder ever created, whether bound or in the recycled pool, so each player can
     * be released on detach, including players whose holders viewHolderMap no longer lists.
     */
    private val createdHolders = mutableSetOf<VideoViewHolder>()
    /**
     * Makes the first stopVideo call do nothing except clear this flag; later calls stop the
     * player.
     */
    private var isFirstCall = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_header_item, parent, false)
        return VideoViewHolder(view).also { createdHolders.add(it) }
    }

    override fun onBindViewHolder(holder: VideoViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = videoUrls[position]

        val videoUri = Uri.parse(videoUrls[position].url)
        // Removal is by identity: a holder bound at 0 and then rebound at 5 leaves the map as {5:
        // holder} rather than {0: holder, 5: holder}.
        viewHolderMap.entries.removeAll { it.value === holder }
        viewHolderMap[position] = holder
        // Each holder keeps its own player, so a recycled row reattaches the same player and only
        // its media item changes below.
        holder.playerView.player = holder.player
        holder.playerView.useController=false
        Glide.with(mContext)
            .load(videoUrls[position].thumbimage)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    holder.playerView.setDefaultArtwork(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Nothing to release
                }
            })

        val videoMediaItem = MediaItem.fromUri(videoUri)
        // Setting the item does not prepare the player; nothing loads or plays until playVideo
        // calls prepare and play.
        holder.player.setMediaItem(videoMediaItem)
        if (videoUrls.size > 1) {
            // The video is paused before the next screen opens. The row takes the tap: the player
            // view, with no controller, lets touches through.
            holder.itemView.setOnClickListener {
                // position is the value captured at bind time, so the pause reaches whichever
                // holder the map lists for it.
                pauseVideo(position)
                // Type "0" opens the product link with the item name. The blog and recipe screens
                // start for result with request code 555, which needs mContext to be a
                // BaseActivity.
                if (model.type == "0") {
                    val intent = Intent(mContext, TermsConditionsScreen::class.java)
                    intent.putExtra("javaScript", true)
                    intent.putExtra("url", model.productLink)
                    intent.putExtra("terms", model.name)
                    mContext.startActivity(intent)
                } else if (model.type == "1") {
                    val intent = Intent(mContext, BlogDetailsActivity::class.java)
                    intent.putExtra("blogPostId", model.fkPostId)
                    (mContext as BaseActivity).startActivityForResult(intent, 555)
                } else if (model.type == "2") {
                    // Looks the recipe up by name first and falls back to fkPostId only when the
                    // name finds nothing; model.name must be non-null here.
                    val recipe_nam =
                        AppDatabase.getDatabase(mContext)!!.recipeDao()!!
                            .getFromName(model.name!!) ?: AppDatabase.getDatabase(mContext)!!
                            .recipeDao()!!.getFromId(model.fkPostId)
                    if (recipe_nam != null) {
                        val intent = Intent(mContext, RecipeActivity::class.java)
                        // isCustom 1 adds the custom flag, 2 adds both the custom and mixologist
                        // flags, and any other value passes only recipeId.
                        if (recipe_nam.isCustom == 1) {
                            intent.putExtra("isCustom", true)
                            intent.putExtra("recipeId", recipe_nam.id)
                        } else if (recipe_nam.isCustom == 2){
                            intent.putExtra("isCustom", true)
                            intent.putExtra("isMixoLogist", true)
                            intent.putExtra("recipeId", recipe_nam.id)
                        }else {
                            intent.putExtra("recipeId", recipe_nam.id)
                        }
                        (mContext as BaseActivity).startActivityForResult(intent, 555)
                    }
                } else {
                    // Unlike type "2", this matches by name only, with no fallback to fkPostId; if
                    // nothing matches, the tap just pauses the video.
                    val recipe_nam = AppDatabase.getDatabase(mContext)!!.recipeDao()!!
                        .getFromName(model.name!!)
                    if (recipe_nam != null) {
                        val intent = Intent(mContext, RecipeActivity::class.java)
                        if (recipe_nam.isCustom == 1) {
                            intent.putExtra("isCustom", true)
                            intent.putExtra("recipeId", recipe_nam.id)
                        } else if (recipe_nam.isCustom == 2){
                            intent.putExtra("isCustom", true)
                            intent.putExtra("isMixoLogist", true)
                            intent.putExtra("recipeId", recipe_nam.id)
                        }else {
                            intent.putExtra("recipeId", recipe_nam.id)
                        }
                        (mContext as BaseActivity).startActivityForResult(intent, 555)
                    }
                }
            }
        }

    }

   inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: RoundedImageView = itemView.findViewById(R.id.thumbnail)
        val playerView: CenterCropPlayerView = itemView.findViewById(R.id.playerView)
        /**
         * Built once per holder, so there is one player per created holder, released only in
         * onDetachedFromRecyclerView.
         */
        val player: SimpleExoPlayer = SimpleExoPlayer.Builder(mContext).build()
        var playerListener: Player.Listener? = null

        /**
         * Zoom-in runs once to 1.1x over 1200 ms; zoom-out then repeats forever in reverse at 0.9x
         * over 1000 ms.
         */
        val zoomIn: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            thumbnail,
            PropertyValuesHolder.ofFloat("scaleX", 1.1f),
            PropertyValuesHolder.ofFloat("scaleY", 1.1f)
        ).apply {
            duration = 1200
            repeatCount = 0
            repeatMode = ObjectAnimator.REVERSE
        }

        /**
         * A single target value makes the animator start from the thumbnail's scale at that
         * moment: after zoomIn, zoomOut runs from 1.1 to 0.9 and back until it is cancelled.
         */
        val zoomOut: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            thumbnail,
            PropertyValuesHolder.ofFloat("scaleX", 0.9f),
            PropertyValuesHolder.ofFloat("scaleY", 0.9f)
        ).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

    }

    override fun getItemCount(): Int {
        return videoUrls.size
    }
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Releases through createdHolders rather than viewHolderMap so that unbound holders'
        // players are freed too; clearing the map and videoViewHolder leaves later playback calls
        // with no holder to find.
        createdHolders.forEach { it.player.release() }
        createdHolders.clear()
        viewHolderMap.clear()
        videoViewHolder = null
    }
    fun stopVideo(position:Int){
        if (!isFirstCall ){
            val holder = getViewHolderForPosition(position)
            Log.e("getVideoPosition", ": $position")
            if (holder != null) {
                // stop leaves the player idle with its media item kept, so a later playAgainVideo
                // sees a state other than READY and restarts through playVideo.
                holder.player.stop()
            }
        }else {
            isFirstCall = false
        }
    }
    fun pauseVideo(position:Int){
        val holder = getViewHolderForPosition(position)
        Log.e("getVideoPosition", ": $position")
        if (holder != null) {
            // pause keeps the player READY, so playAgainVideo resumes it in place with play()
            // instead of restarting it.
            holder.player.pause()
        }
    }
    fun playAgainVideo(position:Int){
        val holder = getViewHolderForPosition(position)
        Log.e("getVideoPosition", ": $position")
        // Does nothing while the video is playing; an idle, buffering or ended player restarts
        // from the beginning with the thumbnail animation, while a ready one simply resumes.
        if (holder != null && !holder.player.isPlaying) {
             if (holder.player.playbackState != SimpleExoPlayer.STATE_READY){
                 playVideo(position)

             } else{
                 holder.player.play()

             }
        }
    }
    fun playVideo(position: Int){
        // Assigned even when the lookup returns null, so playing an unbound position leaves
        // updateSoundMode with no holder to adjust.
        videoViewHolder = getViewHolderForPosition(position)
        if (videoViewHolder != null){
            videoViewHolder!!.player.prepare()
            videoViewHolder!!.player.play()


            val builder = Glide.with(mContext)
                .load(videoUrls.get(position).thumbimage)
                .centerCrop()

            builder.into(videoViewHolder!!.thumbnail)


            // The set is created on each call and captured by the listener below, so each listener
            // cancels only its own animation.
            val zoomInOutAnimatorSet = AnimatorSet().apply {
                playSequentially( videoViewHolder!!.zoomIn,videoViewHolder!!.zoomOut)
            }
            // The thumbnail covers the player until the first READY state, when the listener hides
            // it and stops the zoom.
            videoViewHolder!!.thumbnail.visibility = View.VISIBLE
            zoomInOutAnimatorSet.start()
            // Seeking after play makes a player that was paused or ended start again from 0.
            videoViewHolder!!.player.seekTo(0)

            val holder = videoViewHolder!!
            // The old listener is removed first; otherwise each playVideo call on the same holder
            // would stack another listener that also hides the thumbnail and seeks on end.
            holder.playerListener?.let { holder.player.removeListener(it) }
            holder.playerListener = object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        SimpleExoPlayer.STATE_READY -> {
                            holder.thumbnail.visibility =View.GONE
                            zoomInOutAnimatorSet.cancel()

                        }
                        SimpleExoPlayer.STATE_ENDED ->{
                            // Seeking back to 0 on end while play is still requested makes the
                            // video loop.
                            holder.player.seekTo(0)

                        }
                        else -> {
                        }
                    }
                }
            }
            holder.player.addListener(holder.playerListener!!)

            // isSoundOn is false unless it is passed in, so players start muted.
            if (isSoundOn){
                videoViewHolder!!.player.volume = 1f
            }else{
                videoViewHolder!!.player.volume = 0f
            }
        }

    }
    /**
     * Returns null for a position with no holder currently bound, and every playback method then does
     * nothing.
     */
    fun getViewHolderForPosition(position: Int): VideoViewHolder? {
        return viewHolderMap[position]
    }
    fun updateSoundMode(isSoundOn: Boolean) {
        // The flag is stored for later playVideo calls; only videoViewHolder's player changes
        // volume now, and other players keep theirs until they are played again.
        this.isSoundOn = isSoundOn
        if (videoViewHolder != null){
            if (isSoundOn){
                videoViewHolder!!.player.volume =1f
            }else{
                videoViewHolder!!.player.volume =0f
            }
        }

    }

}
