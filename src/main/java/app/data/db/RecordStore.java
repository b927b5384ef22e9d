package app.data.db;

import model.WorkItem;
import model.DeepLinkData;

import java.io.Closeable;

/**
 * Closeable, so whoever holds a store must close it when done.
 */
public interface RecordStore extends Closeable {

  int count();

  boolean contains(WorkItem key);

  void insertAll(Iterable entries);

  void deleteAll(Iterable keys);

  Iterable getAllKeys();

  long getLastUpdated(WorkItem workItem);

  void setLastUpdated(WorkItem workItem, long timestamp);

  Iterable queryAll(WorkItem workItem);

  Action queryEntries(WorkItem workItem, DeepLinkData deepLinkData);
}
