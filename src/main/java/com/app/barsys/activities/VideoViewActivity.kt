/*
 * Plays the video at the "url" string extra in a VideoView with pause, resume and seek controls,
 * and closes when the back image is tapped.
 */
package com.app.barsys.activities

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity

class VideoViewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_view)

        val backImg = findViewById<ImageView>(R.id.backImg)
        backImg.setOnClickListener {
            finish()
        }

        val videoView = findViewById<VideoView>(R.id.videoView)

        val url = intent.getStringExtra("url")
        val uri = Uri.parse(url)

        val mediaController = MediaController(this)
        videoView.setMediaController(mediaController)//To show pause/resume and time bar
        videoView.setVideoURI(uri)
        videoView.requestFocus()
        // Playback is requested right after the URI is set, without waiting for the video to be
        // prepared.
        videoView.start()
    }
}
