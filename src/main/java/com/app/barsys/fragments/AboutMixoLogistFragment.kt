/*
 * Shows a mixologist's profile: an image loaded by Glide with a thumbnail placeholder, the
 * username and the aboutMe text. The Facebook and Twitter icons open their profile URLs through an
 * ACTION_VIEW intent, adding a scheme first if needed. The Instagram icon removes "@" from the
 * username and passes it to Constants.openInstagramProfile. All of this reads the model given to
 * the constructor.
 */
package com.app.barsys.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.barsys.R
import com.app.barsys.models.MixologistModel
import com.app.barsys.utils.Constants
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The model may be null. The text fields then end up empty, but the Instagram click requires a
 * username.
 */
class AboutMixoLogistFragment(private var mixologist: MixologistModel? = null) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_about_mixologist, container, false)
        val personImg = view.findViewById<RoundedImageView>(R.id.personImg)
        val personNameTv = view.findViewById<TextView>(R.id.personNameTv)
        val descriptionTv = view.findViewById<TextView>(R.id.descriptionTv)

        val facebookImageView = view.findViewById<ImageView>(R.id.facebookImageView)
        val instagramImageView = view.findViewById<ImageView>(R.id.instagramImageView)
        val twitterImageView = view.findViewById<ImageView>(R.id.twitterImageView);


        facebookImageView.setOnClickListener {

            // If the URL is null, the click does nothing.
            if (mixologist?.facebook_profile_url != null){

                var url = mixologist?.facebook_profile_url!!
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://$url"
                val i = Intent(Intent.ACTION_VIEW,
                    Uri.parse(url))
                startActivity(i)
            }

        }
        instagramImageView.setOnClickListener {

            // This icon has no null check, so the username must be non-null or !! throws. Every
            // "@" is removed, so "@mixer" becomes "mixer".
            var username = mixologist?.username
            username = username!!.replace("@", "")

            Constants.openInstagramProfile(
                username,
                requireActivity()
            )


        }
        twitterImageView.setOnClickListener {
            if (mixologist?.twitter_profile_url != null){
                // Same null check and scheme handling as the Facebook icon.
                var url = mixologist?.twitter_profile_url!!
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://$url"
                val i = Intent(Intent.ACTION_VIEW,
                    Uri.parse(url))
                startActivity(i)
            }
        }

        // setting up data
        Glide.with(requireActivity())
            .load(mixologist?.userDisplayImage)
            .placeholder(requireContext().resources.getDrawable(R.drawable.thumbnail))
            .into(personImg)
        // A null model or null fields leave these TextViews empty.
        personNameTv.text = mixologist?.username
        descriptionTv.text = mixologist?.aboutMe
        return view
    }
}
