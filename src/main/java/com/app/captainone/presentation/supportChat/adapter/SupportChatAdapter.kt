/*
 * Shows support-chat messages in a RecyclerView, picking one of four holder types from each
 * message's type and whether its message_position is "me". Callers append pages with submitList or
 * prepend them with submitListFirst. Both grow mNewList first, diff it against mOldList, then
 * bring mOldList level so the next diff starts from what is shown. Binding runs through the
 * payload overload of onBindViewHolder, which also reports to the bottom listener on every bind.
 * All voice rows share one MediaPlayer and the isPlaying and isPause flags. Each location row
 * hosts its own MapView, which is placed once the map is ready and the row is bound.
 */
package com.app.captainone.presentation.supportChat.adapter

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.R
import com.app.captainone.data.models.chat.AllChatMessagesResponse
import com.app.captainone.data.models.locationTracker.ChatLocationModel
import com.app.captainone.databinding.RecyclerItemMyMessageChatBinding
import com.app.captainone.databinding.RecyclerItemOtherMessageBinding
import com.app.captainone.databinding.RecyclerItemOtherMessageChatBinding
import com.app.captainone.databinding.RecyclerItemSenderChatMessagesBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.repos.chat.MessageType
import com.app.captainone.utils.diffutils.DiffUtilCallBack
import com.app.captainone.utils.diffutils.ItemsDiffCallback
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import java.util.Locale

class SupportChatAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both listeners are lateinit, so setOnItemClickListener and setOnBottomReachedListener must
     * run before the first bind. reachBottom is called on every bind, and mListener on taps, and
     * reading either while unset throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnItemClickedGeneric<Any>
    private lateinit var reachBottom: OnReachRecyclerBottom
    /**
     * mNewList is what the adapter shows and counts. mOldList trails it, holding the state from
     * before the latest submit, and serves only as the old side of each diff.
     */
    private val mNewList: ArrayList<AllChatMessagesResponse.AllChatMessagesModel> by lazy { ArrayList() }
    private val mOldList: ArrayList<AllChatMessagesResponse.AllChatMessagesModel> by lazy { ArrayList() }
    /**
     * Target passed to dispatchUpdatesTo, built lazily from this adapter.
     */
    private val callback by lazy { DiffUtilCallBack(this) }

    /**
     * One player for the whole adapter: loading a clip from any voice row resets it, so only one
     * clip is loaded at a time.
     */
    private val mediaPlayer by lazy { MediaPlayer() }
    /**
     * Runs the seek-bar loop, so that releasePlayer can stop it with the player.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * isPlaying is true while audio runs. isPause marks a clip paused part-way, so the next tap
     * on the same clip resumes it instead of reloading it. Both flags are adapter-wide, not per row.
     */
    private var isPlaying = false
    private var isPause = false
    private var loadedVoice: String? = null

    /**
     * Picks the layout by view type. Text, image-type and sound rows of the same side share one
     * layout and holder, whose bind toggles the sub-views. Location rows get their own layouts
     * with a map.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {

            //Text messages
            MESSAGE_TYPE_MESSAGE_ME -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.recycler_item_my_message_chat, parent, false)
                    .let { ChatMyMessageViewHolder(it) }
            }
            MESSAGE_TYPE_MESSAGE_OTHER -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.recycler_item_other_message_chat, parent, false)
                    .let { ChatOtherMessageViewHolder(it) }
            }
            //Location
            MESSAGE_TYPE_LOCATION_ME -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.recycler_item_sender_chat_messages, parent, false)
                    .let { MyChatLocationViewHolder(it) }
            }

            MESSAGE_TYPE_LOCATION_OTHER -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.recycler_item_other_message, parent, false)
                    .let { OtherChatLocationViewHolder(it) }
            }
            //Image, video and file
            MESSAGE_TYPE_IMAGE_ME -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.recycler_item_my_message_chat, parent, false)
                    .let { ChatMyMessageViewHolder(it) }
            }

            MESSAGE_TYPE_IMAGE_OTHER -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.recycler_item_other_message_chat, parent, false)
                    .let { ChatOtherMessageViewHolder(it) }
            }

            //sound
            MESSAGE_TYPE_SOUND_ME -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.recycler_item_my_message_chat, parent, false)
                    .let { ChatMyMessageViewHolder(it) }
            }

            MESSAGE_TYPE_SOUND_OTHER -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.recycler_item_other_message_chat, parent, false)
                    .let { ChatOtherMessageViewHolder(it) }
            }

            else -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.recycler_item_other_message, parent, false)
                    .let { ChatMyMessageViewHolder(it) }
            }
        }

        return view
    }

    /**
     * RecyclerView calls the payload overload below, whose super call lands here. All binding is
     * done in that overload after the super call returns.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


    }

    /**
     * Appends a page at the end. Example: with 5 shown items and 3 new ones, mNewList grows to 8,
     * the diff compares 5 old items with 8 new, and then mOldList gains the same 3 to match.
     */
    fun submitList(list: List<AllChatMessagesResponse.AllChatMessagesModel>) {
        mNewList.addAll(list)
        updateListItems(list)
    }

    /**
     * Prepends a page ahead of the current items, keeping its order. mOldList receives the same
     * insert at index 0 after the diff, so both lists end up equal.
     */
    fun submitListFirst(list: List<AllChatMessagesResponse.AllChatMessagesModel>) {
        mNewList.addAll(0, list)
        updateFirstListItems(list)
    }

    /**
     * The removal is announced while itemCount still returns the old size. Both lists are then
     * emptied, so the next submit diffs against nothing.
     */
    fun clearList() {
        notifyItemRangeRemoved(0, itemCount)
        mNewList.clear()
        mOldList.clear()
    }

    private fun updateListItems(list: List<AllChatMessagesResponse.AllChatMessagesModel>) {
        // The diff must run before mOldList is updated, because it needs the pre-submit list as
        // its old side. Swapping these lines would diff two equal lists and dispatch nothing.
        val diffResult = DiffUtil.calculateDiff(ItemsDiffCallback(mOldList, mNewList))
        mOldList.addAll(list)
        diffResult.dispatchUpdatesTo(callback)
    }

    /**
     * Same order as updateListItems: diff first, then insert at index 0 so mOldList mirrors
     * mNewList.
     */
    private fun updateFirstListItems(list: List<AllChatMessagesResponse.AllChatMessagesModel>) {
        val diffResult = DiffUtil.calculateDiff(ItemsDiffCallback(mOldList, mNewList))
        mOldList.addAll(0, list)
        diffResult.dispatchUpdatesTo(callback)
    }

    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        this.mListener = listener
    }

    /**
     * All row binding happens here, with or without payloads. The payloads themselves are never
     * read, so a partial update rebinds the whole row.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val model = mNewList[position]
        // Reports whether the second-to-last item is being bound
        if (position == mNewList.size - 2) {
            // With 10 messages, binding position 8 sends true. Any other position, including 9,
            // sends false, so the listener gets a value on every bind.
            reachBottom.onReachBottom(true)
        } else {
            reachBottom.onReachBottom(false)
        }

        // Holders are matched by class, not view type. Image and sound rows therefore go through
        // the same holders as text, and each holder's bind decides what to show.
        when (holder) {
            is ChatMyMessageViewHolder -> holder.bind(mNewList[position])
            is ChatOtherMessageViewHolder -> holder.bind(mNewList[position])
            is MyChatLocationViewHolder -> holder.bind(mNewList[position])
            is OtherChatLocationViewHolder -> holder.bind(mNewList[position])
        }
    }

    override fun getItemCount(): Int {
        return mNewList.size
    }

    fun setOnBottomReachedListener(onBottomReachedListener: OnReachRecyclerBottom) {
        this.reachBottom = onBottomReachedListener
    }

    /**
     * Maps a message to one of the eight view-type constants. Example: a message whose type equals
     * MessageType.VIDEO.str and whose message_position is "me" gets 6, which onCreateViewHolder
     * turns into a ChatMyMessageViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mNewList[position].message_type) {
            //Text
            MessageType.TEXT.str -> {
                // Only the exact string "me" counts as the user's own message. Any other value,
                // including null, goes to the other side, and the same holds in every branch
                // below.
                if (mNewList[position].message_position != "me") {
                    MESSAGE_TYPE_MESSAGE_OTHER
                } else {
                    MESSAGE_TYPE_MESSAGE_ME
                }
            }
            //IMAGE - VIDEO - FILE
            MessageType.IMAGE.str,
            MessageType.VIDEO.str, MessageType.FILE.str -> {
                if (mNewList[position].message_position == "me") {
                    MESSAGE_TYPE_IMAGE_ME
                } else {
                    MESSAGE_TYPE_IMAGE_OTHER
                }
            }
            //SOUND
            MessageType.SOUND.str -> {
                if (mNewList[position].message_position == "me") {
                    MESSAGE_TYPE_SOUND_ME
                } else {
                    MESSAGE_TYPE_SOUND_OTHER
                }
            }

            //LOCATION
            MessageType.LOCATION.str -> {
                if (mNewList[position].message_position == "me") {
                    MESSAGE_TYPE_LOCATION_ME
                } else {
                    MESSAGE_TYPE_LOCATION_OTHER
                }
            }

            else -> {
                if (mNewList[position].message_position != "me") {
                    MESSAGE_TYPE_MESSAGE_OTHER
                } else {
                    MESSAGE_TYPE_MESSAGE_ME
                }
            }
        }

    }

    /**
     * Wires one voice row's seek bar and play button to the shared mediaPlayer. voice is handed to
     * setDataSource when the clip is loaded. This runs on every bind, so the listeners always
     * refer to the row's current message.
     */
    private fun setVoice(
        seekBar: AppCompatSeekBar,
        imageButton: AppCompatImageButton,
        voice: String,
    ) {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek. Progress set by changeSeekbarProgress arrives with
                // fromUser false and is ignored. Progress is in milliseconds because max is the
                // clip duration, so on a 30000 ms clip, a thumb at the midpoint seeks to 15000.
                if (fromUser) {
                    mediaPlayer.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {

            }

            override fun onStopTrackingTouch(bar: SeekBar?) {

            }
        })

        // Each tap moves between three states: playing goes to paused, paused resumes from the
        // same spot, and anything else loads voice from the start.
        imageButton.setOnClickListener { view ->
            if (isPlaying) {
                imageButton.setImageResource(R.drawable.ic_chat_voice_play)
                mediaPlayer.pause()
                isPlaying = false
                isPause = true
            } else {
                imageButton.setImageResource(R.drawable.ic_chat_voice_pause)
                // Resume path: the player still holds the paused clip, so start continues it. The
                // seek-bar loop is restarted here because it ended when playback paused.
                if (isPause && voice == loadedVoice) {
                    mediaPlayer.start()
                    seekBar.max = mediaPlayer.duration
                    changeSeekbarProgress(seekBar, mediaPlayer)
                    isPlaying = true
                    isPause = false
                    // On completion the player is stopped and the icon reset. isPause is already
                    // false at this point, so the next tap takes the reload path.
                    mediaPlayer.setOnCompletionListener {
                        mediaPlayer.stop()
                        imageButton.setImageResource(R.drawable.ic_chat_voice_play)
                        isPlaying = false
                    }
                } else {
                    // Fresh load: reset returns the player to idle so a new data source can be
                    // set. prepareAsync loads the clip without blocking the UI thread, and
                    // exceptions from these calls are caught and printed.
                    try {
                        mediaPlayer.reset()
                        isPause = false
                        mediaPlayer.setDataSource(voice)
                        loadedVoice = voice
                        mediaPlayer.prepareAsync()
                        // Playback, the seek-bar range and isPlaying are set only once preparation
                        // completes, not inline after prepareAsync.
                        mediaPlayer.setOnPreparedListener { mp ->
                            mp.start()
                            seekBar.max = mp.duration
                            changeSeekbarProgress(seekBar, mediaPlayer)
                            isPlaying = true
                        }
                        mediaPlayer.setOnCompletionListener {
                            mediaPlayer.stop()
                            imageButton.setImageResource(R.drawable.ic_chat_voice_play)
                            isPlaying = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        imageButton.setImageResource(R.drawable.ic_chat_voice_play)
                    }
                }

            }

        }
    }

    // Updates the seek bar every second while playback is running
    private fun changeSeekbarProgress(clientSeekbar: SeekBar, mediaPlayer: MediaPlayer) {

        clientSeekbar.progress = mediaPlayer.currentPosition

        // Each call posts at most one follow-up, so the loop ends at the first tick after a pause,
        // stop or completion. The Handler uses the main looper, so the seek bar is updated on the
        // UI thread. Example: a 5000 ms clip gets its bar refreshed about five times.
        if (mediaPlayer.isPlaying) {
            val runnable = {
                changeSeekbarProgress(clientSeekbar, mediaPlayer)
            }
            handler.postDelayed(runnable, 1000)
        }

    }


    /**
     * Stops the seek-bar loop and releases the voice player, a clip still playing included; the
     * chat screen calls it when it is destroyed.
     */
    fun releasePlayer() {
        handler.removeCallbacksAndMessages(null)
        mediaPlayer.release()
    }

    private fun openSelectedImagePopUp(imageUrl: String) {
    }

    /**
     * Item ids are the adapter positions, so an item's id shifts when a page is prepended.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Binds the user's own text, image, video, file and sound rows, showing one of three sub-views
     * for each type.
     */
    inner class ChatMyMessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val binding: RecyclerItemMyMessageChatBinding =
            RecyclerItemMyMessageChatBinding.bind(itemView)

        /**
         * Each branch sets the visibility of all three sub-views, since a recycled row may still
         * show the layout of its previous message.
         */
        fun bind(item: AllChatMessagesResponse.AllChatMessagesModel) = with(itemView) {
            when {
                item.message_type == MessageType.TEXT.str -> {
                    binding.apply {
                        textMessageLayout.visibility = View.VISIBLE
                        linVoiceMessageMe.visibility = View.GONE
                        ivMessageImageMe.visibility = View.GONE
                        tvMessage.text = item.message
                        tvMessageDate.text = item.ago_time
                        ivSeenIcon.visibility = if (item.is_seen) View.VISIBLE else View.INVISIBLE
                    }
                }
                item.message_type == MessageType.IMAGE.str -> {
                    binding.apply {
                        textMessageLayout.visibility = View.GONE
                        linVoiceMessageMe.visibility = View.GONE
                        ivMessageImageMe.visibility = View.VISIBLE
                        // For images, Glide loads the message field itself. Video and file rows
                        // show a fixed drawable instead.
                        Glide.with(itemView).load(item.message).into(ivMessageImageMe)
                        ivMessageImageMe.setOnClickListener {
                            // Taps pass the type string, the message and 0 to mListener, leaving
                            // the opening of the media to it.
                            mListener.onItemClick(item.message_type.toString(), item, 0)
                        }

                    }
                }
                item.message_type == MessageType.VIDEO.str -> {
                    binding.apply {
                        textMessageLayout.visibility = View.GONE
                        linVoiceMessageMe.visibility = View.GONE
                        ivMessageImageMe.visibility = View.VISIBLE
                        Glide.with(itemView).load(R.drawable.media_file_me).into(ivMessageImageMe)
                        ivMessageImageMe.setOnClickListener {
                            mListener.onItemClick(item.message_type.toString(), item, 0)
                        }

                    }
                }
                item.message_type == MessageType.FILE.str -> {
                    binding.apply {

                        textMessageLayout.visibility = View.GONE
                        linVoiceMessageMe.visibility = View.GONE
                        ivMessageImageMe.visibility = View.VISIBLE
                        Glide.with(itemView).load(R.drawable.media_file_me).into(ivMessageImageMe)
                        ivMessageImageMe.setOnClickListener {
                            mListener.onItemClick(item.message_type.toString(), item, 0)
                        }

                    }
                }
                item.message_type == MessageType.SOUND.str -> {
                    binding.apply {
                        textMessageLayout.visibility = View.GONE
                        linVoiceMessageMe.visibility = View.VISIBLE
                        ivMessageImageMe.visibility = View.GONE
                        // message!! throws if a sound message has no message. Otherwise its value
                        // reaches setDataSource on the first play tap.
                        setVoice(sbMyChatMessagesMineItemVoice, ibPlayMyAudio, item.message!!)
                    }
                }
            }
        }

    }

    /**
     * Mirrors ChatMyMessageViewHolder for the other side, using the other-side bindings and
     * drawables, and also makes the whole row clickable.
     */
    inner class ChatOtherMessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val binding: RecyclerItemOtherMessageChatBinding =
            RecyclerItemOtherMessageChatBinding.bind(itemView)

        fun bind(item: AllChatMessagesResponse.AllChatMessagesModel) = with(itemView) {
            when {
                item.message_type == MessageType.TEXT.str -> {
                    binding.apply {
                        textMessageLayout.visibility = View.VISIBLE
                        linVoiceMessageOther.visibility = View.GONE
                        ivMessageImageOther.visibility = View.GONE
                        tvMessage.text = item.message
                        tvMessageDate.text = item.ago_time
                        ivSeenIcon.visibility = if (item.is_seen) View.VISIBLE else View.INVISIBLE
                    }
                }
                item.message_type == MessageType.IMAGE.str -> {
                    binding.apply {
                        textMessageLayout.visibility = View.GONE
                        linVoiceMessageOther.visibility = View.GONE
                        ivMessageImageOther.visibility = View.VISIBLE
                        Glide.with(itemView).load(item.message).into(ivMessageImageOther)
                        ivMessageImageOther.setOnClickListener {
                            mListener.onItemClick(item.message_type.toString(), item, 0)
                        }
                    }
                }
                item.message_type == MessageType.VIDEO.str -> {
                    binding.apply {
                        textMessageLayout.visibility = View.GONE
                        linVoiceMessageOther.visibility = View.GONE
                        ivMessageImageOther.visibility = View.VISIBLE
                        Glide.with(itemView).load(R.drawable.media_file_other)
                            .into(ivMessageImageOther)
                        ivMessageImageOther.setOnClickListener {
                            mListener.onItemClick(item.message_type.toString(), item, 0)
                        }

                    }
                }
                item.message_type == MessageType.FILE.str -> {
                    binding.apply {
                        textMessageLayout.visibility = View.GONE
                        linVoiceMessageOther.visibility = View.GONE
                        ivMessageImageOther.visibility = View.VISIBLE
                        Glide.with(itemView).load(R.drawable.media_file_other)
                            .into(ivMessageImageOther)
                        ivMessageImageOther.setOnClickListener {
                            mListener.onItemClick(item.message_type.toString(), item, 0)
                        }

                    }
                }
                item.message_type == MessageType.SOUND.str -> {
                    binding.apply {
                        textMessageLayout.visibility = View.GONE
                        linVoiceMessageOther.visibility = View.VISIBLE
                        ivMessageImageOther.visibility = View.GONE
                        setVoice(sbOtherChatMessagesMineItemVoice, ibPlayOtherAudio, item.message!!)
                    }
                }
            }
            // Set for every type, so tapping an other-side text row also reports to mListener,
            // which the user's own rows do not do.
            itemView.setOnClickListener {
                mListener.onItemClick(item.message_type.toString(), item, 0)
            }

        }

    }

    /**
     * Shows the user's location message on a map with gestures off; tapping the map opens
     * navigation in Google Maps.
     */
    inner class MyChatLocationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), OnMapReadyCallback,
        GoogleMap.OnMapClickListener {
        val binding: RecyclerItemSenderChatMessagesBinding =
            RecyclerItemSenderChatMessagesBinding.bind(itemView)
        private var mapView: MapView? = itemView.findViewById(R.id.mapImageViewMe)
        private var map: GoogleMap? = null
        private var latLng: LatLng? = null

        /**
         * The MapView is created with no saved state and resumed at once, because no Activity
         * lifecycle is forwarded to it here. The map itself then arrives through onMapReady.
         */
        init {
            if (mapView != null) {
                mapView?.onCreate(null)
                mapView?.onResume()
                mapView?.getMapAsync(this)
            }
        }

        /**
         * May run before or after bind. Either way setMapLocation is called, and it only places
         * the map once both the map and the bound data exist. All gestures and controls are off,
         * so the map click is the only input.
         */
        override fun onMapReady(googleMap: GoogleMap) {
            MapsInitializer.initialize(mContext)
            map = googleMap
            map!!.uiSettings.isZoomControlsEnabled = false
            map!!.uiSettings.isCompassEnabled = false
            map!!.uiSettings.isMyLocationButtonEnabled = false
            map!!.uiSettings.isMapToolbarEnabled = false
            map!!.uiSettings.isAllGesturesEnabled = false
            map!!.setOnMapClickListener(this)
            setMapLocation(latLng)
        }

        private fun setMapLocation(latLng: LatLng?) {
            if (map != null && mapView != null) {
                // The tag is set by bindMapView, so a null tag means the row is not bound yet. The
                // map is then left for the later call to place.
                if (mapView!!.tag == null) {
                    return
                }
                map!!.clear()
                // Zoom 16.0 gives a close view centred on the location, and a marker is added at
                // the same point.
                if (latLng != null) {
                    map!!.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            latLng,
                            16.0f
                        )
                    )
                }
                if (latLng != null) {
                    map!!.addMarker(
                        MarkerOptions().position(
                            latLng
                        )
                    )
                }
                map!!.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }

        /**
         * Stores the location before calling setMapLocation, so onMapReady can apply it if the map
         * is not ready yet. The row's message becomes the MapView tag that setMapLocation checks,
         * so pos must be a valid index in mNewList.
         */
        fun bindMapView(pos: Int, latLng1: LatLng) {
            this.latLng = latLng1
            val fetchLocationModel = mNewList[pos]
            itemView.tag = this
            if (mapView != null) {
                mapView!!.tag = fetchLocationModel
            }
            setMapLocation(this.latLng)
        }

        /**
         * The stored message location, falling back to the tapped coordinates, builds the
         * navigation URI. Example: a location at 24.7136, 46.6753 gives
         * google.navigation:q=24.713600,46.675300.
         * Locale.ENGLISH keeps the dot as the decimal separator.
         */
        override fun onMapClick(latLng: LatLng) {
            val target = this.latLng ?: latLng
            val uri = String.format(Locale.ENGLISH, "google.navigation:q=%f,%f", target.latitude, target.longitude)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                setPackage("com.google.android.apps.maps")
                // setPackage sends the intent only to the Google Maps app. FLAG_ACTIVITY_NEW_TASK
                // is required when mContext is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            mContext.startActivity(intent)
        }

        fun bind(allChatMessagesModel: AllChatMessagesResponse.AllChatMessagesModel) {
            binding.apply {
                mapImageViewMe.isVisible = true

                ivMessageImageMe.isVisible = false
                linVoiceMessageMe.isVisible = false
                val chatLocationModel =
                    Gson().fromJson(allChatMessagesModel.message!!, ChatLocationModel::class.java)

                // A conversion failure is swallowed, so the row shows the map without a location
                // or marker.
                try {
                    bindMapView(
                        position,
                        LatLng(
                            chatLocationModel.lat.toDouble(),
                            chatLocationModel.lng.toDouble()
                        )
                    )
                } catch (ignored: Exception) {
                }
            }
        }


    }

    /**
     * Same map handling as MyChatLocationViewHolder, bound to the other-side layout.
     */
    inner class OtherChatLocationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), OnMapReadyCallback,
        GoogleMap.OnMapClickListener {
        val binding: RecyclerItemOtherMessageBinding =
            RecyclerItemOtherMessageBinding.bind(itemView)
        private var mapView: MapView? = itemView.findViewById(R.id.mapImageViewOther)
        private var map: GoogleMap? = null
        private var latLng: LatLng? = null

        init {
            if (mapView != null) {
                mapView?.onCreate(null)
                mapView?.onResume()
                mapView?.getMapAsync(this)
            }
        }

        override fun onMapReady(googleMap: GoogleMap) {
            MapsInitializer.initialize(mContext)
            map = googleMap
            map!!.uiSettings.isZoomControlsEnabled = false
            map!!.uiSettings.isCompassEnabled = false
            map!!.uiSettings.isMyLocationButtonEnabled = false
            map!!.uiSettings.isMapToolbarEnabled = false
            map!!.uiSettings.isAllGesturesEnabled = false
            map!!.setOnMapClickListener(this)
            setMapLocation(latLng)
        }

        private fun setMapLocation(latLng: LatLng?) {
            if (map != null && mapView != null) {
                if (mapView!!.tag == null) {
                    return
                }
                map!!.clear()
                if (latLng != null) {
                    map!!.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            latLng,
                            16.0f
                        )
                    )
                }
                if (latLng != null) {
                    map!!.addMarker(
                        MarkerOptions().position(
                            latLng
                        )
                    )
                }
                map!!.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }

        fun bindMapView(pos: Int, latLng1: LatLng) {
            this.latLng = latLng1
            val fetchLocationModel = mNewList[pos]
            itemView.tag = this
            if (mapView != null) {
                mapView!!.tag = fetchLocationModel
            }
            setMapLocation(this.latLng)
        }

        override fun onMapClick(latLng: LatLng) {
            val target = this.latLng ?: latLng
            val uri = String.format(Locale.ENGLISH, "google.navigation:q=%f,%f", target.latitude, target.longitude)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                setPackage("com.google.android.apps.maps")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            mContext.startActivity(intent)
        }

        fun bind(allChatMessagesModel: AllChatMessagesResponse.AllChatMessagesModel) {
            binding.apply {
                mapImageViewOther.isVisible = true
                ivMessageImageOther.isVisible = false
                linVoiceMessageOther.isVisible = false
                // The other-side location layout also has a text view, hidden here so only the map
                // shows.
                tvOtherMessage.isVisible = false
                val chatLocationModel =
                    Gson().fromJson(allChatMessagesModel.message!!, ChatLocationModel::class.java)

                try {
                    bindMapView(
                        position,
                        LatLng(
                            chatLocationModel.lat.toDouble(),
                            chatLocationModel.lng.toDouble()
                        )
                    )
                } catch (ignored: Exception) {
                }

            }
        }

    }

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    companion object {
        private const val MESSAGE_TYPE_MESSAGE_ME = 0
        private const val MESSAGE_TYPE_MESSAGE_OTHER = 1
        private const val MESSAGE_TYPE_LOCATION_ME = 2
        private const val MESSAGE_TYPE_LOCATION_OTHER = 3
        private const val MESSAGE_TYPE_SOUND_ME = 4
        private const val MESSAGE_TYPE_SOUND_OTHER = 5
        private const val MESSAGE_TYPE_IMAGE_ME = 6
        private const val MESSAGE_TYPE_IMAGE_OTHER = 7
    }


}
