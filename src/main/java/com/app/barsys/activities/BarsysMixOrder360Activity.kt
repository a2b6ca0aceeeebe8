/*
 * Collects a shipping address and contact details for the device whose name is stored under the
 * "deviceName360" preference, and sends them as a shipping request. init() runs once from
 * onCreate, fills in the device name and saved phone number, and wires the buttons. A tap on
 * submit checks the fields in a fixed order, builds a ShippingInfoModel and hands it to
 * submitShippingInformation with this activity as the callback and the tag "shippingInfoCall".
 * success() closes the screen when a response with that tag comes back.
 */
package com.app.barsys.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.app.barsys.R
import com.app.barsys.baseclass.BaseActivity
import com.app.barsys.interfaces.ResponseInterface
import com.app.barsys.models.ShippingInfoModel
import com.app.barsys.utils.Commons
import com.app.barsys.utils.Config
import com.app.barsys.utils.Constants
import com.app.barsys.utils.EditTextBackEvent
import com.google.gson.JsonElement

class BarsysMixOrder360Activity : BaseActivity(), ResponseInterface {
    private lateinit var closeBtn: ImageView
    private lateinit var contactNameET: EditTextBackEvent
    private lateinit var address_line_1ET: EditTextBackEvent
    private lateinit var address_line_2ET: EditTextBackEvent
    private lateinit var cityET: EditTextBackEvent
    private lateinit var stateET: EditTextBackEvent
    private lateinit var countryET: EditTextBackEvent
    private lateinit var zipCodeET: EditTextBackEvent
    private lateinit var emailET: EditTextBackEvent
    private lateinit var phoneET: EditTextBackEvent
    private lateinit var submitBtn: AppCompatButton
    private lateinit var machineIdTv: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init() must come after setContentView, because its findViewById lookups only find views
        // once this layout is inflated.
        setContentView(R.layout.fragment_shipping_information)
        init()
    }

    private fun init() {
        registerScreenName(this.javaClass.simpleName)
        closeBtn = findViewById(R.id.closeImg)
        machineIdTv = findViewById(R.id.machineIdTv)
        contactNameET = findViewById(R.id.contactPersonNameET)
        address_line_1ET = findViewById(R.id.addressLine1ET)
        address_line_2ET = findViewById(R.id.addressLine2ET)
        cityET = findViewById(R.id.cityLineET)
        stateET = findViewById(R.id.stateLineET)
        countryET = findViewById(R.id.countryLineET)
        zipCodeET = findViewById(R.id.zipCodeLineET)
        emailET = findViewById(R.id.emailLineET)
        phoneET = findViewById(R.id.phoneET)
        submitBtn = findViewById(R.id.submitBtn)
        // The "deviceName360" preference is read again when the model is built, so the label and
        // the submitted device name match unless the preference changes in between.
        machineIdTv.text = Config.getPrefString("deviceName360")
        phoneET.setText(Config.getPrefString("phoneNumber"))
        closeBtn.setOnClickListener { finish() }

        submitBtn.setOnClickListener {
            // When Constants.performListener() returns true, the tap is dropped and nothing is
            // validated or sent.
            if (Constants.performListener()) return@setOnClickListener
            submitClaimMixerInfoFor360()
        }


    }

    private fun submitClaimMixerInfoFor360() {
        val contactName = contactNameET.text.toString().trim()
        val address_line_1 = address_line_1ET.text.toString().trim()
        val address_line_2 = address_line_2ET.text.toString().trim()
        val city = cityET.text.toString().trim()
        val state = stateET.text.toString().trim()
        val country = countryET.text.toString().trim()
        val zipCode = zipCodeET.text.toString().trim()
        val email = emailET.text.toString().trim()
        val phone = phoneET.text.toString().trim()
        when {
            contactName.isEmpty() -> Commons.showMessage(
                this,
                this.getString(R.string.error_contact_name)
            )

            address_line_1.isEmpty() -> Commons.showMessage(
                this,
                this.getString(R.string.error_address)
            )


            city.isEmpty() -> Commons.showMessage(
                this,
                this.getString(R.string.error_city)
            )

            state.isEmpty() -> Commons.showMessage(
                this,
                this.getString(R.string.error_state)
            )

            country.isEmpty() -> Commons.showMessage(
                this,
                this.getString(R.string.error_country)
            )

            zipCode.isEmpty() -> Commons.showMessage(
                this,
                this.getString(R.string.error_zip_code)
            )

            // The format check is reached only when the zip code is not empty, so a blank field
            // gets the "required" message rather than the "valid" one.
            !Commons.checkZipCode(zipCode) -> Commons.showMessage(
                this,
                this.getString(R.string.error_valid_zip_code)
            )

            email.isEmpty() -> Commons.showMessage(
                this,
                this.getString(R.string.error_email)
            )

            !Commons.isEmail(email) -> Commons.showMessage(
                this,
                this.getString(R.string.error_valid_email)
            )

            phone.isEmpty() -> Commons.showMessage(
                this,
                this.getString(R.string.error_phone)
            )

            else -> {
                val model = ShippingInfoModel(
                    Config.getPrefString("deviceName360"),
                    contactName,
                    address_line_1,
                    if (address_line_2.isEmpty()) "" else address_line_2,
                    city,
                    state,
                    country,
                    zipCode,
                    phone,
                    email
                )
                // Because of the safe call, nothing is sent and no message is shown if
                // getActivity() returns null. The tag passed here must match the one success()
                // compares against.
                BaseActivity.getActivity()
                    ?.submitShippingInformation(this, model, "shippingInfoCall")

            }
        }
    }

    /**
     * Only the "shippingInfoCall" tag is handled, compared without case; a null or different tag
     * does nothing.
     */
    override fun success(jsonElement: JsonElement?, tag: String?) {
        if (tag.equals("shippingInfoCall", ignoreCase = true)) {

            // For a non-object element, Gson's asJsonObject throws IllegalStateException; a null
            // element gives a null object.
            val jsonObject = jsonElement?.asJsonObject
            Config.getJsonString(jsonObject, "msg")
            // The screen closes whenever the tag matches, whatever the "msg" value is.
            finishAfterTransition()

        }
    }
}
