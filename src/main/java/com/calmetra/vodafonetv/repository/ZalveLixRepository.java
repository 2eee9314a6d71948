package com.calmetra.vodafonetv.repository;

import app.catalog2.ContentResponse;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.ZalveLixCategory;

import g.a.y.b_2;
import g.a.y.d_2;

public class ZalveLixRepository extends BaseRepository {

    /**
     * Each response pairs a ZalveLixCategory with its ContentResponse.
     */
    public final d_2<CategoryResponse<ZalveLixCategory, ContentResponse>> programmes = new b_2<CategoryResponse<ZalveLixCategory, ContentResponse>>().n();

}
