/*
 * Pairs an access_token string with its token_type string.
 */
package com.ralreria.cc.model

class LoginResult(val access_token:String,val token_type:String)
