package au.com.belsato.crma.utility

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import au.com.belsato.crma.R

/**
 * A custom dialog that displays a loading indicator and a message.
 *
 * This dialog is non-cancelable and has a standard layout. It can be shown
 * and hidden from anywhere the enclosing class is used, providing a simple
 * way to indicate background activity to the user.
 *
 * @param context The context used to create the dialog.
 * @param text The initial message shown in the dialog.
 */
public class LoadingDialog(context: Context, private val text: String) : Dialog(context) {
    init {
        // Register a lifecycle observer for this dialog when the context is a LifecycleOwner.
        if (context is LifecycleOwner) {
            // Only a LifecycleOwner context gets an observer; with any other context nothing here
            // watches the host's lifecycle.
            context.lifecycle.addObserver(DialogLifecycleObserver(this))
        }
    }

    /**
     * Dynamically sets the message text displayed in the dialog.
     *
     * @param text The message to be shown on the loading dialog.
     */
    fun setMessage(text: String) {
        // Returns null before onCreate has set the layout, so the text is silently dropped then;
        // the constructor's text is applied in onCreate instead.
        findViewById<TextView>(R.id.loadingDialogTextView)?.text = text
    }

    /**
     * Called when the dialog is first created.
     *
     * This method configures the window, sets the content view from the layout file,
     * and initializes essential properties like cancelability and content.
     *
     * @param savedInstanceState If the dialog is being re-initialized after
     * having previously been shut down, this Bundle contains the data it most
     * recently supplied. Otherwise, it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remove the default dialog title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Prevent the user from dismissing the dialog by touching outside or pressing back.
        setCancelable(false)
        // Must come after requestWindowFeature, since requesting a window feature once content has
        // been added throws AndroidRuntimeException.
        setContentView(R.layout.dialog_loading)

        // Set the initial message.
        setMessage(text)
    }
}
