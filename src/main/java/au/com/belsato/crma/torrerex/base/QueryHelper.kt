/*
 * Parses a link once through a DeepLinkQueryHelper that has no handler, then wraps each wanted
 * query value in its own QrCodeState at construction, and every getter reads through
 * getContentIfNotHandled. Because there is no handler, the app-start check never applies here. The
 * section value is wrapped twice, so deepLinkSection and nameSection read it through separate
 * states. infoPageItemGuid is lazy and exposes the QrCodeState itself rather than its content.
 */
package au.com.belsato.crma.torrerex.base

import state.QrCodeState

/**
 * Parses a deeplink url into path segments and query arguments.
 */
class QueryHelper(deepLink: String?) {
    private val helper = DeepLinkQueryHelper(deepLink)

    private val _isDeepLinkEvent = QrCodeState(helper.getBooleanQuery("link", false) )
    private val _isErrorEvent = QrCodeState(helper.getBooleanQuery("error", false) )
    private val _infoMessageEvent = QrCodeState(helper.getQuery("infoMessage") )
    private val _errorMessageEvent = QrCodeState(helper.getQuery("dialogMessage") )

    private val _deepLinkSection = QrCodeState(helper.getQuery("section") )
    private val _nameSectionEvent = QrCodeState(helper.getQuery("section") )
    private val _moveNameArg = QrCodeState(helper.getQuery("move") )
    private val _editDetailsProperty = QrCodeState(helper.getQuery("editDetailProperty") )
    private val _lockedCredentialDialog = QrCodeState(helper.getQuery("lockedState") )
    private val _signupMemberId = QrCodeState(helper.getQuery("member_id") )
    /**
     * Like the other flags, this is true only for "true" in any case, and false when the query is
     * absent or holds anything else.
     */
    private val _isOpenEditDetails = QrCodeState(helper.getBooleanQuery("openEditDetails", false) )
    val infoPageItemGuid by lazy { QrCodeState(helper.getQuery("guid") ) }


    val deepLinkSection get() = _deepLinkSection.getContentIfNotHandled() as String?
    fun getEditDetailsProperty() = _editDetailsProperty.getContentIfNotHandled() as String?


    fun getErrorMessage() = _errorMessageEvent.getContentIfNotHandled() as String?
    val infoMessage get() = _infoMessageEvent.getContentIfNotHandled() as String?
    fun getLockedCredentialDialog() = _lockedCredentialDialog.getContentIfNotHandled() as String?
    val moveNameArg get() = _moveNameArg.getContentIfNotHandled() as String?
    val nameSection get() = _nameSectionEvent.getContentIfNotHandled() as String?


    fun getSignupMemberId() = _signupMemberId.getContentIfNotHandled() as String?


    val isDeepLinkEvent get() = _isDeepLinkEvent.getContentIfNotHandled() == true
    val isErrorEvent get() = _isErrorEvent.getContentIfNotHandled() == true
    fun isOpenEditDetails() = _isOpenEditDetails.getContentIfNotHandled() == true

}
