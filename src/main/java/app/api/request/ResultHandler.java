package app.api.request;

import app.media.tv.core.model.tvapi.program.Program;
import app.media.tv.core.model.tvapi.program.ProgramResponse;
import io.reactivex.SingleEmitter;

public final class ResultHandler implements com.android.volley.Response.Listener {
    private final MenuRequestManager.ProgramResult resultHolder;
    private final SingleEmitter carouselItem;

    public ResultHandler(MenuRequestManager.ProgramResult resultHolder, SingleEmitter carouselItem) {
        this.resultHolder = resultHolder;
        this.carouselItem = carouselItem;
    }

    @Override
    public final void onResponse(Object result) {
        MenuRequestManager.ProgramResult resultHolder = this.resultHolder;
        SingleEmitter emitter = this.carouselItem;
        ProgramResponse programResponse = (ProgramResponse) result;
        Program program = (programResponse != null)? programResponse.getProgram() : null;
        resultHolder.success = true;
        resultHolder.program = program;
        ((io.reactivex.SingleEmitter) emitter).onSuccess(resultHolder);
    }
}
