/*
 * Binds a list of user-made recipes into RecyclerView rows that show the image, name and
 * ingredients, and wires each row's heart, tap and more-options controls. Every handler casts the
 * context to BaseActivity, so the adapter must be hosted by one. Liking calls its likeUnlike and
 * sets an activity result, and tapping a row opens RecipeActivity. Edit and delete come from
 * MoreOptionMixListCustomDialog. Before an edit, the recipe's liquor and mixer rows are read from
 * AppDatabase into two adapter-wide lists, which go to SaveDrinkActivity as extras. A delete calls
 * the API, reports the position through DeleteCount, removes the item and redraws all rows.
 */
package com.app.barsys.adapter

import android.app.Activity
import android.app.AlertDialog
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
import com.app.barsys.activities.SaveDrinkActivity
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.LikeUnlikeModel
import com.app.barsys.models.LiquorAndMixerItemModel
import com.app.barsys.models.UserRecipeModel
import com.app.barsys.utils.Config
import com.app.barsys.utils.MoreOptionMixListCustomDialog
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import java.util.ArrayList

class MyDrinkDetailsAdapter (
    private val drinkDetailsList: ArrayList<UserRecipeModel>,
    private val mContext: Context,
    private val deleteCount : DeleteCount
) :
    RecyclerView.Adapter<MyDrinkDetailsAdapter.MyDrinkDetailsViewHolder>() {

    /**
     * These lists are shared by all rows and refilled by setRecipeModelData on each edit click, so
     * they only ever hold the most recently edited recipe's ingredients.
     */
    private lateinit var liquorItemList : ArrayList<LiquorAndMixerItemModel>
    private lateinit var mixerItemList : ArrayList<LiquorAndMixerItemModel>

    init {
        this.liquorItemList = ArrayList()
        this.mixerItemList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDrinkDetailsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_drink_details_layout, parent, false)
        return MyDrinkDetailsViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyDrinkDetailsViewHolder, position: Int) {
        // Because this holder is never recycled, the listeners set below stay tied to this row's
        // drinkDetailsModel and position.
        holder.setIsRecyclable(false)
        val drinkDetailsModel = drinkDetailsList[position]
        Glide.with(mContext)
            .load(drinkDetailsModel.image)
            .placeholder(mContext.resources.getDrawable(R.drawable.thumbnail))
            .into(holder.exploreRecipeDetailsIv)
        holder.titleTv.text = drinkDetailsModel.name
        holder.subTitleTv.text = drinkDetailsModel.recipesIngredients
        Config.setLikeDislike(drinkDetailsModel.likedByYou, holder.heartTv)

        // Flips likedByYou in place on the model, e.g. a liked recipe (1) becomes 0 and the result
        // intent carries isLike=0 along with the recipe id.
        holder.heartTv.setOnClickListener {
            val returnIntent = Intent()
            val model: LikeUnlikeModel
            if (drinkDetailsModel.likedByYou == 1) {
                drinkDetailsModel.likedByYou = 0
                model = LikeUnlikeModel(0, drinkDetailsModel.id, drinkDetailsModel.likedByYou)
                returnIntent.putExtra("isLike", 0);
            } else {
                drinkDetailsModel.likedByYou = 1
                model = LikeUnlikeModel(0, drinkDetailsModel.id, drinkDetailsModel.likedByYou)
                returnIntent.putExtra("isLike", 1);
            }
            returnIntent.putExtra("id", drinkDetailsModel.id);
            (mContext as BaseActivity).setResult(Activity.RESULT_OK, returnIntent)
            (mContext as BaseActivity).likeUnlike(mContext,model, "postUserFavoritesApiCall")
            // Redraws the heart from the flag just flipped, using the same call as the initial
            // bind.
            Config.setLikeDislike(drinkDetailsModel.likedByYou, holder.heartTv)
        }

        holder.itemView.setOnClickListener {
            // Request code 555 is also used by the edit flow below.
            val intent = Intent(mContext,RecipeActivity::class.java)
            intent.putExtra("recipeId",drinkDetailsModel.id)
            intent.putExtra("isCustom",true)
            (mContext as BaseActivity).startActivityForResult(intent,555)
        }

        holder.moreOptionIv.setOnClickListener {

            val dialog = MoreOptionMixListCustomDialog(mContext,holder.moreOptionIv,true)
            dialog.setEditClickListener {
                // This call must run before the extras are added, because it fills the
                // liquorItemList and mixerItemList that go into the intent.
                setRecipeModelData(drinkDetailsModel)
                val intent = Intent(mContext, SaveDrinkActivity::class.java)
                intent.putExtra("recipeId",drinkDetailsModel.id)
                intent.putExtra("isCustom",true)
                intent.putExtra("isFromEdit",true)
                intent.putExtra("fromRecipeDetails",true)
                intent.putExtra("liquorItemList", liquorItemList)
                intent.putExtra("mixerItemList", mixerItemList)
                (mContext as BaseActivity).startActivityForResult(intent,555)
            }
            dialog.setDeleteClickListener {
                val builder = AlertDialog.Builder(mContext,R.style.CustomAlertDialogStyle)
                builder.setMessage("Are you sure you want to delete?").setCancelable(false)
                    .setPositiveButton("Yes") { dialog, id ->
                        dialog.cancel()
                        (mContext as BaseActivity).deleteUserCustomRecipeApicall(mContext,drinkDetailsModel.id!!,"deleteUserRecipe")
                        // The position is the one captured at bind time. The item itself is then
                        // removed by object, not by index, and notifyDataSetChanged rebinds every
                        // row so later deletes capture fresh positions.
                        deleteCount.onDeleteCount(position)
                        drinkDetailsList.remove(drinkDetailsModel)
                        val returnIntent = Intent()
                        // The result carries -1 rather than the deleted recipe's id.
                        returnIntent.putExtra("id",-1);
                        (mContext as BaseActivity).setResult(Activity.RESULT_OK, returnIntent)
                        notifyDataSetChanged()
                    }
                    .setNegativeButton("Cancel") { dialog, id ->
                        dialog.cancel()
                    }
                val alert = builder.create()
                alert.show()
            }
            dialog.show()

        }


    }

    // Loads the recipe's stored liquor and mixer ingredients from the local database.
    private fun setRecipeModelData(recipeModel: UserRecipeModel) {
        liquorItemList.clear()
        mixerItemList.clear()
        val db = AppDatabase.getDatabase(mContext!!)
        val getAll = db?.userCuratedIngredientsBaseDao()?.getAll(recipeModel.id!!)
        if (getAll != null) {
            getAll.forEach {
                liquorItemList.add(LiquorAndMixerItemModel(it.name, "", false, "", it.baseQuantValue!!.toDouble(), it.fkIngredientBase, 0,0))
            }
        }
        val dbMixer = AppDatabase.getDatabase(mContext!!)
        val getAllMixer = dbMixer?.userCuratedMixerBaseDao()?.getAll(recipeModel.id!!)
        if (getAllMixer != null) {
            getAllMixer.forEach {
                mixerItemList.add(LiquorAndMixerItemModel(it.name, "", false, "", it.mixerQuantValue, it.fkIngredientMixer, 0, 0))
            }
        }
    }

    override fun getItemCount(): Int {
        return drinkDetailsList.size
    }

    /**
     * Looks up the five views once per inflated row.
     */
    inner class MyDrinkDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val exploreRecipeDetailsIv: RoundedImageView = itemView.findViewById(R.id.exploreRecipeDetailsIv)
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
        val subTitleTv: TextView = itemView.findViewById(R.id.subTitleTv)
        val heartTv: ImageView = itemView.findViewById(R.id.heartTv)
        val moreOptionIv: ImageView = itemView.findViewById(R.id.moreOptionIv)
    }

    /**
     * The host supplies this callback to learn the adapter position of a deleted row, and it is
     * called before the item leaves the list.
     */
    fun interface DeleteCount {
        fun onDeleteCount(position: Int)
    }
}
