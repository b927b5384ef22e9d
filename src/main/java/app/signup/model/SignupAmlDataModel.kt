/*
 * Code and name pair; withPreselect mutates this same instance and returns it for chaining.
 */
package app.signup.model

data class SignupAmlDataModel(val code: String, val name: String) {

    private var preselect = false

    fun withPreselect(preselect: Boolean): SignupAmlDataModel {
        this.preselect = preselect
        return this
    }

}
