/*
 * Shows and edits the signed-in user's profile. On creation it sends a login request with the
 * stored phone number, writes the returned user fields to preferences, and then fills the form
 * from those preferences. Requests carry a tag string, and success() matches on it. Saving either
 * sends the update directly, or first uploads a newly picked image and sends the update once the
 * returned image URL is known. The camera and gallery pickers, the permission callback and the two
 * result launchers share imageUrl, profileImageString and isSelectCamera, so a permission grant
 * can resume the flow the user chose.
 */
package com.app.barsys.activities

import android.app.Dialog
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import com.app.barsys.R
import com.app.barsys.application.BarsysApplication
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.UserModelUpdate
import com.app.barsys.services.BluetoothService
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.ImagePickerCustomDialog
import com.bumptech.glide.Glide
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.makeramen.roundedimageview.RoundedImageView
import com.urbanairship.UAirship

/**
 * Receives the results of its own login, upload, update and delete requests through the
 * ResponseInterface callback success().
 */
class YourInfoActivity : BaseActivity(), ResponseInterface {
    /**
     * Non-null only after the user has picked or captured a new image; while it is set, Save
     * uploads the image before sending the profile update.
     */
    private var imageUrl: Uri? = null
    private var cameraImageUri: Uri? = null
    /**
     * Value sent as the profile picture in the update; it keeps "none" unless a stored picture, a
     * local pick or an upload response replaces it.
     */
    var profileImageString = "none"
    lateinit var placerHolderIv: ImageView
    lateinit var firstNameET: EditText
    lateinit var nameET: EditText
    lateinit var phoneNumberET: EditText
    lateinit var emailET: EditText
    lateinit var saveTv: TextView
    lateinit var selectImageCardView: CardView
    lateinit var profilePictureIv: RoundedImageView
    lateinit var userNameTv: TextView
    lateinit var deleteTv: TextView
    /**
     * Remembers which picker source was chosen last, so a storage-permission grant in
     * onRequestPermissionsResult reopens that same source.
     */
    private var isSelectCamera = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_your_info)
        init()
        // The !! throws if no phone number is stored; the login response overwrites the cached
        // profile before setData reads it.
        val phoneNumber= Config.getPrefString("phoneNumber")!!
        loginApiCallv1(this, phoneNumber, "loginV1")

    }

    /**
     * Runs only after a non-null loginV1 response, so the preferences it reads were just
     * refreshed; it also attaches the Save listener.
     */
    private fun setData() {
        userNameTv.text = Config.getPrefString("userName")
        val profilePicture = Config.getPrefString("userDisplayImage")
        var phoneNumber = Config.getPrefString("phoneNumber")
        val emailId = Config.getPrefString("userEmail")
        // Drop the URL-encoded "+" from the stored number
        phoneNumber = phoneNumber?.replace("%2B", "")

        // A null or empty stored picture leaves the placeholder visible and profileImageString
        // unchanged; Glide then falls back to the placeholder drawable.
        if(!profilePicture.isNullOrEmpty()) {
            placerHolderIv.visibility = View.GONE
            profileImageString = profilePicture
        }
        Glide.with(this).load(profilePicture).placeholder(getDrawable(R.drawable.profile_round_bg)).into(profilePictureIv)
        phoneNumberET.setText(phoneNumber)
        emailET.setText(emailId)
        nameET.setText(Config.getPrefString("userName"))
        // The number is read-only here; the update model sends the stored value, not this text.
        phoneNumberET.isEnabled = false

        // Validation stops at the first empty field, name before email, and shows one toast per
        // tap.
        saveTv.setOnClickListener {
            if (nameET.text.toString().isEmpty()) {
                showToast(resources.getString(R.string.str_enter_name))
            } else if (emailET.text.toString().isEmpty()) {
                showToast(resources.getString(R.string.str_enter_email_address))
            } else {
                if (imageUrl != null) {
                    // Both !! throw if there is no image or no multipart body; the update is sent
                    // later from the uploadImage branch of success().
                    val multipartBody = getMultipartFromUri(this, imageUrl!!)!!
                    uploadMedia(this, "uploadImage", multipartBody)
                } else {
                    uploadUserData()
                }
            }
        }
    }

    /**
     * The phone number comes from preferences when present, and from the disabled field text only
     * if that preference is null.
     */
    private fun uploadUserData() {
        val model = UserModelUpdate(
            nameET.text.toString(), emailET.text.toString(), Config.getPrefString("phoneNumber") ?: phoneNumberET.text.toString(), profileImageString
        )
        // A stored value of 0 counts as no date of birth, so the DOB fields and their migration
        // flag are left unset; the username flag is always set.
        val dob = Config.getPrefLong("userDob")
        if (dob != 0L) {
            model.is_user_migration_dob_updated = "1"
            model.dateOfBirth = dob
        }
        model.is_user_migration_user_name_updated = "1"
        updateuser(this, model, "updateUser")
    }

    private fun init() {
        registerScreenName(javaClass.simpleName)

        findViewById<ImageView>(R.id.backImg).setOnClickListener {
            finish()
        }
        placerHolderIv = findViewById(R.id.placerHolderIv)
        selectImageCardView = findViewById(R.id.selectImageCardView)
        profilePictureIv = findViewById(R.id.profilePictureIv)
        userNameTv = findViewById(R.id.userNameTv)
        firstNameET = findViewById(R.id.firstNameET)
        nameET = findViewById(R.id.nameET)
        phoneNumberET = findViewById(R.id.phoneNumberET)
        emailET = findViewById(R.id.emailET)
        saveTv = findViewById(R.id.saveTv)
        deleteTv = findViewById(R.id.deleteTv)
        // The camera needs camera and then storage permission, while the gallery needs storage
        // only; each missing permission is requested and resumed in onRequestPermissionsResult.
        selectImageCardView.setOnClickListener {
            val imagePickerCustomDialog = ImagePickerCustomDialog(this, selectImageCardView)
            imagePickerCustomDialog.setCameraClickListener {
                isSelectCamera = true

                if (Constants.isCameraPermissionGranted(this)) {
                    if (Constants.isStoragePermissionGranted(this)) {
                        openCamera()
                    } else {
                        Constants.requestStoragePermission(this)
                    }
                } else {
                    Constants.requestCameraPermission(this)
                }

            }
            imagePickerCustomDialog.setGalleryClickListener {
                isSelectCamera = false

                if(Constants.isStoragePermissionGranted(this)){
                    singleImagePicker.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                } else {
                    Constants.requestStoragePermission(this)
                }

            }
            imagePickerCustomDialog.show()
        }
        deleteTv.setOnClickListener {
            openDeleteUserDialog()
        }
    }

    /**
     * Reuses the log-out dialog layout, relabelling its title, message and confirm button for
     * account deletion.
     */
    private fun openDeleteUserDialog() {
        val dialog = Dialog(this@YourInfoActivity, R.style.CustomDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_log_out)
        val logOutTv = dialog.findViewById<TextView>(R.id.logOutTv)
        val noTv = dialog.findViewById<TextView>(R.id.noTv)
        val titleTv = dialog.findViewById<TextView>(R.id.titleTv)
        val subTitleTv = dialog.findViewById<TextView>(R.id.subTitleTv)
        titleTv.visibility = View.VISIBLE
        titleTv.text = "Hey ${Config.getPrefString("userName")}!"
        subTitleTv.text = resources.getString(R.string.str_delete_account)
        logOutTv.text = "Delete"

        logOutTv.setOnClickListener {

            // The dialog closes before the delete request is sent; the follow-up work happens in
            // the deleteUser branch of success().
            dialog.dismiss()
            deleteUser(this, "deleteUser")
        }
        noTv.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Only the first grant result is checked, and any denial shows the settings alert instead of
     * retrying.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Constants.STORAGE_PERMISSION_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Resumes whichever source the user last tapped, as recorded in
                    // isSelectCamera.
                    if (isSelectCamera) {
                        openCamera()
                    } else {
                        singleImagePicker.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    }
                } else {
                    Constants.showSettingsAlertDialog(this@YourInfoActivity, packageName)
                }
            }
            Constants.REQUEST_CAMERA_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A camera grant alone is not enough: if storage is still missing, that
                    // request comes back through the storage branch above, which opens the camera
                    // because isSelectCamera is true.
                    if (Constants.isStoragePermissionGranted(this)) {
                        openCamera()
                    } else {
                        Constants.requestStoragePermission(this)
                    }
                } else {
                    Constants.showSettingsAlertDialog(this@YourInfoActivity, packageName)
                }
            }
        }
    }

    /**
     * A null uri means the picker was cancelled, which leaves any earlier selection unchanged.
     */
    val singleImagePicker = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            imageUrl = uri
            // The local path is only interim; the uploadImage response replaces it with the server
            // URL before the update is sent.
            profileImageString = imageUrl!!.path!!
            Glide.with(this).load(uri).placeholder(resources.getDrawable(R.drawable.profile_round_bg))
                .into(profilePictureIv)
            placerHolderIv.visibility = View.GONE
        }
    }

    /**
     * TakePicture writes into cameraImageUri, which openCamera sets before launching; on failure
     * imageUrl keeps its previous value.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                imageUrl = cameraImageUri
                profileImageString = imageUrl!!.path!!
                Glide.with(this)
                    .load(imageUrl)
                    .placeholder(resources.getDrawable(R.drawable.profile_round_bg))
                    .into(profilePictureIv)
                placerHolderIv.visibility = View.GONE

            }
        }

    /**
     * Creates a MediaStore image entry named from the current time in milliseconds, for example
     * image_1700000000000.jpg; if insert returns null, the camera is not launched.
     */
    fun openCamera() {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "image_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        uri?.let {
            cameraImageUri = it
            takePictureLauncher.launch(uri)
        }
    }

    /**
     * The tag is compared case-insensitively; any tag not listed here is ignored.
     */
    override fun success(jsonElement: JsonElement?, tag: String?) {
        if (tag.equals("loginV1", ignoreCase = true)) {
            // The !! throws on a null element, while a JsonNull element only shows a toast.
            if (!jsonElement!!.isJsonNull) {
                val user = Config.getJsonObject(
                    jsonElement.asJsonObject, "user"
                )
                val username = Config.getJsonString(user, "username")
                val userDisplayImage = Config.getJsonString(user, "userDisplayImage")
                val email = Config.getJsonString(user, "email")
                // The user's "phone_number" value is stored under the phoneNumber preference,
                // which later update models send.
                val accessToken = Config.getJsonString(user, "phone_number")
                Config.setPrefString("userDisplayImage", userDisplayImage)
                Config.setPrefString("phoneNumber", accessToken)
                Config.setPrefString("userEmail", email)
                Config.setPrefString("userName", username)
                setData()
            } else {
                showToast("Info not update")
            }
        } else if (tag.equals("uploadImage", ignoreCase = true)) {
            // If the upload response is not a JSON object, neither profileImageString nor the
            // update request changes, so Save appears to do nothing.
            if (jsonElement is JsonObject) {
                profileImageString = Config.getJsonString(jsonElement.asJsonObject,"ImageUrl")
                uploadUserData()
            }
        } else if (tag.equals("updateUser", ignoreCase = true)) {
            // Preferences are updated from the form fields without inspecting jsonElement, so the
            // next setData shows the values that were just saved.
            Config.setPrefString("userDisplayImage", profileImageString)
            Config.setPrefString("userEmail", emailET.text.toString())
            Config.setPrefString("userName", nameET.text.toString())
            showToast(resources.getString(R.string.str_update_successfully))
            val airshipNamedUserId = UAirship.shared().contact.namedUserId
            // Airship contact attributes are pushed only when a named user is set; the !! on the
            // phone number throws if that preference is missing.
            if (!airshipNamedUserId.isNullOrEmpty()) {
                val phoneNumber = Config.getPrefString("phoneNumber")
                UAirship.shared().contact.editAttributes().setAttribute("username", nameET.text.toString())
                    .setAttribute("mobile_phone", phoneNumber!!)
                    .setAttribute("email", emailET.text.toString()).apply()
            }
            Log.e("checkNamedUser", "airshipNamedUserId: $airshipNamedUserId")
        }
        else if (tag.equals("deleteUser", ignoreCase = true)) {
            // Clears the selected device to -1, and disconnects Bluetooth only when a service is
            // bound and reports a connection.
            BarsysApplication.whichDeviceSelect = -1
            if(BluetoothService.mBindedService!= null){
                if(BluetoothService.mBindedService!!.btConnect) {
                    BluetoothService.mBindedService!!.disconnectble(this@YourInfoActivity)
                }
            }
            // Logout runs 100 ms later on this thread's Handler, after the disconnect call and the
            // toast below have been issued.
            Handler().postDelayed({
                logout()
            }, 100)
            showToast(resources.getString(R.string.str_delete_successfully))
        }

    }

}
