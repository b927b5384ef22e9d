/*
 * Package-private contract for a blur renderer that is also an ImageRequestBuilder: prepare and
 * release bracket its use, and draw reports its outcome on a Canvas as a boolean.
 */
package au.com.belsato.crma.view.blur;

import android.graphics.Canvas;

import app.image.ImageRequestBuilder;

interface BlurRenderer extends ImageRequestBuilder {

    void prepare();
    void release();

    boolean draw(Canvas canvas);
}
