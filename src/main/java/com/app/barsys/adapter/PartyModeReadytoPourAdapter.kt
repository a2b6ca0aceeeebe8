/*
 * Lists ready-to-pour recipes as rows with an image, a name and an ingredient summary, and gives
 * each row two actions. Tapping the info icon starts RecipeActivity for a result. It passes the
 * recipe id, whether the recipe is custom, and a flag marking the party-mode origin. Tapping
 * elsewhere on the row passes the recipe id to the CraftCallBack given at construction.
 * onBindViewHolder delegates to setData, which sets both listeners again on every bind so that
 * reused rows act on their current recipe.
 */
package com.app.barsys.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.R
import com.app.barsys.activities.RecipeActivity
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.models.RecipeModel
import com.bumptech.glide.Glide

class PartyModeReadytoPourAdapter(
    private val context: Context,
    private val readyToPourList: List<RecipeModel>,
    private val craftCall: CraftCallBack
) :
    RecyclerView.Adapter<PartyModeReadytoPourAdapter.PartyModeReadytoPourViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartyModeReadytoPourViewHolder {
        return PartyModeReadytoPourViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.rv_item_party_mode_ready_to_pour, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return readyToPourList.size
    }

    override fun onBindViewHolder(holder: PartyModeReadytoPourViewHolder, position: Int) {
        setData(holder, readyToPourList[position])
    }

    inner class PartyModeReadytoPourViewHolder(view: View):RecyclerView.ViewHolder(view){
        val ivRecipeImage = view.findViewById<ImageView>(R.id.ivRecipeImage)
        val ivInfo = view.findViewById<ImageView>(R.id.ivInfo)
        val titleTv = view.findViewById<TextView>(R.id.titleTv)
        val subTitleTv = view.findViewById<TextView>(R.id.subTitleTv)
    }

   private fun  setData(holder:PartyModeReadytoPourViewHolder,obj:RecipeModel){
       Glide.with(context).load(obj.image)
           .placeholder(R.drawable.craft_placeholder_img).into(holder.ivRecipeImage)
       holder.titleTv.text = obj.name
       holder.subTitleTv.text = obj.recipesIngredients
       holder.ivInfo.setOnClickListener {
           val intent = Intent(context, RecipeActivity::class.java)
           intent.putExtra("recipeId", obj.id)
           // isCustom is sent as true only when the model's value is 1; any other value sends
           // false.
           intent.putExtra("isCustom", obj.isCustom == 1)
           intent.putExtra("isFromPartyModeMixlistDetails",true)
           (context as BaseActivity).startActivityForResult(intent, 0, null)
       }
       // The info icon has its own listener and consumes its taps, so this row listener only
       // handles taps on the rest of the row.
       holder.itemView.setOnClickListener {
           craftCall.onCraftClick(obj.id)
       }
    }

    /**
     * The adapter's owner implements this to react to a row tap. Only the recipe id is passed to
     * it.
     */
    interface CraftCallBack {
        fun onCraftClick(recipeId:Int)
    }
}
