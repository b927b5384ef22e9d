/*
 * Stand-in for com.github.barteksc:android-pdf-viewer (PDFView), which the registry does not serve.
 * Only the members the app calls are here. Pages are rendered with android.graphics.pdf.PdfRenderer
 * into a vertical list that scrolls through the document.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

public class PDFView extends FrameLayout {
    private static final String TAG = "PDFView";

    private final RecyclerView pages;
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private int spacingPx;
    private boolean swipeEnabled = true;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context) {
            @Override
            public boolean onTouchEvent(MotionEvent e) {
                return swipeEnabled && super.onTouchEvent(e);
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent e) {
                return swipeEnabled && super.onInterceptTouchEvent(e);
            }
        };
        pages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    public void recycle() {
        pages.setAdapter(null);
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
            descriptor = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    private void load(File file, int defaultPage, boolean enableSwipe, int spacingDp) {
        recycle();
        swipeEnabled = enableSwipe;
        spacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp,
                getResources().getDisplayMetrics());
        try {
            // The file is opened and parsed here on the calling thread with the platform
            // PdfRenderer, while the library decodes the document in a background task and reports
            // the outcome later.
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "load pdf error", e);
            recycle();
            return;
        }
        pages.setAdapter(new PageAdapter());
        if (defaultPage > 0 && defaultPage < renderer.getPageCount()) {
            pages.scrollToPosition(defaultPage);
        }
    }

    private Bitmap renderPage(int index, int width) {
        synchronized (this) {
            if (renderer == null) {
                return null;
            }
            try (PdfRenderer.Page page = renderer.openPage(index)) {
                int targetWidth = width > 0 ? width : page.getWidth();
                int targetHeight = Math.max(1, Math.round((float) page.getHeight() * targetWidth / page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            }
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            image.setLayoutParams(params);
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) image.getLayoutParams();
            params.bottomMargin = position < getItemCount() - 1 ? spacingPx : 0;
            image.setLayoutParams(params);
            // Each page is drawn whole at bind time on the main thread, scaled to the list width,
            // or to the page's own width before layout; the library instead renders parts of pages
            // on a background thread as they scroll into view.
            image.setImageBitmap(renderPage(position, pages.getWidth()));
        }

        @Override
        public int getItemCount() {
            return getPageCount();
        }
    }

    /** Collects the load settings; load() opens the file and shows its pages. */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean enableSwipe = true;
        private int spacing;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            PDFView.this.load(file, defaultPage, enableSwipe, spacing);
        }
    }
}
