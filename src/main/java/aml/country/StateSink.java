package aml.country;

import java.util.List;
import java.util.Map;

/**
 * Takes values as a raw map or items as a raw list.
 */
public interface StateSink {

    void applyValues(Map items);

    boolean isReady();

    void applyItems(List items);

}
