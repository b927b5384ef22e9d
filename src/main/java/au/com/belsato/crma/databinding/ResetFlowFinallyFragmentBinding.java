/*
 * Binds the reset_flow_finally_fragment layout, whose LinearLayout root must hold three TextViews
 * and a CrownToolbarView under the IDs used in bind. inflate creates the layout and passes its
 * root to bind. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first child it could not find.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

public final class ResetFlowFinallyFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView bodyText;

    public final CrownToolbarView toolbar;

    public final TextView headerText;

    public final TextView subtitleText;

    /**
     * Takes the header, subtitle and body in the lookup order of bind. All three are TextViews, so
     * swapping them at the call would compile and bind the wrong text.
     */
    private ResetFlowFinallyFragmentBinding(LinearLayout rootView, TextView headerText,
            TextView subtitleText, TextView bodyText, CrownToolbarView toolbar) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ResetFlowFinallyFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResetFlowFinallyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // The inflater never attaches; addView below does so when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.reset_flow_finally_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResetFlowFinallyFragmentBinding bind(View rootView) {
        // Each ID is stored before its lookup so a missing view can be reported by name.
        int id;
        // A failed lookup breaks here with id at that ID. If the header and subtitle exist but
        // R.id.resetFinallyText does not, the message names that ID and the toolbar is never
        // looked up.
        missingId: {
            id = R.id.resetFinallyHeaderText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.resetFinallySubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.resetFinallyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.resetFinallyToolbar;
            CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only with all four views found; the root must be a LinearLayout for this
            // cast.
            return new ResetFlowFinallyFragmentBinding((LinearLayout) rootView, headerText,
                    subtitleText, bodyText, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
