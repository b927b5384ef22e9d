/*
 * Holds the parts of a member's name as read from JSON by Gson. Every field is nullable and
 * defaults to null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class MemberName(@SerializedName("FirstName") var firstName:String?= null,
                      @SerializedName("PreferredFirstName") var preferredFirstName:String?=null,
                      @SerializedName("LastName")var lastName:String?= null,
                      @SerializedName("Title")var title:String? = null){


}
