/*
 * Fetches preference questions, shows them one at a time, and posts the chosen answers back. The
 * getPreferenceQuestion request fills preferenceQuestionList, and the first question's options are
 * drawn as tappable capsules in a FlexboxLayout. Continue needs at least three selections and then
 * posts them through addPreferenceQuestions. The success callback for that post loads the next
 * question or, after the last one, sets preferenceTwo and opens HomeActivity. The position, the
 * selection count and the selected-option list are shared by the click handlers and success, and
 * all three are reset whenever a new question is shown.
 */
package com.app.barsys.activities

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.AddPreferenceQuestionsModel
import com.app.barsys.models.OptionAnswerModel
import com.app.barsys.models.PreferenceQuestionsModel
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.JsonElement

class LastQuestionActivity : BaseActivity(), ResponseInterface {

    /**
     * Index into preferenceQuestionList of the question on screen; it advances only after the
     * server accepts the current answer.
     */
    private var currentQuestionPosition: Int = 0
    /**
     * Count of capsules currently selected for the question on screen; it moves in step with
     * selectedAnswerOptionList.
     */
    private var selectedCategories: Int = 0
    /**
     * Selected options in tap order; their ids form the submitted answer.
     */
    private var selectedAnswerOptionList: java.util.ArrayList<OptionAnswerModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_last_question)
        init()
        // init must run first because success writes to the views it looks up.
        getPreferenceQuestions(this, "1", "getPreferenceQuestion")
    }

    /**
     * Assigned only when getPreferenceQuestion succeeds, so code that reads it must run after
     * that.
     */
    private lateinit var preferenceQuestionList: ArrayList<PreferenceQuestionsModel>

    private lateinit var questionTextView: TextView
    private lateinit var optionLayout: LinearLayout
    private lateinit var continueTv: TextView
    private lateinit var noDataFoundTv: TextView
    private fun setAnswerData(answerOptionList: java.util.ArrayList<OptionAnswerModel>) {
        val flexBoxLayout: FlexboxLayout = findViewById(R.id.flexboxLayout)
        // Clears the previous question's capsules so options do not pile up between questions.
        flexBoxLayout.removeAllViews()
        for (i in 0 until answerOptionList.size) {
            // Selection state for each capsule, captured by its own click listener, so each option
            // toggles independently.
            var isSelect = false
            val capsule = TextView(this).apply {
                text = answerOptionList[i].title
                layoutParams = FlexboxLayout.LayoutParams(

                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Commons().dpToPx2(38, this@LastQuestionActivity).toInt()

                ).apply {
                    setMargins(0, Commons().dpToPx2(5, this@LastQuestionActivity).toInt(),Commons().dpToPx2(5, this@LastQuestionActivity).toInt(), 0)
                }
                gravity = Gravity.CENTER
                background = AppCompatResources.getDrawable(this@LastQuestionActivity,
                    R.drawable.capsule_shape_round_corner
                )
                setPadding(Commons().dpToPx2(17, this@LastQuestionActivity).toInt(), Commons().dpToPx2(5, this@LastQuestionActivity).toInt(),Commons().dpToPx2(17, this@LastQuestionActivity).toInt(), Commons().dpToPx2(5, this@LastQuestionActivity).toInt())
                textSize = Commons().dpToPx2(4, this@LastQuestionActivity)

                var typeface: Typeface? = null
                // Resources.getFont exists only from API 26; below that the capsule keeps the
                // default typeface.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    typeface = resources.getFont(R.font.inter_medium)
                }

                if (typeface != null) {
                    setTypeface(typeface)
                }
                setTextColor(resources.getColor(R.color.white))

            }


            capsule.setOnClickListener {
                isSelect = !isSelect
                if (isSelect) {
                    selectedCategories++
                    capsule.setTextColor(resources.getColor(R.color.black))
                    capsule.background = AppCompatResources.getDrawable(this,
                        R.drawable.capsule_shape_fill_round_corner
                    )
                    var typefaceBold: Typeface? = null
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        typefaceBold = resources.getFont(R.font.inter_semibold)
                    }

                    if (typefaceBold != null) {
                        capsule.typeface = typefaceBold
                    }
                    selectedAnswerOptionList.add(answerOptionList[i])
                }
                else {
                    selectedCategories--
                    capsule.setTextColor(resources.getColor(R.color.white))
                    capsule.background = AppCompatResources.getDrawable(this,
                        R.drawable.capsule_shape_round_corner
                    )

                    var typeface: Typeface? = null
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        typeface = resources.getFont(R.font.inter_medium)
                    }

                    if (typeface != null) {
                        capsule.typeface = typeface
                    }

                    // Removes the option by equality, undoing the add made when it was selected.
                    selectedAnswerOptionList.remove(answerOptionList[i])
                }
            }

            flexBoxLayout.addView(capsule)
        }
    }



    private fun init() {
        val backBtn: ImageView = findViewById(R.id.back_btn)
        continueTv = findViewById(R.id.continueTv)
        optionLayout = findViewById(R.id.option_layout)
        questionTextView = findViewById(R.id.questionTextView)
        noDataFoundTv = findViewById(R.id.noDataFoundTv)
        backBtn.setOnClickListener {
            finish()
        }
        continueTv.setOnClickListener {
            // With fewer than three selections for the current question, a message is shown and
            // nothing is sent.
            if (selectedCategories < 3) {
                Commons.showMessage(
                    this,
                    resources.getString(R.string.str_select_atleast_3_categories)
                )
                return@setOnClickListener
            } else {

                val preferenceQuestion = preferenceQuestionList[currentQuestionPosition]
                val addPreferenceQuestionBodyModel = AddPreferenceQuestionsModel()
                addPreferenceQuestionBodyModel.fk_preferences_questions_id = preferenceQuestion.id
                addPreferenceQuestionBodyModel.fk_user_id = Config.getPrefInt("userId")
                addPreferenceQuestionBodyModel.title = preferenceQuestion.title
                addPreferenceQuestionBodyModel.descriptions = preferenceQuestion.descriptions
                // Ids are joined in tap order; for example, selecting options with ids 2, 9, then
                // 5 sends "2,9,5".
                addPreferenceQuestionBodyModel.fk_preferences_questions_answer_options_id =
                    selectedAnswerOptionList.map { it.id }.joinToString(",")

                addPreferenceQuestions(
                    this,
                    addPreferenceQuestionBodyModel,
                    "addPreferenceQuestion"
                )
            }
        }
    }

    override fun success(jsonElement: JsonElement?, apiName: String) {
        // The API name tells which request this success belongs to, and the comparison ignores
        // case.
        if (apiName.equals("getPreferenceQuestion", ignoreCase = true)) {
            preferenceQuestionList = PreferenceQuestionsModel.getPreferenceQuestionList(jsonElement!!)
            if (preferenceQuestionList.isNotEmpty()) {
                questionTextView.visibility = View.VISIBLE
                continueTv.visibility = View.VISIBLE
                noDataFoundTv.visibility = View.GONE
                currentQuestionPosition = 0
                questionTextView.text =
                    preferenceQuestionList[currentQuestionPosition].title

                setAnswerData(preferenceQuestionList[currentQuestionPosition].optionAnswerModelList)
            } else {
                // An empty list hides the question and the continue button and shows the no-data
                // text, so there is nothing to submit.
                questionTextView.visibility = View.GONE
                continueTv.visibility = View.GONE
                noDataFoundTv.visibility = View.VISIBLE
            }
        } else if (apiName.equals("addPreferenceQuestion", ignoreCase = true)) {
            // True while a later question exists: with 3 questions at position 1, 2 > 1 moves to
            // question 2; at position 2, 2 > 2 is false and the flow ends.
            if (preferenceQuestionList.size - 1 > currentQuestionPosition) {
                currentQuestionPosition ++
                selectedCategories = 0
                // The count and the list are reset together because the new capsules are all drawn
                // unselected.
                selectedAnswerOptionList.clear()
                questionTextView.text =
                    preferenceQuestionList[currentQuestionPosition].title
                setAnswerData(preferenceQuestionList[currentQuestionPosition].optionAnswerModelList)
            } else {
                // Marks these questions as done before opening HomeActivity and clearing the task
                // with finishAffinity.
                Config.setPrefBoolean("preferenceTwo", true)
                showToast(resources.getString(R.string.str_preferences_are_registered))
                startActivity(Intent(this, HomeActivity::class.java))
                finishAffinity()

            }
        }
    }
}
