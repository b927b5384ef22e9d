/*
 * Two stateless screen events, IdleEvent and ActiveEvent, each nested here as a singleton so
 * callers compare them by identity.
 */
package app.content.model2;

public interface ScreenEvent {

    final class IdleEvent implements ScreenEvent {

        public static final IdleEvent INSTANCE = new IdleEvent();

        private IdleEvent() {}

    }

    final class ActiveEvent implements ScreenEvent {

        public static final ActiveEvent INSTANCE = new ActiveEvent();

        private ActiveEvent() {}

    }

}
