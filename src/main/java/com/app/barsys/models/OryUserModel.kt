/*
 * Holds the email, password and profile fields of a user account in plain non-null strings. The
 * seven-argument constructor fills every field. The two-argument form covers the credential-only
 * case and sets the other five to empty strings, so every property is always initialized.
 */
package com.app.barsys.models

class OryUserModel {
    constructor(
        email: String,
        password: String,
        firstname: String,
        lastname: String,
        dob: String,
        what_user_looking_to_get_from_barsys: String,
        select_category: String
    ) {
        this.email = email
        this.password = password
        this.firstname = firstname
        this.lastname = lastname
        this.dob = dob

        this.what_user_looking_to_get_from_barsys = what_user_looking_to_get_from_barsys
        this.select_category = select_category

    }

    constructor(email: String, password: String) {
        this.email = email;
        this.password = password;

        this.firstname = ""
        this.lastname = ""
        this.dob = ""
        this.what_user_looking_to_get_from_barsys = ""
        this.select_category = ""
    }

    var email: String
    var password: String
    var firstname: String
    var lastname: String
    var dob: String
    var what_user_looking_to_get_from_barsys: String
    var select_category: String


}
