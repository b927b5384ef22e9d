/*
 * Abstract conversion whose subclasses turn an object and an int, with a zznw config, into a zztr.
 */
package textrecognition;

import com.google.android.gms.internal.mlkit_vision_text_common.zznw;
import com.google.android.gms.internal.mlkit_vision_text_common.zztr;

public abstract class TextRecognitionConverter {
    public abstract zztr convert(Object obj, int i, zznw config);
}
