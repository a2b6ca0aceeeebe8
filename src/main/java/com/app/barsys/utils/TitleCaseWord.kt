/*
 * Trims and lowercases a word, then title-cases its first character, so " hELLO " becomes Hello;
 * blank input returns empty.
 */
package com.app.barsys.utils

internal object TitleCaseWord : Function1<String, CharSequence> {
    override fun invoke(word: String): CharSequence {
        var newWord = word.trim().lowercase()
        if (newWord.isNotEmpty()) {
            newWord = "${if (newWord[0].isLowerCase()) newWord[0].titlecase() else newWord[0].toString()}${newWord.substring(1)}"
        }
        return newWord
    }
}
