/*
 * Lists the sections of an about, terms or privacy page: each row shows its number, title, the
 * description (HTML from the server, shown as formatted text) and the picture when there is one.
 * submitList replaces the rows. The screen also hands in its lifecycle, which the rows don't need.
 */
package com.app.captainone.presentation.aboutApp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.pages.PageModel
import com.app.captainone.databinding.RecyclerItemPagesBinding
import com.bumptech.glide.Glide

class PagesAdapter(
    private val mContext: Context,
    private val lifecycle: Lifecycle
) : RecyclerView.Adapter<ViewBindingVH<RecyclerItemPagesBinding>>() {

    private val mList = arrayListOf<PageModel>()

    fun submitList(list: List<PageModel>) {
        val pages = ArrayList(list)
        mList.clear()
        mList.addAll(pages)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewBindingVH.create(parent, RecyclerItemPagesBinding::inflate)

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewBindingVH<RecyclerItemPagesBinding>, position: Int) {
        val page = mList[position]
        holder.binding.apply {
            tvPagesItemNo.text = (position + 1).toString()
            tvPagesItemTitle.text = page.title
            tvPagesItemDescription.text =
                HtmlCompat.fromHtml(page.desc ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            ivPagesItemImage.visibility = if (page.image.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!page.image.isNullOrEmpty()) Glide.with(mContext).load(page.image).into(ivPagesItemImage)
        }
    }
}
