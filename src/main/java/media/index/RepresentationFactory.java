package media.index;

import h2.h_2;

import java.util.Map;

import n2.i_2;
import n2.j_2;

public abstract class RepresentationFactory {
    public static h_2 createRepresentation(j_2 representation, String resourceId, i_2 segmentRef, int bandwidth, Map customAttributes) {
        return new h_2.b_2().i(segmentRef.b(resourceId)).h(segmentRef.a).g(segmentRef.b).f(resolveId(representation, segmentRef)).b(bandwidth).e(customAttributes).a();
    }

    /**
     * Prefers representation.a(); only when that is null is the id derived from the first element
     * of representation.c, which must then exist.
     */
    public static String resolveId(j_2 representation, i_2 segmentRef) {
        String id = representation.a();
        return id == null ? segmentRef.b(((n2.b_2) representation.c.get(0)).a).toString() : id;
    }

}
