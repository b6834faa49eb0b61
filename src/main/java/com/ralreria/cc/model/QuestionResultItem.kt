/*
 * Holds a title with a mutable isselect flag; both have defaults.
 */
package com.ralreria.cc.model

class QuestionResultItem(val title: String="" ,var isselect: Boolean=false )
