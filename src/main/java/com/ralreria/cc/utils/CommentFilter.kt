package com.ralreria.cc.utils

/**
 * Keeps contact details out of user text: links and runs of 5 or more digits (phone or QQ
 * numbers). Other people's comments are shown with them starred out; a nickname holding one is
 * refused.
 */
object CommentFilter {

    private val contactPattern =
        Regex("(?i)(https?://|www\\.)\\S+|[a-z0-9-]+\\.(com|net|org|cn|cc|top|xyz|me)\\b|\\d{5,}")

    /**
     * The text with every link or long number replaced by as many '*'.
     */
    fun getegularTxt(text: String): String {
        return contactPattern.replace(text) { "*".repeat(it.value.length) }
    }

    /**
     * True when the text holds no link and no long number.
     */
    fun isRegularText(text: String): Boolean {
        return !contactPattern.containsMatchIn(text)
    }
}
