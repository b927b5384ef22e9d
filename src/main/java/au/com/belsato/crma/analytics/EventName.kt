/*
 * Lists the analytics events and gives, through analyticsName, the name string sent for each one.
 */
package au.com.belsato.crma.analytics

enum class EventName {
    viewItem,
    signUp,
    login,
    pullToRefresh,
    switchProperty,
    setPreferences,
    manageFavorite,
    share,

    selectContent,
    appError,
    daonReponse,
    logout,
    mainCta,

    EngagementSignUp,
    EngagementIDVReV;

    /**
     * Most values are snake_case, but signUp gives "SIGN_UP". With no else branch, a new constant
     * won't compile until it is mapped here.
     */
    val analyticsName: String
        get() =
            when (this) {
                viewItem -> "viewed_item"
                signUp -> "SIGN_UP"
                login -> "login"
                pullToRefresh -> "pull_to_refresh"
                switchProperty -> "switch_property"
                setPreferences -> "set_preferences"
                manageFavorite -> "manage_favorite"

                share -> "share"
                selectContent -> "select_content"
                logout -> "logout"
                appError -> "app_error"
                daonReponse -> "daon_response"

                mainCta -> "main_cta"

                // Both engagement events send the same name, so the name alone can't tell them
                // apart.
                EngagementSignUp,EngagementIDVReV -> "engagement"
            }
}
