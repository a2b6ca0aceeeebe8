/*
 * Handles the login-asking dialog's buttons: next does nothing. Skip, when the context is a
 * HomeActivity, queries recipeDao.getAllLimit(10) and runs callingCommonApis only if that returns
 * an empty list.
 */
package com.app.barsys.utils

import android.content.Context
import com.app.barsys.activities.HomeActivity
import com.app.barsys.database.AppDatabase
import com.app.barsys.models.RecipeModel
import com.app.barsys.utils.Commons.Companion.LoginAskingDialogClickListener

class LoginFlowDialogsLoginSkipListener internal constructor(val context: Context) :
    LoginAskingDialogClickListener {
    override fun onNextClicked() {

    }


    override fun onSkipClicked() {
        if (context is HomeActivity) {
            // A null database or DAO ends the skip silently.
            val recipeDao = AppDatabase.getDatabase(context)?.recipeDao() ?: return
            val recipes: List<RecipeModel>? = recipeDao.getAllLimit(10)
            // Null and empty differ here: only an empty, non-null list triggers the API calls.
            if (recipes != null && recipes.isEmpty()) {
                (context as HomeActivity).callingCommonApis()
            }
        }
    }

}
