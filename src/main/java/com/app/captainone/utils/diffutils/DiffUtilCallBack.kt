/*
 * Hands a DiffUtil result's inserts, removals, moves and changes to the adapter's notify calls.
 */
package com.app.captainone.utils.diffutils

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

class DiffUtilCallBack<VH : RecyclerView.ViewHolder>(adapter: RecyclerView.Adapter<VH>) :
    ListUpdateCallback by AdapterListUpdateCallback(adapter)
