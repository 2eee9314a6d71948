/*
 * Holds one serialized PublishSubject of ZalveLixCategory responses. No code in this class emits
 * to it, so producers and observers both work through the public field.
 */
package com.calmetra.vodafonetv.repository;

import app.catalog2.ContentResponse;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.ZalveLixCategory;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class ZalveLixRepository extends BaseRepository {

    /**
     * Each response pairs a ZalveLixCategory with its ContentResponse.
     */
    public final Subject<CategoryResponse<ZalveLixCategory, ContentResponse>> programmes = PublishSubject.<CategoryResponse<ZalveLixCategory, ContentResponse>>create().toSerialized();

}
