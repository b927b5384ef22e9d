/*
 * PIN sign-in state whose fields all default to null; hasMemberIdAndProperty is true only when
 * memberId and memberProperty are both non-null.
 */
package app.auth

data class UserPinCredentials(var memberId: String? = null,
                              var memberProperty: String? = null,
                              var memberChallenge: String? = null,
                              val selectedHint:String? = null,
                              var pinToken:String? = null) {

    fun hasMemberIdAndProperty(): Boolean {
        return memberId != null && memberProperty != null
    }
}
