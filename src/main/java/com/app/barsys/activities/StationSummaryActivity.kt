/*
 * Shows a per-ingredient station summary for a list of curated ingredients passed in by the
 * launching intent, then forwards that list to StationActivity. getIntentInfo reads the list,
 * copies saved station quantities onto ingredients whose parent ingredient matches a stored
 * station, and calls setParentsList. setParentsList builds one StationModel row per parent
 * ingredient for the adapter. On Proceed, each ingredient's base quantity is overwritten from its
 * row before the list is sent on. ingredientList and commonIngredientsList are shared across all
 * of these steps.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.app.barsys.adapter.StationSummaryAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.databinding.ActivityStationSummaryBinding
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.StationModel
import com.app.barsys.utils.Config

class StationSummaryActivity : BaseActivity() {
    private lateinit var binding: ActivityStationSummaryBinding
    private val ingredientList:ArrayList<CuratedIngredientsBaseModel> by lazy {
        ArrayList()
    }
    private val commonIngredientsList:ArrayList<StationModel> by lazy {
        ArrayList()
    }
    /**
     * Loaded once when the activity object is constructed and reused by both getIntentInfo and
     * setParentsList; it is null if the database or DAO call yields null.
     */
    private val stationList = AppDatabase.getDatabase(this)?.stationDao()?.getAll()
    private val stationSummaryAdapter: StationSummaryAdapter by lazy {
        // The adapter is given commonIngredientsList itself, so rows added to that list appear
        // once the adapter is notified.
        StationSummaryAdapter(commonIngredientsList, this@StationSummaryActivity)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStationSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentInfo()
        actionsPerformed()
    }

    private fun getIntentInfo() {
        intent.let {
            it.extras?.let {
                // The list is expected under "isSerializableExtra" inside a "bundleParams" bundle;
                // if either key is missing or the list is empty, nothing is loaded and no rows are
                // built.
                if (it.containsKey("bundleParams")){
                    val bundle = intent.extras?.getBundle("bundleParams")
                    bundle?.let {
                        if (it.containsKey("isSerializableExtra")){
                            val list = it.getParcelableArrayList<CuratedIngredientsBaseModel>("isSerializableExtra")
                            list?.let { it1->
                                if (it1.isNotEmpty()){
                                    if (!stationList.isNullOrEmpty()){
                                        ingredientList.addAll(it1)
                                        // Each station's ingredient is matched to curated
                                        // ingredients by parent name: the ingredient name gives a
                                        // parent id, which gives a parent name. On a match the
                                        // station's quantity replaces that ingredient's base
                                        // quantity, and a later matching station overwrites an
                                        // earlier one.
                                        for (stationItem in stationList){
                                            val parentName = AppDatabase.getDatabase(this)
                                                ?.buParentIngredientDao()
                                                ?.getName(stationItem.ingredient)
                                            parentName?.let {pName->
                                                for (ingredientItem in ingredientList){
                                                    val parentId = AppDatabase.getDatabase(this)
                                                        ?.ingredientsDao()
                                                        ?.getParentIngredientIdByName(ingredientItem.name)
                                                    parentId?.let {
                                                        val curatedParentName = AppDatabase.getDatabase(this)
                                                            ?.buParentIngredientDao()
                                                            ?.getName(it)
                                                        if (pName ==  curatedParentName){
                                                            ingredientItem.baseQuantValue = stationItem.quentity
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else{
                                        // With no saved stations, the incoming quantities are kept
                                        // unchanged.
                                        ingredientList.addAll(it1)
                                    }
                                    setParentsList()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setParentsList() {
        val comingParentIngredients = Config.getParentIngredientsList(this, ingredientList)
        commonIngredientsList.clear()
        // Keyed by ingredient id; if two stations share an ingredient, associateBy keeps the last
        // one.
        val stationMap:Map<Int,StationModel>?=stationList?.associateBy{it.ingredient}
        var count=0

        for (item in comingParentIngredients) {
            val id=item.id
            count++
            val stationModel=StationModel()
            stationModel.ingredient=id
            // Rows are numbered from 1 in list order, so three parents give station names "1", "2"
            // and "3".
            stationModel.station_name = count.toString()
            stationModel.type = item.ingredient_category_id.toString()//Type is indicating as a Category Type
            stationModel.perishable=item.perishable
            val stationItem: StationModel? =stationMap?.get(id)
            // A parent ingredient with no saved station gets a default quantity of 750.0.
            stationModel.quentity=stationItem?.quentity ?:750.0
            commonIngredientsList.add(stationModel)
        }
        setAdapter()
    }

    private fun setAdapter() {
        binding.rvStationSummary.adapter = stationSummaryAdapter
        stationSummaryAdapter.notifyItemRangeChanged(0, commonIngredientsList.size)
    }

    private fun actionsPerformed() {
        binding.btnProceed.setOnClickListener {
            // Every curated ingredient whose parent id matches a row's ingredient id takes that
            // row's current quantity. Ingredients with no parent or no matching row keep their
            // value.
            for (curatedIngredientsBaseModel in ingredientList){
                val curatedParentIngredient = Config.getParentIngredient(this, curatedIngredientsBaseModel)
                curatedParentIngredient?.let {
                    val selectedParent = commonIngredientsList.firstOrNull{
                        it2 -> it2.ingredient == curatedParentIngredient.id
                    }
                    selectedParent?.let {
                        curatedIngredientsBaseModel.baseQuantValue = selectedParent.quentity
                    }
                }
            }
            openActivity()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun openActivity() {
        val bundle = Bundle()
        bundle.putParcelableArrayList("isSerializableExtra", ingredientList)
        bundle.putBoolean("isFromPartyModeMixlistDetails", true)
        val navIntent = Intent(this, StationActivity::class.java)
        navIntent.putExtra("bundleParams", bundle)
        ContextCompat.startActivity(this, navIntent, null)
        // Closing here keeps the summary off the back stack once StationActivity is open.
        finish()
    }
}
