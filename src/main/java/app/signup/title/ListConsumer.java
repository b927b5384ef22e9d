/*
 * Accepts a replacement list of items as an untyped List.
 */
package app.signup.title;

import java.util.List;

public interface ListConsumer {
    void setItems(List items);
}
