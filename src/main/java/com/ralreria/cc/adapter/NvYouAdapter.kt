/*
 * Adapter for an indexablerv IndexableAdapter that lists NvyouList.Item entries under section
 * titles. The library calls one create/bind pair for section headers, backed by IndexVH showing
 * the index string, and another pair for entries, backed by ContentVH showing user name and
 * avatar. Each view holder looks up its views once, when it is built. Each binder casts the
 * incoming holder to the matching type.
 */
package com.ralreria.cc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralreria.cc.model.NvyouList
import com.ralreria.cc.utils.withDefaltUserPhoto
import com.lfmspfcfc.azffg.R
import me.yokeyword.indexablerv.IndexableAdapter

class NvYouAdapter(context: Context) :
    IndexableAdapter<NvyouList.Item>() {
    /**
     * Kept from the constructor so both create methods can inflate their layouts through
     * LayoutInflater.from.
     */
    var mContext: Context

    init {
        mContext = context
    }

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, indexTitle: String?) {
        (holder as IndexVH).tv.text = indexTitle
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_nvyouuser, parent, false)
        return ContentVH(view)
    }

    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_nvyoutilte, parent, false)
        return IndexVH(view)
    }

    /**
     * Either the item or its user may be null; the safe calls then give the views a null name and
     * a null avatar.
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, item: NvyouList.Item?) {
        val vh = holder as ContentVH
        vh.tv.text = item?.user?.name
        vh.iv.withDefaltUserPhoto(item?.user?.avatar)

    }

    private class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv: TextView = itemView.findViewById(R.id.tv_name)
        var iv: ImageView = itemView.findViewById(R.id.iv_details)
    }

    private class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv: TextView = itemView.findViewById<TextView>(R.id.tv_index)
    }

}
