/*
 * Confirmation dialog for removing an ingredient. It remembers the type and list position passed
 * to showMessage and hands them back through CustomTabIngredientDeleteInterface when yes is
 * tapped. It is built on an inner non-cancelable Dialog, so it closes only through the no button
 * or hideMessage.
 */
package com.app.barsys.utils

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.app.barsys.R

class IngredientsDeleteDialog(context: Context, customTabIngredientDeleteInterface: CustomTabIngredientDeleteInterface) : Dialog(context) {

    private val dialog = Dialog(context)
    private lateinit var subTitleTv: TextView
    /**
     * -1 marks no pending deletion. showMessage sets real values, and the yes handler restores -1
     * after the callback.
     */
    private var mSelectedType: Int = -1
    private var mPosition: Int = -1

    init {
        dialog.setContentView(R.layout.dialog_delete_ingredients)

        subTitleTv = dialog.findViewById(R.id.subTitleTv)
        val noButton = dialog.findViewById<TextView>(R.id.tvNo)
        val yesButton = dialog.findViewById<TextView>(R.id.tvYes)
        yesButton.text = context.getString(R.string.set_delete_dialog_text_in_custom_tab_delete_dialog)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.dialogbg, null)
        val inset = InsetDrawable(drawable, 60)
        // Alpha 150 of 255 makes the background about 59% opaque.
        inset.alpha = 150
        dialog.window!!.setBackgroundDrawable(inset)

        dialog.window?.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        noButton.setOnClickListener {
            dialog.dismiss()
        }
        yesButton.setOnClickListener {
            customTabIngredientDeleteInterface.onDelete(mSelectedType,mPosition)
            mSelectedType = -1
            mPosition = -1

        }
    }

    fun showMessage(validationMessage: String, selectedType: Int, position: Int) {
        mSelectedType = selectedType
        mPosition = position
        // For example, "Lime" gives: Do you want to delete “Lime” from the list ?
        subTitleTv.text = "Do you want to delete “" + validationMessage + "” from the list ?"
        dialog.show()
    }

    fun hideMessage() {
        dialog.dismiss()
    }

    interface CustomTabIngredientDeleteInterface {
        fun onDelete(selectedType: Int, position: Int)
    }
}
