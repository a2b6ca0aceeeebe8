/*
 * Runs an AI chat screen where the user types a message, can attach an image from the gallery or
 * camera, and gets replies from a chat-vision service. On send, the user's bubble is added to
 * chatList first. If an image is attached, it is uploaded with event name "uploadImage", and the
 * success callback sends the chat request with the returned image URL. Otherwise the chat request
 * goes out at once with an empty image URL. The photoUri and messageStr fields carry state from
 * the send click to that later callback. Replies arrive through a Retrofit callback and are
 * appended via addMessage.
 */
package com.app.barsys.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.barsys.AIChatBotResponse
import com.app.barsys.ChatVisionRequest
import com.app.barsys.R
import com.app.barsys.adapter.AIChatSuggestionAdapter
import com.app.barsys.adapter.AiChatbotAdapter
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.databinding.ActivityAichatBinding
import com.app.barsys.databinding.FileUploadPopupBinding
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.rest.ApiClientAIChatBot
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.MyProgressDialog
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements ResponseInterface so the base upload call can report its result back through
 * success().
 */
class AIChatbotActivity : BaseActivity(), ResponseInterface {
    private lateinit var binding: ActivityAichatBinding
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var fileLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the attached image. It is set by the gallery result, or just before the camera
     * launches, and cleared on send, on close, or when the camera is cancelled.
     */
    private var photoUri: Uri? = null
    private lateinit var chatAdapter: AiChatbotAdapter
    /**
     * The same list instance is handed to the adapter, so adding to it in place is what makes new
     * bubbles appear.
     */
    private val chatList = mutableListOf<AIChatBotResponse>()
    /**
     * Assigned in callChatVisionAPI before the call is enqueued, so both Retrofit callbacks find
     * it set when they dismiss it.
     */
    private var myProgressDialog: MyProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAichatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registers the result launchers, which must happen before the activity reaches STARTED;
        // calling it from onCreate meets that rule.
        onClickListener()
        chatAdapter = AiChatbotAdapter(this, chatList)
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.adapter = chatAdapter
    }

    private fun onClickListener() {
        requestPermissions()

        galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result with no data leaves photoUri null, and setImageFromUri then returns
                // without showing a preview.
                photoUri = result.data?.data
                setImageFromUri(photoUri)
            }
        }

        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // photoUri was already set in capturePhoto()
                setImageFromUri(photoUri)
            } else {
                // Clears the target URI that capturePhoto created, so a cancelled capture is not
                // sent as an attachment.
                photoUri = null
            }
        }

        fileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val fileUri = result.data?.data
                // The chosen file URI only appears in a toast; it never reaches photoUri, so it is
                // not sent.
                Toast.makeText(this, "File selected: ${fileUri?.lastPathSegment}", Toast.LENGTH_LONG).show()
            }
        }

        binding.ivSend.setOnClickListener {
            binding.lblTitle.visibility = View.GONE
            binding.ingredientImage.visibility = View.GONE
            binding.ivClose.visibility = View.GONE
            binding.ivAlbums.visibility = View.VISIBLE
            // Stored in a field because on the upload path the message is sent later from
            // success(), after this click handler has returned.
            messageStr = binding.messageInput.text.toString()
            setLiveChatAdapter(messageStr)
            binding.messageInput.setText("")
            // Upload the attached image; the chat request is sent once the upload succeeds
            if (photoUri != null) {
                val context: Context = this
                // The event name must match the one success() checks for, or the chat request
                // never goes out.
                uploadMedia(context, "uploadImage", getMultipartFromUri(context, photoUri!!)!!)
            } else {
                // With no attachment the image URL is an empty string, and the saved user id is
                // sent as text.
                callChatVisionAPI(Config.getPrefInt("userId").toString(), "", messageStr)
            }
            // Clearing here is harmless for the upload, because the multipart body was already
            // built from the URI above.
            photoUri = null
            hideKeyboard()
        }
        binding.ivAlbums.setOnClickListener {
            showUploadOptions()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivClose.setOnClickListener {
            photoUri = null
            binding.ingredientImage.setImageDrawable(null)
            binding.ingredientImage.visibility = View.GONE
            binding.ivClose.visibility = View.GONE
            binding.ivAlbums.visibility = View.VISIBLE
        }
    }

    private fun requestPermissions() {
        val permissions = mutableListOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        // From API 33 image access is granted by READ_MEDIA_IMAGES rather than
        // READ_EXTERNAL_STORAGE, so it is requested as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        }
        ActivityCompat.requestPermissions(this, permissions.toTypedArray(), PERMISSION_CODE)
    }

    private fun pickImageFromGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryLauncher.launch(galleryIntent)
    }


    private fun capturePhoto() {
        val imageFile = createImageFile()
        // The authority must match the FileProvider declared in the manifest. The URI is stored
        // before launch because a capture with EXTRA_OUTPUT writes to that file instead of
        // returning data.
        photoUri = FileProvider.getUriForFile(this, "$packageName.provider", imageFile)

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        cameraLauncher.launch(cameraIntent)
    }

    private fun pickFile() {
        // For any file type
        val fileIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
        }
        fileLauncher.launch(Intent.createChooser(fileIntent, "Select File"))
    }

    private fun createImageFile(): File {
        // The timestamp only prefixes the name; createTempFile adds its own random part, so two
        // captures in the same second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = getExternalFilesDir(null)
        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws.
        return File.createTempFile("IMG_${timeStamp}_", ".jpg", storageDir!!)
    }

    private fun setImageFromUri(uri: Uri?) {
        if (uri == null) return
        try {
            val inputStream = contentResolver.openInputStream(uri)
            // use closes the stream. Any failure while opening or decoding falls into the catch,
            // which leaves the preview views unchanged.
            val bitmap: Bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            binding.ingredientImage.setImageBitmap(bitmap)

            // Show ingredient image and close button
            binding.ivAlbums.visibility = View.GONE
            binding.ingredientImage.visibility = View.VISIBLE
            binding.ivClose.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showUploadOptions() {
        val popBinding = FileUploadPopupBinding.inflate(layoutInflater)

        // Create the popup window
        val popupWindow = PopupWindow(
            popBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Outside touches dismiss the popup only together with a background drawable, hence the
        // transparent one.
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Offsets are pixels from the bottom-start corner of the window that holds aiChateditView.
        popupWindow.showAtLocation(binding.aiChateditView, Gravity.BOTTOM or Gravity.START, 100, 300)

        popBinding.optionPhotos.setOnClickListener {
            pickImageFromGallery()
            popupWindow.dismiss()
        }
        popBinding.optionCamera.setOnClickListener {
            capturePhoto()
            popupWindow.dismiss()
        }
        popBinding.optionFiles.setOnClickListener {
            pickFile()
            popupWindow.dismiss()
        }

    }
    /**
     * Five labels in a three-column grid lay out as two rows, three then two. A tap only hides the
     * title.
     */
    private fun setSuggestionAdapter() {
        val items = arrayListOf("Connect My \nBarsys", "Craft a Drink", "Get \nIngredients","Explore Drinks","Host / Plan \nParty")
        binding.rvSuggestion.layoutManager = GridLayoutManager(this, 3)
        val adapter = AIChatSuggestionAdapter(items) { selectedItem ->
            // Handle click
            binding.lblTitle.visibility = View.GONE
        }

        binding.rvSuggestion.adapter = adapter
    }

    private fun setLiveChatAdapter(message: String) {
        // Once the first message is sent, the suggestion grid is removed for the rest of the
        // session.
        binding.rvSuggestion.adapter = null
        binding.rvSuggestion.visibility = View.GONE
        // The user's own bubble is flagged isReceived = true, while bot replies use false. The
        // time field carries the attachment URI as text, which is "null" when nothing is attached.
        addMessage(AIChatBotResponse(message = message, time =photoUri.toString(), isReceived = true ))
    }

    /**
     * Hides the keyboard only if some view has focus; otherwise it does nothing.
     */
    fun Activity.hideKeyboard() {
        val imm = getSystemService(InputMethodManager::class.java)
        // Check if no view has focus:
        val view = currentFocus
        view?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }


    private fun callChatVisionAPI(useId:String,imageUrl:String,message:String) {
        val request = ChatVisionRequest(useId,imageUrl,message)
        // The network check runs before the dialog is shown, so going offline never leaves a
        // dialog open.
        if (!isNetworkConnected(this)) {
            Commons.showMessage(this, resources.getString(R.string.no_internet_message))
            return
        }
        myProgressDialog = MyProgressDialog.show(this, "", "")

        val call = ApiClientAIChatBot.chatVisionService.sendRequest(request)

        // Retrofit on Android delivers these callbacks on the main thread, which is why they can
        // touch chatList and the views directly.
        call.enqueue(object : Callback<AIChatBotResponse> {
            override fun onResponse(call: Call<AIChatBotResponse>, response: Response<AIChatBotResponse>) {
                if(response.isSuccessful) {
                    val result = response.body()
                    if (result != null) {
                        Log.d("ChatVision", "Reply: ${result.reply}")
                        // A reply joins the chat whether or not it carries any action.
                        if (result.actions.isNotEmpty()) {
                            val userMsg = AIChatBotResponse(isReceived = false,
                                actions = result.actions,
                                conversation_id = result.conversation_id,
                                reply = result.reply)
                            addMessage(userMsg)
                        } else {
                            Log.w("ChatVision", "No actions returned. Showing reply only.")
                            addMessage(AIChatBotResponse(isReceived = false,
                                actions = result.actions,
                                conversation_id = result.conversation_id,
                                reply = result.reply))
                        }
                    } else {
                        Log.e("ChatVision", "Response body is null.")
                    }
                } else {
                    // On a non-2xx status only the error body is logged; nothing is added to the
                    // chat.
                    Log.e("ChatVision", "API Error: ${response.errorBody()?.string()}")
                }
                // Dismissed after every branch of a received response, whether or not a message
                // was added.
                myProgressDialog!!.dismiss()
            }

            override fun onFailure(call: Call<AIChatBotResponse>, t: Throwable) {
                Log.e("ChatVision", "Network Failure: ${t.localizedMessage}")
                myProgressDialog!!.dismiss()
            }
        })
    }

    private fun addMessage(userMsg: AIChatBotResponse) {
        chatList.add(userMsg)
        // The layout manager and adapter are reattached on every message. For example, a third
        // message has index 2: the list scrolls there and that row is announced as inserted.
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.adapter = chatAdapter
        binding.rvChat.scrollToPosition(chatList.size - 1)
        chatAdapter.notifyItemInserted(chatList.size - 1)
    }

    companion object {
        /**
         * The request code passed with the permission request.
         */
        private const val PERMISSION_CODE = 101
    }

    /**
     * Written at each send and read by success(), so the upload path sends the text typed at the
     * moment of sending.
     */
    private var messageStr: String = ""

    override fun success(data: JsonElement?, eventName: String?) {
        // Kotlin's nullable equals returns false for a null event name, and payloads that are not
        // JSON objects are ignored, so neither starts a chat request.
        if (eventName.equals("uploadImage", ignoreCase = true) && data is JsonObject) {
            val jsonObject = data.asJsonObject
            // The uploaded image's URL is read from the ImageUrl key and becomes the imageUrl of
            // the chat request.
            val imageString = Config.getJsonString(jsonObject, "ImageUrl")
            println("imageString==> $imageString")
            callChatVisionAPI(Config.getPrefInt("userId").toString(),imageString,messageStr)
        }
    }

}
