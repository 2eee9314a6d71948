/*
 * Deprecated guide result holding programmes grouped by integer offset, together with the offset
 * range fromOffset to toOffset in offsetUnit. Both constructors resolve base error info for the
 * channel multifilter request in the emptyProgram category.
 */
package app.remote.response.guide;

import androidx.annotation.NonNull;

import app.access.control.ApiConstants;
import app.catalog.Program;
import app.result.BaseResult;
import app.tvapi.model.DurationUnit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class ProgrammeListResponse extends BaseResult {

    public DurationUnit offsetUnit;
    public int fromOffset;
    public int toOffset;
    public Map<Integer, List<Program>> programmesByOffset;

    /**
     * The programme map is stored by reference, so the caller's later changes show here.
     */
    public ProgrammeListResponse(DurationUnit offsetUnit, int fromOffset, int toOffset, Map<Integer, List<Program>> programmesByOffset) {
        super(ApiConstants.resolveMessageForType(
                ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER,
                ApiConstants.ContentCategory.emptyProgram));
        this.offsetUnit = offsetUnit;
        this.fromOffset = fromOffset;
        this.toOffset = toOffset;
        this.programmesByOffset = programmesByOffset;
    }

    /**
     * Leaves offsetUnit null and both offsets 0, but starts with an empty map instead of null.
     */
    public ProgrammeListResponse() {
        super(ApiConstants.resolveMessageForType(
                ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER,
                ApiConstants.ContentCategory.emptyProgram));
        programmesByOffset = new HashMap<>();
    }

    /**
     * Prints only the offset unit and range, not the programme map.
     */
    @Override
    public @NonNull
    String toString() {
        return "ProgrammeListResponse{" +
                "offsetUnit=" + offsetUnit +
                ", fromOffset=" + fromOffset +
                ", toOffset=" + toOffset +
                '}';
    }
}
