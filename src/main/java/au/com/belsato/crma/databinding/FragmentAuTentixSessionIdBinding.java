/*
 * View binding for a screen whose ConstraintLayout root holds a single start button. inflate
 * produces the detached root, optionally attaches it to a parent, and passes it to bind, which
 * looks up the button by id.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class FragmentAuTentixSessionIdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button sessionIdStartButton;

    private FragmentAuTentixSessionIdBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button sessionIdStartButton) {
        this.rootView = rootView;
        this.sessionIdStartButton = sessionIdStartButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuTentixSessionIdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller places getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuTentixSessionIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since it receives the inflated
        // view.
        View root = inflater.inflate(R.layout.fragment_au_tentix_session_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuTentixSessionIdBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // With only one required view, the labelled block either returns a binding or falls
        // through with id set to sessionIdStartButton.
        id = R.id.sessionIdStartButton;
        Button sessionIdStartButton = ViewBindings.findChildViewById(rootView, id);
        if (sessionIdStartButton == null) {
          break missingId;
        }

        return new FragmentAuTentixSessionIdBinding((ConstraintLayout) rootView,
            sessionIdStartButton);
      }
      // The resource name is looked up only on failure, so a successful bind does no string work.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
