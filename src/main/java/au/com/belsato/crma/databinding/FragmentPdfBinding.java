/*
 * Holds typed references to the views of the fragment_pdf layout so callers avoid repeated
 * lookups. Both inflate overloads funnel into bind, which casts the root to ConstraintLayout and
 * then looks up five required children in a fixed order: progress bar, toolbar, PDF view, share
 * button and bottom navigation bar. The result is either a binding with every field set or an
 * exception naming the first view that was not found, so a partly filled binding is never
 * returned. The root is stored twice, privately for getRoot and publicly as pdfLayout.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentPdfBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout pdfLayout;

    public final ProgressBar progressBar;

    public final CrownToolbarView toolbar;

    public final PDFView pdfView;

    public final ImageButton shareButton;

    public final LinearLayout bottomNavigation;

    private FragmentPdfBinding(ConstraintLayout rootView, ConstraintLayout pdfLayout, ProgressBar progressBar, CrownToolbarView toolbar, PDFView pdfView, ImageButton shareButton, LinearLayout bottomNavigation) {
        this.rootView = rootView;
        this.pdfLayout = pdfLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.pdfView = pdfView;
        this.shareButton = shareButton;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is never attached and gets no layout params from a container.
     */
    public static FragmentPdfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPdfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the root itself when asked, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPdfBinding bind(View rootView) {
        // Fails with ClassCastException if the layout's root is not a ConstraintLayout, before any
        // child lookup runs.
        ConstraintLayout pdfLayout = (ConstraintLayout)rootView;

        // id always holds the last id looked up, so after a null result it names the view that
        // failed; for example, a missing toolbar leaves id at fragmentPdfToolbar and the message
        // names that resource.
        int id = R.id.fragmentPdfProgressBar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, R.id.fragmentPdfProgressBar);
        if (progressBar != null) {
            id = R.id.fragmentPdfToolbar;
            CrownToolbarView toolbar = (CrownToolbarView) ViewFinder.findChildViewById(rootView, R.id.fragmentPdfToolbar);
            if (toolbar != null) {
                id = R.id.fragmentPdfView;
                PDFView pdfView = (PDFView) ViewFinder.findChildViewById(rootView, R.id.fragmentPdfView);
                if (pdfView != null) {
                    id = R.id.pdfBottomNavigationShare;
                    ImageButton shareButton = (ImageButton) ViewFinder.findChildViewById(rootView, R.id.pdfBottomNavigationShare);
                    if (shareButton != null) {
                        id = R.id.pdfBottomNavigationView;
                        LinearLayout bottomNavigation = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.pdfBottomNavigationView);
                        if (bottomNavigation != null) {
                            return new FragmentPdfBinding(pdfLayout, pdfLayout, progressBar, toolbar, pdfView, shareButton, bottomNavigation);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the full resource name makes the message point
        // at the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
