/*
 * Runs the customer-support chat screen: it pages chat history from SupportChatViewModel, opens a
 * ChatSocketIO once the first history response supplies the chat id, and sends text, voice notes,
 * picked media or files, and a shared location. Only one pending attachment is held at a time,
 * because each picker or the recorder clears the other pending fields (fileNameRecording,
 * selectedImageForSend, mLocationForSend), and the send button checks text first and then those
 * fields in a fixed order. The composer swaps between text, voice preview, image preview and map
 * preview. Each sent message returned by the view model resets its matching preview. Lifecycle
 * callbacks reconnect, leave and destroy the socket and start or stop the broadcast receiver.
 */
package com.app.captainone.presentation.supportChat

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.base.gps.OnGettingLocationResult
import com.app.captainone.data.models.chat.AllChatMessagesResponse
import com.app.captainone.data.models.locationTracker.ChatLocationModel
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.ActivitySupportChatBinding
import com.app.captainone.fcm.models.GeneralFirebaseModel
import com.app.captainone.listeners.EnumAttachmentType
import com.app.captainone.listeners.OnAttachmentTypeSelected
import com.app.captainone.listeners.OnBroadcastReceiverListener
import com.app.captainone.listeners.OnGettingResponseSocketIO
import com.app.captainone.listeners.OnGettingResultBack
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.presentation.supportChat.adapter.SupportChatAdapter
import com.app.captainone.presentation.supportChat.sheets.SelectChatAttachmentsTypeSheet
import com.app.captainone.repos.chat.MessageType
import com.app.captainone.socket.ChatSocketIO
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.FilesVersionUtil
import com.app.captainone.utils.PermissionUtils
import com.app.captainone.utils.UtilityHelper
import com.app.captainone.utils.mediaPicker.AskImageVideo
import com.app.captainone.utils.mediaPicker.FileResource
import com.app.captainone.utils.prefrences.SettingBroadcastEvents
import com.app.captainone.webView.WebBrowsingActivity
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.vanniktech.emoji.EmojiPopup
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileNotFoundException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * This activity implements every listener it needs, so it passes itself as the callback to the
 * adapter, the socket, the picker, the attachment sheet and the location helper.
 */
@AndroidEntryPoint
class SupportChatActivity : Hilt_SupportChatActivity<ActivitySupportChatBinding>(), OnReachRecyclerBottom,
    OnGettingResponseSocketIO<Any>, OnBroadcastReceiverListener<GeneralFirebaseModel>, OnMapReadyCallback,
    View.OnTouchListener, OnGettingResultBack, OnAttachmentTypeSelected, OnGettingLocationResult, OnItemClickedGeneric<Any> {


    private val viewModel: SupportChatViewModel by viewModels()

    /**
     * Created on first access in setUpRecyclerView, with this activity passed to the adapter's
     * constructor.
     */
    private val messagesAdapter: SupportChatAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SupportChatAdapter(this)
    }
    /**
     * Playback position of the voice preview in milliseconds, as MediaPlayer reports it; the
     * progress runnable and the seek bar both write it.
     */
    private var current_pos = 0

    /**
     * Set from the picked file's extension in onGettingResult; while it is still null, the send
     * button falls back to IMAGE.
     */
    private var mSelectedPickedFileType: MessageType? = null

    /**
     * Next history page to request. It starts at 1 and onReachBottom raises it. It becomes -1 once
     * a response shows current_page equal to last_page, which stops further paging.
     */
    internal var currentPage: Int = 1
    /**
     * Null until the first history response arrives; onResume marks messages as seen only after it
     * is set.
     */
    internal var mChatId: Int? = null
    /**
     * Created once, in the first history response, and nulled in onDestroy; every other use goes
     * through a safe call.
     */
    internal var mSocket: ChatSocketIO? = null

    /**
     * Plays the recorded voice note before it is sent; initializeNewRecordingFileName replaces it
     * with a fresh instance.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Starts false for each activity instance, so the first press on the voice button always asks
     * for the permission; only a grant in onRequestPermissionsResult sets it.
     */
    private var permissionToRecordAccepted = false
    /**
     * Output path for the recorder and source path for preview playback. The send button sends it
     * as a SOUND message when the text is empty and this string is not.
     */
    private var fileNameRecording: String = ""
    /**
     * Holds System.nanoTime as a string when recording starts; UtilityHelper.getDurationMedia
     * compares it with endTime on release.
     */
    private var startTime = "0"
    private lateinit var endTime: String
    /**
     * Duration kept from the last accepted recording and passed to playAudio.
     */
    private var voiceduration: Long = 0
    /**
     * Runs the preview progress runnable; it is replaced on every playback and cleared with
     * removeCallbacksAndMessages(null).
     */
    private var handler = Handler()
    /**
     * True while the microphone permission request is open, so ACTION_UP does not try to finish a
     * recording that never started; only a grant resets it.
     */
    private var isRequesting = false


    /**
     * Created in initializeComponents with this activity as both context and listener; started in
     * onResume and stopped in onStop.
     */
    private var mSetting: SettingBroadcastEvents<GeneralFirebaseModel>? = null
    /**
     * Assigned in onMapReady; setMapLocation checks isInitialized before using it.
     */
    private lateinit var map: GoogleMap
    private var mapView: MapView? = null

    /**
     * Local path of the picked image, video or copied file waiting to be sent; empty means none is
     * pending.
     */
    internal var selectedImageForSend: String = ""
    /**
     * Gson JSON of a ChatLocationModel waiting to be sent; empty means none is pending.
     */
    internal var mLocationForSend: String = ""

    /**
     * Assigned inside a coroutine launched by setUpImagePicker and used by the take-image button
     * and the MEDIA attachment choice.
     */
    private lateinit var imagePicker: AskImageVideo
    /**
     * A new recorder is built on each press; an accepted release resets it, releases it and sets
     * it to null.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Generated once per activity instance, so every recording in one screen session is written to
     * the same .m4a path.
     */
    private val uuid: String by lazy {
        UUID.randomUUID().toString()
    }
    /**
     * Lazy because it needs the inflated binding, and it is first used from the emoji button.
     */
    private val popupEmoji: EmojiPopup by lazy {
        EmojiPopup(
            binding.layoutNegotiationContainer,
            binding.etMessage
        )
    }


    override val bindingInflater: ((LayoutInflater) -> ActivitySupportChatBinding) =
        ActivitySupportChatBinding::inflate

    /**
     * Gives the base class this activity as the receiver of location results, which arrive in
     * onGettingLocationResult.
     */
    override val mListener: OnGettingLocationResult
        get() = this

    companion object {
        /**
         * Request code handed to AskImageVideo; onGettingResult handles only results that carry
         * it.
         */
        const val PICK_IMAGE_IMAGE = 4195
        /**
         * Request code checked in onRequestPermissionsResult to recognise the microphone
         * permission reply.
         */
        const val REQUEST_RECORD_AUDIO_PERMISSION: Int = 105

        /**
         * Starts the screen with no extras; the chat id comes from the first history response, not
         * from the intent.
         */
        fun start(current: AppCompatActivity) {
            current.startActivity(
                Intent(current, SupportChatActivity::class.java)
            )
        }
    }


    override fun initializeComponents() {

        setUpImagePicker()

        binding.barLayout.tvTitle.text = getString(R.string.customer_support)

        setUpRecyclerView()
        observeAllErrors()

        // The collectors are registered before the first GetAllChatMessages event is dispatched,
        // so they are already listening when the first page and any error arrive.
        observeAllChatMessages()
        observeSendingMessage()
        viewModel.setStateEvent(SupportChatIntent.GetAllChatMessages(currentPage))

        mSetting = SettingBroadcastEvents(
            this,
            this
        )
        binding.barLayout.appToolBar.setNavigationOnClickListener { finish() }

        binding.ivSendEmoji.setOnClickListener { popupEmoji.toggle() }
        // Send priority: typed text wins and clears every pending attachment; otherwise the first
        // non-empty field among voice path, media path and location JSON is sent.
        binding.ivSend.setOnClickListener {
            if (mChatId == null) return@setOnClickListener
            if (!binding.etMessage.text.isNullOrEmpty()) {
                fileNameRecording = ""
                selectedImageForSend = ""
                mLocationForSend = ""
                viewModel.setStateEvent(
                    SupportChatIntent.SendChatMessage(
                        MessageType.TEXT,
                        binding.etMessage.text.toString(),
                        mChatId.toString()
                    )
                )
                // Clearing the field also fires the text watcher, which swaps the send button back
                // to the voice button.
                binding.etMessage.setText("")
            } else if (fileNameRecording.isNotEmpty()) {
                viewModel.setStateEvent(
                    SupportChatIntent.SendChatMessage(
                        MessageType.SOUND,
                        fileNameRecording,
                        mChatId.toString()
                    )
                )
            } else if (selectedImageForSend.isNotEmpty()) {
                // The type comes from the last picked file's extension, so a video or document
                // goes out as VIDEO or FILE rather than IMAGE.
                viewModel.setStateEvent(
                    SupportChatIntent.SendChatMessage(
                        mSelectedPickedFileType ?: MessageType.IMAGE,
                        selectedImageForSend,
                        mChatId.toString()
                    )
                )
            } else if (mLocationForSend.isNotEmpty()) {
                viewModel.setStateEvent(
                    SupportChatIntent.SendChatMessage(
                        MessageType.LOCATION,
                        mLocationForSend,
                        mChatId.toString()
                    )
                )
            }
        }
        // Must be created before initializeNewRecordingFileName, which reads mediaPlayer.isPlaying
        // and would throw on an uninitialised lateinit.
        mediaPlayer = MediaPlayer()

        // Puts the composer in its default text mode and sets the recording path.
        initializeNewRecordingFileName()

        binding.sendVoice.setOnTouchListener(this)

        setUpOnClicksAndTextInputListener()

        // A MapView outside a fragment needs its lifecycle forwarded by hand, so onCreate and
        // onResume are called here before getMapAsync delivers the map to onMapReady.
        mapView = binding.mapImageViewBeforeSend
        if (mapView != null) {
            mapView?.onCreate(null)
            mapView?.onResume()
            mapView?.getMapAsync(this)
        }
    }

    /**
     * Handles each history page: it stores the chat id, opens the socket only on the first
     * response, clears the list when page 1 is reloaded, and appends the page's messages.
     */
    private fun observeAllChatMessages() {
        lifecycleScope.launchWhenCreated {
            viewModel.allMessage.collectLatest { response ->
                mChatId = response.chat_id
                if (mSocket == null) {
                    mSocket = ChatSocketIO(
                        this@SupportChatActivity,
                        this@SupportChatActivity,
                        response.chat_id,
                        mSharedPrefManager.bearerToken,
                        true
                    )
                    mSocket?.onConnectSocket()
                    // Right after the socket connects, it marks the whole chat as seen for the
                    // signed-in user, using id 0 when the user id is null.
                    mSocket?.onSeenAllMessages(
                        mSharedPrefManager.userData.id ?: 0,
                        response.chat_id
                    )
                }
                // A page-1 response replaces the whole list, so a retry or reload does not
                // duplicate messages.
                if (currentPage == 1) {
                    messagesAdapter.clearList()
                    reachAdapterBottom()
                }
                messagesAdapter.submitList(response.data)

                // Example: meta with current_page 3 and last_page 3 sets currentPage to -1, and
                // onReachBottom stops requesting. A null meta also gives null == null, so paging
                // stops then as well.
                if (response.meta?.current_page == response.meta?.last_page) currentPage =
                    -1

            }
        }
    }

    /**
     * Each message the view model confirms as sent is put at adapter position 0, the bottom of the
     * reversed list, and then the composer preview matching its message_type is closed and its
     * pending field cleared.
     */
    private fun observeSendingMessage() {
        lifecycleScope.launchWhenCreated {
            viewModel.sendMessage.collectLatest { model ->
                mSocket?.onConnectSocket()
                messagesAdapter.submitListFirst(arrayListOf(model))
                reachAdapterBottom()
                // Message types are compared ignoring case, so "Sound" and "sound" both reset the
                // voice recorder state.
                if (model.message_type.equals("sound", false)) {
                    initializeNewRecordingFileName()
                } else if (model.message_type.equals("image", false) || model.message_type.equals(
                        MessageType.VIDEO.str, false
                    ) || model.message_type.equals(MessageType.FILE.str, false)
                ) {
                    binding.layoutSendImage.visibility = View.GONE
                    binding.etMessage.visibility = View.VISIBLE
                    binding.sendVoice.visibility = View.VISIBLE
                    binding.ivSend.visibility = View.GONE
                    selectedImageForSend = ""

                } else if (model.message_type.equals("location", false)) {
                    binding.layoutMapBeforeSend.visibility = View.GONE
                    binding.etMessage.visibility = View.VISIBLE
                    binding.sendVoice.visibility = View.VISIBLE
                    binding.ivSend.visibility = View.GONE
                    mLocationForSend = ""
                }
            }
        }
    }

    /**
     * Every non-loading error goes to CommonUtil.handleAllKindOfExceptions, and its retry callback
     * dispatches RetryRequest to the view model.
     */
    private fun observeAllErrors() {
        lifecycleScope.launchWhenCreated {
            viewModel.error.collectLatest { response ->
                if (response is NetworkResponse.Loading) return@collectLatest
                CommonUtil.handleAllKindOfExceptions(
                    this@SupportChatActivity,
                    response
                ) {
                    viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                }
            }
        }
    }

    /**
     * The picker receives this activity in three roles and PICK_IMAGE_IMAGE as its request code,
     * which comes back in onGettingResult.
     */
    private fun setUpImagePicker() {
        lifecycleScope.launch {
            imagePicker = AskImageVideo(
                PICK_IMAGE_IMAGE,
                this@SupportChatActivity,
                this@SupportChatActivity,
                this@SupportChatActivity,
                true
            )
        }
    }

    private fun setUpRecyclerView() {
        binding.rvNegotiationChat.apply {
            adapter = messagesAdapter
            // With reverseLayout, position 0 is drawn at the bottom. Newly sent or received
            // messages, which are inserted first, therefore appear at the bottom, and older pages,
            // which are appended, appear above.
            layoutManager = LinearLayoutManager(this@SupportChatActivity).apply {
                reverseLayout = true
                stackFromEnd = false
            }
            setHasFixedSize(true)
        }

        // The adapter reports its end through onReachBottom and message taps through onItemClick.
        messagesAdapter.setOnBottomReachedListener(this)
        messagesAdapter.setOnItemClickListener(this)
    }

    /**
     * Example: with currentPage at 1, reaching the end pre-increments it and requests page 2. Once
     * the last page has set currentPage to -1, no request is made.
     */
    override fun onReachBottom(reach: Boolean) {
        if (reach) {
            if (currentPage != -1) {
                viewModel.setStateEvent(
                    SupportChatIntent.GetAllChatMessages(
                        ++currentPage
                    )
                )
            }
        }
    }

    /**
     * Only full message models from the socket are shown; every other payload or status is
     * ignored.
     */
    override fun onGettingFromSocket(data: Any?, status: String?, message: String?) {
        when (data) {
            is AllChatMessagesResponse.AllChatMessagesModel -> {
                messagesAdapter.submitListFirst(arrayListOf(data))
                reachAdapterBottom()
            }
        }
    }

    /**
     * Position 0 is the newest message, drawn at the bottom because of reverseLayout.
     */
    internal fun reachAdapterBottom() {
        binding.rvNegotiationChat.scrollToPosition(0)
    }


    /**
     * The socket is torn down and nulled before super, so later callbacks in this instance skip it
     * through the safe calls.
     */
    override fun onDestroy() {
        mSocket?.onDestroySocket()
        mSocket = null
        handler.removeCallbacksAndMessages(null)
        mediaPlayer.release()
        messagesAdapter.releasePlayer()
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Restarting the receiver and reconnecting pair with onStop and onPause. Seen status is sent
     * again only when the chat id is already known, and the null check guards the !! below.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        mSetting?.onResumeReceiver()
        mSocket?.onConnectSocket()
        if (mChatId != null) mSocket?.onSeenAllMessages(
            mSharedPrefManager.userData.id ?: 0,
            mChatId!!
        )
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
        mSocket?.onLeaveSocket()
        // Sets the transition animation applied when the screen goes into the background or
        // finishes.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_bottom_top)
    }

    override fun onStop() {
        super.onStop()
        mSetting?.onStopReceiver()
        // Leaves the socket again here as well as in onPause, and stops the receiver that onResume
        // started.
        mSocket?.onLeaveSocket()
    }

    /**
     * Only "new_message" broadcasts are acted on; their notification is cleared, and the receiver
     * is active only between onResume and onStop.
     */
    override fun onReceive(
        context: Context?,
        data: GeneralFirebaseModel?,
        intent: Intent?
    ) {
        when (data?.notify_type) {
            "new_message" -> {
                mSetting?.clearNotification(intent)
            }
        }
    }

    private fun setUpOnClicksAndTextInputListener() {
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // An empty field shows the voice button and hides the send button; any text does the
            // reverse.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty()) {
                    binding.ivSend.visibility = View.GONE
                    binding.sendVoice.visibility = View.VISIBLE

                } else {
                    binding.ivSend.visibility = View.VISIBLE
                    binding.sendVoice.visibility = View.GONE

                }
            }
        })


        binding.takeImage.setOnClickListener {
            imagePicker.chooseImage()
        }
        binding.takeAttach.setOnClickListener {
            // The sheet reports the user's choice back through onAttachSelected.
            SelectChatAttachmentsTypeSheet(this).show(supportFragmentManager, "")
        }
        // Closing the image preview drops the pending media path and restores the text composer.
        binding.ivRemoveImage.setOnClickListener {
            binding.layoutSendImage.visibility = View.GONE
            binding.etMessage.visibility = View.VISIBLE
            binding.sendVoice.visibility = View.VISIBLE
            binding.ivSend.visibility = View.GONE
            selectedImageForSend = ""
        }
        binding.ivRemoveMap.setOnClickListener {
            binding.layoutMapBeforeSend.visibility = View.GONE
            binding.etMessage.visibility = View.VISIBLE
            binding.sendVoice.visibility = View.VISIBLE
            binding.ivSend.visibility = View.GONE
            mLocationForSend = ""

        }
        // Removing the voice note stops playback and resets the recorder path and the composer.
        binding.ivRemoveVoiceNote.setOnClickListener {
            initializeNewRecordingFileName()
        }
        binding.sbVoiceBeforeSend.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Seeks only when the drag ends, not on each progress change, so the polling runnable
            // does not fight the user's drag.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                current_pos = seekBar.progress
                mediaPlayer.seekTo(current_pos)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        })

        // Stop, not pause, is used, so the next tap restarts from the beginning through playAudio,
        // which resets the player.
        binding.ibChatMessagesMineItemVoice.setOnClickListener {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                binding.ibChatMessagesMineItemVoice.setImageResource(R.drawable.ic_chat_voice_play)
                handler.removeCallbacksAndMessages(null)
            } else {
                Log.v("Playing:File", fileNameRecording)
                playAudio(fileNameRecording, voiceduration)
            }
        }
    }

    /**
     * Resets and synchronously prepares the player on the recorded file, then starts it and shows
     * the pause icon. Any failure is only logged, and the progress poller starts either way.
     */
    private fun playAudio(filePath: String, duration: Long) {
        try {
            Log.v("Playing:", filePath)
            mediaPlayer.reset()
            mediaPlayer.setDataSource(this, Uri.parse(filePath))
            mediaPlayer.prepare()
            mediaPlayer.start()
            binding.ibChatMessagesMineItemVoice.setImageResource(R.drawable.ic_chat_voice_pause)
            setOnMediaCompleteListner()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.v("Playing:Error", e.message.toString())
        }
        setAudioProgress(filePath, duration)
    }

    /**
     * Sets the seek bar maximum to the player's duration in milliseconds, then polls the position
     * every 500 ms. The runnable reposts itself until the completion listener, the stop button, a
     * new playback, initializeNewRecordingFileName or onDestroy clears the handler. An
     * IllegalStateException from a reset player ends the loop, because the repost is skipped.
     */
    fun setAudioProgress(fileName: String, duration: Long) {
        current_pos = mediaPlayer.currentPosition
        binding.sbVoiceBeforeSend.max = mediaPlayer.duration
        handler.removeCallbacksAndMessages(null)
        handler = Handler()
        val runnable: Runnable = object : Runnable {
            override fun run() {
                try {
                    current_pos = mediaPlayer.currentPosition
                    binding.sbVoiceBeforeSend.progress = current_pos
                    handler.postDelayed(this, 500)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
        handler.postDelayed(runnable, 500)
    }


    /**
     * On completion it restores the play icon, stops the poller and rewinds the seek bar to 0.
     */
    private fun setOnMediaCompleteListner() {
        mediaPlayer.setOnCompletionListener {
            binding.ibChatMessagesMineItemVoice.setImageResource(R.drawable.ic_chat_voice_play)
            handler.removeCallbacksAndMessages(null)
            binding.sbVoiceBeforeSend.progress = 0
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Press-and-hold recording: ACTION_DOWN starts a recorder, or asks for the permission, and
        // returns true so the view goes on to receive ACTION_UP. Other actions return false.
        return if (event.action == MotionEvent.ACTION_DOWN) {
            if (permissionToRecordAccepted) {
                // Each press clears any previous voice note and preview before recording.
                initializeNewRecordingFileName()
                Glide.with(this).load(R.drawable.ic_voice_red).into(binding.sendVoice)
                recorder = MediaRecorder()
                recorder?.apply {
                    // MediaRecorder requires source, then output format, then encoder and encoder
                    // settings, and all of these before prepare and start; the result is mono AAC
                    // at 16000 bps.
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setAudioEncodingBitRate(16000)
                    setOutputFile(fileNameRecording)
                    setAudioChannels(1)
                    try {
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(200)
                        }
                        prepare()
                        startTime = System.nanoTime().toString()
                        start()
                    } catch (runtimeException: RuntimeException) {
                        reset()
                        release()
                        recorder = null
                    } catch (fileNotFoundException: FileNotFoundException) {
                        reset()
                        release()
                        recorder = null
                    }
                }
            } else {
                // Marks the request as open so the matching ACTION_UP skips finishing a recording.
                isRequesting = true
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    REQUEST_RECORD_AUDIO_PERMISSION
                )
            }
            true
        } else if (event.action == MotionEvent.ACTION_UP) {
            if (!isRequesting) {
                endTime = System.nanoTime().toString()
                // The gap between the nanoTime values taken at press and release.
                val durationMedia = UtilityHelper.getDurationMedia(startTime, endTime)
                binding.etMessage.setText("")
                recorder?.apply {
                    // Only when the computed duration exceeds 2000000 is the recording finished
                    // and the voice preview shown; the other pending attachments are then cleared.
                    if (durationMedia > 2000000L) {
                        try {
                            this.setOnErrorListener { mr, what, extra ->
                                recorder!!.reset()
                            }
                            // After reset and release the recorder can't be reused, so the
                            // reference is dropped and the next press builds a new one.
                            reset()
                            release()
                            voiceduration = durationMedia
                            Log.v("Action", "Duration: $durationMedia")
                            binding.etMessage.visibility = View.GONE
                            binding.etMessage.setText("")
                            recorder = null
                        } catch (e: RuntimeException) {
                            Log.d("ErrorRecord", e.message.toString())
                        }
                        binding.etMessage.setText("")
                        selectedImageForSend = ""
                        mLocationForSend = ""
                        // Switches the composer to voice-preview mode: it hides the attachment
                        // buttons and shows the send button, which then sends fileNameRecording.
                        binding.voiceNoteLayout.visibility = View.VISIBLE
                        binding.takeAttach.visibility = View.GONE
                        binding.takeImage.visibility = View.GONE
                        binding.sendVoice.visibility = View.GONE
                        binding.ivSend.visibility = View.VISIBLE
                    }
                }
            }
            // The microphone icon is restored on every release, whether or not a note was kept.
            Glide.with(this).load(R.drawable.ic_voice_black).into(binding.sendVoice)
            true
        } else false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (REQUEST_RECORD_AUDIO_PERMISSION == requestCode) {
            // A grant sets both flags; a denial leaves isRequesting true and records the state
            // through PermissionUtils.setShouldShowStatus.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionToRecordAccepted = true
                isRequesting = false
            } else {
                PermissionUtils.setShouldShowStatus(this, Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    /**
     * Stops any preview playback and its poller, restores the text composer, replaces the
     * MediaPlayer and sets the path to "<external files dir>/<uuid>.m4a". Because uuid is fixed
     * for this instance, the path is the same on every call.
     */
    internal fun initializeNewRecordingFileName() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            binding.ibChatMessagesMineItemVoice.setImageResource(R.drawable.ic_chat_voice_play)
            handler.removeCallbacksAndMessages(null)
        }
        binding.ibChatMessagesMineItemVoice.setImageResource(R.drawable.ic_chat_voice_play)
        binding.voiceNoteLayout.visibility = View.GONE
        binding.etMessage.visibility = View.VISIBLE
        binding.sendVoice.visibility = View.VISIBLE
        binding.ivSend.visibility = View.GONE
        binding.takeAttach.visibility = View.VISIBLE
        binding.takeImage.visibility = View.VISIBLE
        fileNameRecording = ""
        voiceduration = 0
        current_pos = 0
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        binding.sbVoiceBeforeSend.progress = 0
        fileNameRecording = "${applicationContext.getExternalFilesDir(null)}/$uuid.m4a"
    }

    /**
     * The map serves only as a static preview of the shared location, so every control and gesture
     * is turned off.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        MapsInitializer.initialize(this)
        map = googleMap
        googleMap.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.setAllGesturesEnabled(false)
    }

    /**
     * The extension is the text after the last '.', defaulting to "jpg" when the path is null.
     * Examples: "a.JPG" gives IMAGE, "v.mp4" gives VIDEO, and "d.pdf" or "p.Png" give FILE,
     * because only the listed spellings match.
     */
    override fun onGettingResult(
        request: Int,
        data: Intent,
        file: FileResource
    ) {
        if (request == PICK_IMAGE_IMAGE) {
            var url = file.path.toString()
            val extension: String = file.path?.split(".")?.last() ?: "jpg"
            mSelectedPickedFileType = when (extension) {
                "jpg" -> MessageType.IMAGE
                "png" -> MessageType.IMAGE
                "JPG" -> MessageType.IMAGE
                "PNG" -> MessageType.IMAGE
                "JPEG" -> MessageType.IMAGE
                "jpeg" -> MessageType.IMAGE
                "mp4" -> MessageType.VIDEO
                else -> MessageType.FILE
            }
            // A file of type FILE is copied from its content uri through
            // FilesVersionUtil.createTempFileForUpload, and the copy's path is what gets sent.
            if (mSelectedPickedFileType == MessageType.FILE) {
                url = file.uri?.let {
                    FilesVersionUtil.createTempFileForUpload(
                        this, it
                    )
                }?.path.toString()
            }

            selectedImageForSend = url
            // The preview shows a document icon for files and the image or video itself otherwise.
            Glide.with(this).load(
                if (mSelectedPickedFileType == MessageType.FILE) R.drawable.doc_icon else {
                    selectedImageForSend
                }
            )
                .into(binding.ivBeforeSend)

            // Switching to image-preview mode clears the text and the other pending attachments,
            // so the send button picks the media branch.
            binding.etMessage.setText("")

            binding.layoutSendImage.visibility = View.VISIBLE
            binding.etMessage.visibility = View.GONE
            binding.sendVoice.visibility = View.GONE
            binding.ivSend.visibility = View.VISIBLE
            fileNameRecording = ""
            mLocationForSend = ""

        }
    }

    /**
     * Matched on the enum constant's name: MEDIA opens multi-select media picking, and LOCATION
     * asks the base class for the current location, which returns through onGettingLocationResult.
     */
    override fun onAttachSelected(type: EnumAttachmentType) {
        when (type.name) {
            "MEDIA" -> {
                imagePicker.chooseMultipleImagePlace()
            }
            "LOCATION" -> {
                getCurrentLocationWithPermission("From Button")
            }
        }
    }

    private fun setMapLocation(
        latLng: LatLng?
    ) {
        // The map may not be ready yet
        if (::map.isInitialized) {
            if (latLng != null) {
                val cameraUpdate =
                    latLng.let {
                        // Centers the camera on the point at zoom level 16 before adding a marker
                        // there.
                        CameraUpdateFactory.newLatLngZoom(
                            it,
                            16f
                        )
                    }
                cameraUpdate?.let {
                    map.moveCamera(
                        it
                    )
                }
            }
            if (latLng != null) {
                map.clear()
                val markerOptions = latLng.let { MarkerOptions().position(it) }
                markerOptions?.let {
                    map.addMarker(
                        it
                    )
                }
            }
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
    }

    /**
     * Builds the pending location message: latitude, longitude and the address from CommonUtil go
     * into a ChatLocationModel serialised with Gson. A latitude of exactly 0.0 is ignored, and the
     * map preview is shown only when mapView exists.
     */
    override fun onGettingLocationResult(
        isGps: Boolean,
        location: LatLng?,
        isPermission: Boolean?
    ) {
        super.onGettingLocationResult(isGps, location, isPermission)
        if (location == null) return
        val lat = location.latitude
        val lng = location.longitude
        if (lat != 0.0) {
            binding.etMessage.setText("")
            fileNameRecording = ""
            selectedImageForSend = ""
            val locationText =
                ChatLocationModel(
                    lat.toString(),
                    lng.toString(),
                    CommonUtil.getCompleteAddressString(this, lat, lng)
                )
            mLocationForSend = Gson().toJson(locationText)

            if (mapView != null) {
                setMapLocation(LatLng(
                    lat,
                    lng
                )
                )
                binding.etMessage.setText("")

                binding.layoutMapBeforeSend.visibility = View.VISIBLE
                binding.etMessage.visibility = View.GONE
                binding.sendVoice.visibility = View.GONE
                binding.ivSend.visibility =View.VISIBLE
            }
        }
    }

    /**
     * Tapping an image, file or video message opens WebBrowsingActivity with the message's text;
     * other types and other payloads do nothing.
     */
    override fun onItemClick(type: String, data: Any, position: Int) {
        if ((type == MessageType.IMAGE.str || type == MessageType.FILE.str || type == MessageType.VIDEO.str) && data is AllChatMessagesResponse.AllChatMessagesModel) WebBrowsingActivity.startActivity(
            this,
            data.message.toString()
        )
    }


}
