/*
 * Collects a name, sends it with the date of birth from the previous screen through the inherited
 * updateUser call, and handles the reply in success. A reply tagged "updateUser" saves the
 * returned username and then opens either the first question screen or home, depending on a stored
 * flag.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.UserModelUpdate
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.EditTextBackEvent
import com.google.gson.JsonElement

class EnterNameActivity : BaseActivity(), ResponseInterface {
    private lateinit var backBtn: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_name)
        val activityName = javaClass.simpleName
        registerScreenName(activityName)
        val nameEditText: EditTextBackEvent
        val nextButton: TextView
        nameEditText = findViewById(R.id.firstNameEt)
        nextButton = findViewById(R.id.next_tv)
        backBtn = findViewById(R.id.back_btn)

        backBtn.setOnClickListener { finish() }

        // Without a "dateOfBirth" extra this is 0, and that 0 is sent as the birth date.
        val dob = intent.getLongExtra("dateOfBirth",0)

        nextButton.setOnClickListener {
            val username = nameEditText.text.toString()
            // Only an empty field is rejected; a name of just spaces has length above zero and is
            // sent.
            if (username.length > 0) {
                // name is not empty
                val userModelUpdate = UserModelUpdate(username, dob, "1","")
                // This tag must match the check in success, which is how this reply is told apart.
                updateUser(this, userModelUpdate, "updateUser")
            } else {
                Commons.showMessage(this, resources.getString(R.string.str_please_enter_name))
            }

        }
    }


    override fun success(jsonElement: JsonElement?, tag: String?) {


        if (tag.equals("updateUser") ) {
            run {
                // Both !! throw if the reply is null or cannot be read as a user.
                var userModelUpdate = UserModelUpdate.getUser(jsonElement!!)

                Config.setPrefString("userName",userModelUpdate!!.username)

                showToast(
                    resources.getString(R.string.str_user_name_is_registered)
                )

                // While "preferenceOne" is false, the question screen opens on top, so back
                // returns here; otherwise finishAffinity clears this task so home becomes its
                // root.
                if(!Config.getPrefBoolean("preferenceOne")){
                    val intent = Intent(this, QuestionOneActivity::class.java)
                    startActivity(intent)

                }else{
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                }

            }

        }

    }

}
