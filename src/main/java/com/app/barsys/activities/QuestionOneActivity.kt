/*
 * Walks the user through a list of preference questions loaded from the server, one at a time,
 * with up to three answer rows per question. onCreate binds the views and requests the list, and
 * the success callback, keyed by request tag, either fills the screen or moves on once an answer
 * is saved. The three row click handlers share the selection state in whichSelect and
 * isSelectAnyOption, and resetData clears it before the next question is shown.
 * currentQuestionPosition only moves forward after the server confirms an answer; after the last
 * question a preference flag is stored and LastQuestionActivity is opened.
 */
package com.app.barsys.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.AddPreferenceQuestionsModel
import com.app.barsys.models.PreferenceQuestionsModel
import com.app.barsys.utils.Config
import com.google.gson.JsonElement

class QuestionOneActivity : BaseActivity(), ResponseInterface {

    private lateinit var alterDialog: RelativeLayout
    private lateinit var bottomLayout: RelativeLayout
    private lateinit var que_1: LinearLayout
    private lateinit var que_2: LinearLayout
    private lateinit var que_3: LinearLayout
    private lateinit var que_one_iv: ImageView
    private lateinit var que_two_iv: ImageView
    private lateinit var que_three_iv: ImageView
    private lateinit var nextTv: TextView
    private lateinit var noDataFoundTv: TextView
    private lateinit var try_again_btn: TextView
    private lateinit var questionTextView: TextView
    private lateinit var preferenceQuestionList: ArrayList<PreferenceQuestionsModel>
    private lateinit var answerOneTitle: TextView
    private lateinit var answerOneSubTitle: TextView
    private lateinit var answerTwoTitle: TextView
    private lateinit var answerTwoSubTitle: TextView
    private lateinit var answerThreeTitle: TextView
    private lateinit var answerThreeSubTitle: TextView
    /**
     * Set only by the row handlers and cleared by resetData; Next refuses to submit while it is
     * false.
     */
    private var isSelectAnyOption: Boolean = false
    private var currentQuestionPosition = 0
    /**
     * Holds -1 when nothing is chosen, or 0, 1 or 2 for rows que_1, que_2 and que_3, used directly
     * as an index into the current question's option list.
     */
    private var whichSelect = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_one)
        init()
        // The tag passed here is the one success matches to tell this list response apart from an
        // answer-save response.
        getPreferenceQuestions(this, "0", "getPreferenceQuestion")
    }

    private fun init() {

        registerScreenName(javaClass.simpleName)

        // When this extra is true, Next saves nothing and goes straight to HomeActivity.
        val isFromConfirmCode = intent.getBooleanExtra("isFromConfirmCode", false)

        val back_btn = findViewById<ImageView>(R.id.back_btn)
        back_btn.setOnClickListener {
            finish()
        }

        que_1 = findViewById(R.id.que_1)
        que_2 = findViewById(R.id.que_2)
        que_3 = findViewById(R.id.que_3)
        que_one_iv = findViewById(R.id.que_one_iv)
        que_two_iv = findViewById(R.id.que_two_iv)
        que_three_iv = findViewById(R.id.que_three_iv)
        nextTv = findViewById(R.id.nextTv)
        noDataFoundTv = findViewById(R.id.noDataFoundTv)
        bottomLayout = findViewById(R.id.bottomLayout)
        alterDialog = findViewById(R.id.alterDialog)
        try_again_btn = findViewById(R.id.try_again_btn)
        questionTextView = findViewById(R.id.questionTextView)

        answerOneTitle = findViewById(R.id.answerOneTitle)
        answerOneSubTitle = findViewById(R.id.answerOneSubTitle)
        answerTwoTitle = findViewById(R.id.answerTwoTitle)
        answerTwoSubTitle = findViewById(R.id.answerTwoSubTitle)
        answerThreeTitle = findViewById(R.id.answerThreeTitle)
        answerThreeSubTitle = findViewById(R.id.answerThreeSubTitle)

        isSelectAnyOption = false

        // Each row handler marks its own indicator as selected and the other two as deselected, so
        // only one row appears chosen at a time.
        que_1.setOnClickListener {
            que_one_iv.setImageDrawable(resources.getDrawable(R.drawable.select_round_2))
            que_two_iv.setImageDrawable(resources.getDrawable(R.drawable.de_select_round_2))
            que_three_iv.setImageDrawable(resources.getDrawable(R.drawable.de_select_round_2))
            isSelectAnyOption = true
            whichSelect = 0
        }

        que_2.setOnClickListener {
            que_one_iv.setImageDrawable(resources.getDrawable(R.drawable.de_select_round_2))
            que_two_iv.setImageDrawable(resources.getDrawable(R.drawable.select_round_2))
            que_three_iv.setImageDrawable(resources.getDrawable(R.drawable.de_select_round_2))
            isSelectAnyOption = true
            whichSelect = 1

        }

        que_3.setOnClickListener {
            que_one_iv.setImageDrawable(resources.getDrawable(R.drawable.de_select_round_2))
            que_two_iv.setImageDrawable(resources.getDrawable(R.drawable.de_select_round_2))
            que_three_iv.setImageDrawable(resources.getDrawable(R.drawable.select_round_2))
            isSelectAnyOption = true
            whichSelect = 2
        }

        // Only dismisses the alert and brings back the bottom bar; it does not send any request
        // again.
        try_again_btn.setOnClickListener {
            alterDialog.visibility = View.GONE
            bottomLayout.visibility = View.VISIBLE
        }

        nextTv.setOnClickListener {

            // finishAffinity closes this activity and the ones below it in the task, so Back from
            // HomeActivity does not return to the questions.
            if (isFromConfirmCode) {
                startActivity(Intent(this, HomeActivity::class.java))
                finishAffinity()
                return@setOnClickListener
            }

            // A row can still be tapped when its text is hidden, so the option count is checked.
            // For example, with two options and row three tapped, whichSelect is 2, which is not
            // below 2, so the alert is shown instead of indexing past the list.
            if (isSelectAnyOption && ::preferenceQuestionList.isInitialized &&
                whichSelect < preferenceQuestionList[currentQuestionPosition].optionAnswerModelList.size) {
                val preferenceQuestion = preferenceQuestionList[currentQuestionPosition]
                val preferenceQuestionAnswer = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList[whichSelect]

                val model = AddPreferenceQuestionsModel()
                model.fk_preferences_questions_id = preferenceQuestion.id
                model.fk_user_id = Config.getPrefInt("userId")
                model.title = preferenceQuestion.title
                model.descriptions = preferenceQuestion.descriptions
                model.fk_preferences_questions_answer_options_id = preferenceQuestionAnswer.id.toString()
                // The position does not move here; it only advances in success once the server
                // confirms the save.
                addPreferenceQuestions(this, model, "addPreferenceQuestion")
            } else {
                alterDialog.visibility = View.VISIBLE
                bottomLayout.visibility = View.GONE
            }
        }
    }

    override fun success(jsonObject: JsonElement?, tag: String?) {

        if (tag.equals("getPreferenceQuestion", true)) {
            // The non-null assertion throws if a success call for this tag arrives with a null
            // body.
            preferenceQuestionList = PreferenceQuestionsModel.getPreferenceQuestionList(jsonObject!!)

            if (preferenceQuestionList.isNotEmpty()) {
                currentQuestionPosition = 0
                setQuestionData()
            } else {
                bottomLayout.visibility = View.GONE
                questionTextView.visibility = View.GONE
                noDataFoundTv.visibility = View.VISIBLE
            }
        } else if (tag.equals("addPreferenceQuestion", true)) {

            // Advances only when a later question exists. For example, with size 3 at position 1,
            // 2 > 1, so it moves to question 2. At position 2, 2 > 2 is false, so the flow ends.
            if ((preferenceQuestionList.size - 1) > currentQuestionPosition) {
                currentQuestionPosition++
                resetData()
                setQuestionData()
            } else {
                // This activity is not finished here, so Back from LastQuestionActivity returns to
                // it.
                Config.setPrefBoolean("preferenceOne", true)
                startActivity(Intent(this, LastQuestionActivity::class.java))
            }
        }
    }

    /**
     * Keeps the previous question's choice from carrying over and passing the Next check for the
     * new question.
     */
    private fun resetData() {
        whichSelect = -1
        isSelectAnyOption = false
        que_one_iv.setImageDrawable(resources.getDrawable(R.drawable.de_select_round_2))
        que_two_iv.setImageDrawable(resources.getDrawable(R.drawable.de_select_round_2))
        que_three_iv.setImageDrawable(resources.getDrawable(R.drawable.de_select_round_2))
    }

    private fun setQuestionData() {
        bottomLayout.visibility = View.VISIBLE
        questionTextView.visibility = View.VISIBLE
        noDataFoundTv.visibility = View.GONE

        questionTextView.text = preferenceQuestionList[currentQuestionPosition].title
        // Rows two and three are made visible first, which undoes any hiding left over from an
        // earlier question with fewer options. INVISIBLE keeps the space so the rows do not shift.
        answerThreeTitle.visibility = View.VISIBLE
        answerThreeSubTitle.visibility = View.VISIBLE
        answerTwoTitle.visibility = View.VISIBLE
        answerTwoSubTitle.visibility = View.VISIBLE

        // Row one is never hidden. A count of zero or more than three leaves all rows visible.
        if (preferenceQuestionList[currentQuestionPosition].optionAnswerModelList.size == 2) {
            answerThreeTitle.visibility = View.INVISIBLE
            answerThreeSubTitle.visibility = View.INVISIBLE
        } else if (preferenceQuestionList[currentQuestionPosition].optionAnswerModelList.size == 1) {
            answerThreeTitle.visibility = View.INVISIBLE
            answerThreeSubTitle.visibility = View.INVISIBLE
            answerTwoTitle.visibility = View.INVISIBLE
            answerTwoSubTitle.visibility = View.INVISIBLE
        }

        val preference = preferenceQuestionList[currentQuestionPosition].optionAnswerModelList

        // Only indexes 0 to 2 are written, so any fourth or later option is never shown. Hidden
        // rows keep their old text from an earlier question.
        for (index in 0 until preference.size) {
            when (index) {
                0 -> {
                    answerOneTitle.text = preference[index].title
                    answerOneSubTitle.text = preference[index].descriptions
                }
                1 -> {
                    answerTwoTitle.text = preference[index].title
                    answerTwoSubTitle.text = preference[index].descriptions
                }

                2 -> {
                    answerThreeTitle.text = preference[index].title
                    answerThreeSubTitle.text = preference[index].descriptions
                }

            }
        }
    }
}
