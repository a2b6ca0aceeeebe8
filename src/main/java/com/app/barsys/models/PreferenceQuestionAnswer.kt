/*
 * Holds a preference question, its answer-option key and its list of answers.
 */
package com.app.barsys.models

data class PreferenceQuestionAnswer(
    var id: Int = 0,
    var fk_preferences_questions_answer_options_id: String? = null,
    var question: String? = null,
    var answerlist: MutableList<PreferenceAnswer>? = null
)
