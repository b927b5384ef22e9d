package media.index;

import androidx.media3.datasource.DataSpec;

import java.util.Map;

import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.Representation;

public abstract class RepresentationFactory {
    public static DataSpec createRepresentation(Representation representation, String resourceId, RangedUri segmentRef, int bandwidth, Map customAttributes) {
        return new DataSpec.Builder().setUri(segmentRef.resolveUri(resourceId)).setPosition(segmentRef.start).setLength(segmentRef.length).setKey(resolveId(representation, segmentRef)).setFlags(bandwidth).setHttpRequestHeaders(customAttributes).build();
    }

    /**
     * Prefers representation.getCacheKey(); only when that is null is the id derived from the first element
     * of representation.baseUrls, which must then exist.
     */
    public static String resolveId(Representation representation, RangedUri segmentRef) {
        String id = representation.getCacheKey();
        return id == null ? segmentRef.resolveUri(representation.baseUrls.get(0).url).toString() : id;
    }

}
