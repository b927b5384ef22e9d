/*
 * Contract for a closeable store keyed by TransportContext, offering counts, membership, bulk
 * insert and delete, key listing, a per-key long timestamp and event queries for one context.
 */
package app.data.db;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.io.Closeable;

public interface RecordStore extends Closeable {

  int count();

  boolean contains(TransportContext key);

  /**
   * Raw Iterable parameters and results leave element types unchecked at compile time.
   */
  void insertAll(Iterable entries);

  void deleteAll(Iterable keys);

  Iterable getAllKeys();

  long getLastUpdated(TransportContext workItem);

  void setLastUpdated(TransportContext workItem, long timestamp);

  Iterable queryAll(TransportContext workItem);

  PersistedEvent queryEntries(TransportContext workItem, EventInternal deepLinkData);
}
