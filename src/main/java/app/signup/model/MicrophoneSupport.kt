package app.signup.model

/**
 * A row whose text can also be spoken (speech recognition) when the microphone is on.
 */
interface MicrophoneSupport {
    val isMicrophone: Boolean
}
