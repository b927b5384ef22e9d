/*
 * Turns a list of event items into list cells for a collection group screen, publishes the screen
 * title, and maps a detail-click event to a navigation target. All three write into LiveData
 * inherited from BaseViewModel. fetchData does nothing, so content only arrives through setEvents.
 */
package app.collections;

import androidx.lifecycle.MutableLiveData;

import app.announcement.state.AnnouncementEvent;
import app.announcement.state.GoDetailCallbackModel;
import app.announcement.state.ToDetail;

import app.events.EventItem;

import app.ui.BaseViewModel;

import au.com.belsato.crma.whatsonnew.adapter.CallaRoItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CollectionGroupViewModel extends BaseViewModel {

    @Override
    public void fetchData(boolean isRefresh) {
    }

    public final void setEvents(List events) {
        Collection it = (Collection) events;
        // A null or empty list shows a single loading cell rather than an empty list.
        if (it == null || it.isEmpty()) {
            getDataItemsLiveData().setValue(CollectionsKt.mutableListOf(new CallaRoItem[]{CallaRoItem.LoadingItem.INSTANCE}));
        } else {
            List list = new ArrayList();
            Iterable eventItems = (Iterable) events;
            // Presized to the input's size when it is a collection, otherwise to 10.
            Collection cells = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventItems, 10));
            Iterator iterator = eventItems.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Every element must be an EventItem; any other type throws ClassCastException
                // here.
                EventItem event = (EventItem) next;
                cells.add(new CallaRoItem.EventCellItem(event));
            }
            list.addAll((List) cells);
            getDataItemsLiveData().setValue(list);
        }
    }

    public final void setQuery(String query) {
        MutableLiveData mutableLiveData = getTitleResultFragment();
        if (query == null) {
            // A null query publishes an empty title instead of null.
            query = "";
        }
        mutableLiveData.setValue(query);
    }

    @Override
    public void handleResult(@NotNull AnnouncementEvent calendarEvent) {
        // Other event types are ignored; a detail click becomes a ToDetail carrying its guid, url
        // and image.
        if (calendarEvent instanceof GoDetailCallbackModel) {
            getNavigateToLiveData().setValue(new ToDetail(((GoDetailCallbackModel) calendarEvent).getGuid(),  ((GoDetailCallbackModel) calendarEvent).getUrl(), ((GoDetailCallbackModel) calendarEvent).getImage()));
        }
    }

}
