/*
 * RealmMapper.toRecordingItems converts only list elements that implement this interface.
 */
package app.data.realm.mapper;

import app.catalog.Recording;

public interface RecordingRealmConverter {

    Recording parseFromRealm();

    long parseRecordingStartDate();
}
