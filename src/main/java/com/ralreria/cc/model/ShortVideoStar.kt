/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.ralreria.cc.model

class ShortVideoStar
