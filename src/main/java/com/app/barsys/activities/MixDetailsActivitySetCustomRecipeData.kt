/*
 * Puts a word in sentence case: it trims the word, lowercases it with the root locale and
 * title-cases the first character, so "  hELLo " becomes "Hello".
 */
package com.app.barsys.activities

import java.util.Locale

object MixDetailsActivitySetCustomRecipeData : (String) -> CharSequence {
    override fun invoke(word: String): CharSequence {
        var s = word
        s = s.trim().lowercase(Locale.ROOT)
        // Input that is only whitespace trims to empty and is returned unchanged.
        if (s.length > 0) {
            s =
                (if (Character.isLowerCase((s.get(0)))) s.get(0).titlecase() else (s.get(
                    0
                ) as Char).toString()) + s.substring(
                    1
                )
        }
        return s
    }
}
