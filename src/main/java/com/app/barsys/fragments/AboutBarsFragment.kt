/*
 * Shows a bar's HTML description. The person's name and image stay hidden until updateName is
 * called.
 */
package com.app.barsys.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.barsys.R
import com.app.barsys.models.BarsModel

/**
 * The model comes in through the constructor. When the view is created it must be non-null and
 * have a non-null description, or the !! in onCreateView throws.
 */
class AboutBarsFragment (private var mixologist: BarsModel? = null) : Fragment() {
    private lateinit var personImg: ImageView
    private lateinit var personNameTv: TextView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_about_bars, container, false)
        personImg = view.findViewById(R.id.personImg)
        personNameTv = view.findViewById(R.id.personNameTv)
        val descriptionTv = view.findViewById<TextView>(R.id.descriptionTv)
        // setting up data
        personNameTv.visibility = View.GONE
        personImg.visibility = View.GONE
        // The trimmed text is rendered as HTML, so "<b>Happy</b> hour" shows "Happy" in bold.
        descriptionTv.text = Html.fromHtml(mixologist?.description!!.trim().toString())

        return view
    }

    /**
     * Call this only after onCreateView, because that is where the lateinit views are assigned; an
     * earlier call throws UninitializedPropertyAccessException.
     */
    fun updateName(name: String) {
        personNameTv.visibility = View.VISIBLE
        personImg.visibility = View.VISIBLE
        personNameTv.text = name
    }
}
