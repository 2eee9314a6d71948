/*
 * Search request body whose fields Gson writes under snake_case keys on top of InitObjRequest;
 * callers fill it through the setters before sending.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.session.model.InitObjRequest;

public class CatalogSearchRequest extends InitObjRequest {

	@SerializedName("kaltura_identifier")
	private String kalturaIdentifier;

	@SerializedName("filter")
	private String filter;

	/**
	 * Null until setWith is called; the list is stored as passed, so later changes to it by the
	 * caller show up in the request.
	 */
	@SerializedName("with")
	private List<String> with;

	/**
	 * Page size, page index and UTC offset all default to 0 when not set.
	 */
	@SerializedName("page_size")
	private int pageSize;

	@SerializedName("page_index")
	private int pageIndex;

	@SerializedName("utc_offset")
	private int utcOffset;

	@SerializedName("filter_types")
	private List<Integer> filterTypes;

	public CatalogSearchRequest() {
	}

	public void setKalturaIdentifier(String kalturaIdentifier) {
		this.kalturaIdentifier = kalturaIdentifier;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setWith(List<String> with) {
		this.with = with;
	}

	public void setUtcOffset(int utcOffset) {
		this.utcOffset = utcOffset;
	}

	public void setFilterTypes(List<Integer> filterTypes) {
		this.filterTypes = filterTypes;
	}
}
