/*
 * A closed set of app exceptions with no message or fields; because they are sealed, an exhaustive
 * when over CustomException or StructuredErrors must cover every subclass.
 */
package au.com.belsato.crma.data.api.rx.errors

sealed class CustomException: Exception() {

    class NotLoggedException: CustomException()
    class NoPatronNumberException: CustomException()
    class TierErrorException: CustomException()
    class PinComplexityError: CustomException()
    class PinMatchError: CustomException()

    sealed class StructuredErrors: CustomException(){
        class SchemaCorrupted: StructuredErrors()
        class MediaFailed: StructuredErrors()
        class ContainerNotFound: StructuredErrors()
    }

}
