/*
 * Holds a single total value, kept as a string rather than a number.
 */
package com.ralreria.cc.model

class Upload24 constructor(
    val total: String
)
