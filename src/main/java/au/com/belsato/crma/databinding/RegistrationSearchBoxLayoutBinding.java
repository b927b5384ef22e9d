/*
 * Gives typed access to the children of the registration_search_box_layout layout. inflate creates
 * the layout and passes its root to bind, which looks each child up by ID and builds the binding
 * only if all four are found. Otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class RegistrationSearchBoxLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView editAddressHomeButton;

    public final ProgressBar editAddressLoading;

    public final AppCompatAutoCompleteTextView autoCompleteTextView;

    public final ImageView editAddressMicButton;

    /**
     * Parameters come in lookup order, with the text field first, although its field is declared
     * after the buttons and progress bar; bind is the only caller.
     */
    private RegistrationSearchBoxLayoutBinding(ConstraintLayout rootView,
            AppCompatAutoCompleteTextView searchText, ImageView homeButton,
            ProgressBar loadingIndicator, ImageView micButton) {
        this.rootView = rootView;
        this.autoCompleteTextView = searchText;
        this.editAddressHomeButton = homeButton;
        this.editAddressLoading = loadingIndicator;
        this.editAddressMicButton = micButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegistrationSearchBoxLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegistrationSearchBoxLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // parent is used only for layout params here; the root is added to it below when
        // attachToRoot is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.registration_search_box_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegistrationSearchBoxLayoutBinding bind(View rootView) {
        // Each ID is stored before its lookup so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out here with id holding that ID. For instance, if the text field
        // and home button exist but the progress bar does not, the error names
        // R.id.editAddressLoading.
        missingId: {
            id = R.id.autoCompleteTextView;
            AppCompatAutoCompleteTextView searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.editAddressHomeButton;
            ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeButton == null) {
                break missingId;
            }

            id = R.id.editAddressLoading;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.editAddressMicButton;
            ImageView micButton = ViewBindings.findChildViewById(rootView, id);
            if (micButton == null) {
                break missingId;
            }

            // All four lookups succeeded; the root must be a ConstraintLayout for the cast to
            // hold.
            return new RegistrationSearchBoxLayoutBinding((ConstraintLayout) rootView, searchText,
                    homeButton, loadingIndicator, micButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
