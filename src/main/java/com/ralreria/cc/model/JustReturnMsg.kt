/*
 * Declares an empty class with no fields or methods.
 */
package com.ralreria.cc.model

class JustReturnMsg
