/*
 * Immutable message with content, a create_at string and a title.
 */
package com.ralreria.cc.model

class MessageModel (val content:String,val create_at:String,val title:String){
}
