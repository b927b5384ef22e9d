/*
 * View binding for an upload screen with a ConstraintLayout root that contains a log output
 * layout, a scroll view, a start button and a status text view. inflate builds the layout
 * detached, optionally attaches it, and calls bind. bind resolves each required child in the order
 * log_output_layout, scroller, start_session_buton, status_text and throws NullPointerException
 * naming the first one it cannot find.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class FragmentAuUploadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout logOutputLayout;

    @NonNull
    public final ScrollView scroller;

    @NonNull
    public final Button startSessionButton;

    @NonNull
    public final TextView statusText;

    /**
     * Private, so every instance comes from bind with all four children non-null.
     */
    private FragmentAuUploadBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout logOutputLayout, @NonNull ScrollView scroller,
        @NonNull Button startSessionButton, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.logOutputLayout = logOutputLayout;
        this.scroller = scroller;
        this.startSessionButton = startSessionButton;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuUploadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.fragment_au_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuUploadBinding bind(@NonNull View rootView) {
      // Keeps the id of the current lookup so the error message below can name the missing view.
      int id;
      missingId: {
        id = R.id.log_output_layout;
        LinearLayout logOutputLayout = ViewBindings.findChildViewById(rootView, id);
        if (logOutputLayout == null) {
          break missingId;
        }

        id = R.id.scroller;
        ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
        if (scroller == null) {
          break missingId;
        }

        // The lookup id is start_session_buton exactly as spelled; the layout's button must carry
        // that id or bind throws here.
        id = R.id.start_session_buton;
        Button startSessionButton = ViewBindings.findChildViewById(rootView, id);
        if (startSessionButton == null) {
          break missingId;
        }

        id = R.id.status_text;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
          break missingId;
        }

        // Built only after all four lookups succeed; the cast requires a ConstraintLayout root.
        return new FragmentAuUploadBinding((ConstraintLayout) rootView, logOutputLayout, scroller,
            startSessionButton, statusText);
      }
      // For example, a layout without status_text gets past the first three lookups and fails here
      // with that id's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
